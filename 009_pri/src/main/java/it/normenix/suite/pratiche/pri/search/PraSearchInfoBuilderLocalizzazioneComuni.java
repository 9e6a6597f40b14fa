/*
 * Serves the sch-localizzazione-comuni search over municipalities (TerDACComuni). It takes the
 * caller's search info and sets a subquery as system criteria, so only municipalities referenced
 * as comune by at least one ApgDACLocalizzazioniDettaglio row can be found.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.library.territorio.TerDACComuni;

import javax.ws.rs.Path;

@Path("sch-localizzazione-comuni")
public class PraSearchInfoBuilderLocalizzazioneComuni
    extends SchWebSearchInfoBuilder {

    @Override
    public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams)
        throws WebException {
        SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
        
        // The subquery has no where clause, so a localization detail of any record is enough for a
        // municipality to qualify.
        ExpCriteria criteria = new CmnFieldDescriptor(TerDACComuni.class, "pkid").inList(
                new ExpQuery(
                        " select l.comune.pkid ",
                        " from ApgDACLocalizzazioniDettaglio l "));
        searchInfo.setSystemCriteria(criteria);
        return searchInfo;
    }
        

}
