/*
 * Narrows an anagrafe search to the anagrafiche that appear in the voci of one ruolo. The ruolo
 * pkid is read from the request's JSON data container and bound into a subquery. The result is
 * added as a system criterion on the SchSearchInfo carried by the request, and that object is
 * returned.
 */
package it.normenix.suite.pagamenti.pri.search;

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

import javax.ws.rs.Path;

@Path("sch-anagrafica-voci-ruolo")
public class PagSearchInfoBuilderAnagraficaVociRuolo extends SchWebSearchInfoBuilder {

	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession userSession, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		// The request's own SchSearchInfo is changed in place and returned, not copied.
		SchSearchInfo sinfo = schParams.getSearchParams().getSearchInfo();
		String genericDataContainer = schParams.getGenericDataContainer();
		JSONObject json;
		try {
			json = new JSONObject(genericDataContainer);
			// Stays null when the container has no "pkid" key, and null is then bound as the
			// subquery parameter.
			Long pkidRuolo = null;
			if(json.has("pkid")) {
				pkidRuolo = json.getLong("pkid");
			}
			String select = "SELECT a ";
			String from = "FROM An1DACAnagrafeUnica a ";
			// Subquery: the distinct anagrafica pkids of every PagDACConcVociRuolo whose ruolo
			// equals the single bound parameter.
			String where = "WHERE a.pkid in (select distinct vr.anagrafica.pkid from PagDACConcVociRuolo vr where vr.ruolo = ?) ";
			ExpQuery queryAnaSearch = new ExpQuery(select, from, where);
			queryAnaSearch.setParams(new Object[] { pkidRuolo });
			// Keeps only An1DACAnagrafeUnica rows whose pkid is in that subquery's result.
			ExpCriteria criteriaAnagrafica = new CmnFieldDescriptor(An1DACAnagrafeUnica.class, "pkid").inList(queryAnaSearch);
			sinfo.addSystemCriteria(criteriaAnagrafica);
			
			return sinfo;
		} catch (JSONException e) {
			throw new WebException(e);
		}
	}

}
