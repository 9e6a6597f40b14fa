/*
 * Serves the sch-filtro_pack search by passing the incoming search info to ApeWCNPersona, which
 * returns the search info for looking up a person by name or company name; the session is not
 * used.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.praticheEdilizie.control.ApeWCNPersona;

import javax.ws.rs.Path;

@Path("sch-filtro_pack")
public class PraAn1FiltroPackSearchInfoBuilder
    extends SchWebSearchInfoBuilder {

    @Override
    public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams)
        throws WebException {
        return ApeWCNPersona.buildAn1SearchInfoNominativoRagioneSociale(schParams.getSearchParams().getSearchInfo());
    }
}
