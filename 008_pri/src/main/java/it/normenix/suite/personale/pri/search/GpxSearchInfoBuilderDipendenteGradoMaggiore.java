/*
 * Limits a unified-registry search to people who have an employment relationship in a given entity
 * that is active on a reference date. Both values are read from the JSON generic data container,
 * and a missing or malformed value ends the build with WebException. The restriction is a registry
 * pkid-in-subquery criterion.
 */
package it.normenix.suite.personale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

import javax.ws.rs.Path;

@Path("dipendente-grado-maggiore")
public class GpxSearchInfoBuilderDipendenteGradoMaggiore extends SchWebSearchInfoBuilder {
    
    public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
        SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
        Long idEnte;
        Date dataRif;
        try {
            JSONObject json = new JSONObject(schParams.getGenericDataContainer());
            // Both keys are required here; unlike the metavalue builder there is no isNull guard,
            // so an absent key raises JSONException.
            idEnte = json.getLong("idEnte");
            // dataRif is read as a long and turned into a Date as milliseconds since the epoch.
            dataRif = new Date(json.getLong("dataRif"));
        } catch (JSONException e) {
            throw new WebException(e);
        }
        
        // Both date bounds are inclusive: a relationship that starts or ends on dataRif still
        // counts. DISTINCT yields each registry id once, even when a person has several matching
        // relationships.
        ExpQuery subQuery = new ExpQuery("SELECT distinct(r.persona.anagUnica.pkid)",
                "FROM GpxDACRaplav r ",
                "WHERE r.persona.enteaz.pkid = ? AND r.dtaInizio <= ? AND r.dtaFine >= ?",
                new Object[]{idEnte, dataRif, dataRif}
        );
        
        ExpCriteria crQueryPersona = (new CmnFieldDescriptor(An1DACAnagrafeUnica.class, "pkid")).inList(subQuery);
        
        // This filter becomes the whole system criteria; it is not ANDed with an earlier one as
        // the other builders do.
        info.setSystemCriteria(crQueryPersona);
        
        return info;
    }
}
