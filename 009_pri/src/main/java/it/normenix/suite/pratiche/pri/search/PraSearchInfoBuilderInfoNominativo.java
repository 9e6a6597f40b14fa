/*
 * Answers the sch-info-nominativo search with the search info for looking up a person by name or
 * company name, which ApeWCNPersona builds without any input. The data container is only parsed:
 * text that is not valid JSON makes the call fail with a WebException before anything is built.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.praticheEdilizie.control.ApeWCNPersona;

import javax.ws.rs.Path;

@Path("sch-info-nominativo")
public class PraSearchInfoBuilderInfoNominativo
    extends SchWebSearchInfoBuilder {
	
    @Override
    public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams)
        throws WebException {
    	JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(schParams.getGenericDataContainer());
        } catch (JSONException e) {
            throw new WebException(e);
        }

        return ApeWCNPersona.buildAn1SearchInfoNominativoRagioneSociale();
    }
}
