/*
 * Sets the system criteria of the zoning search to the condition that
 * Ap1TerUtils.getCriterioZonatura builds from the appPrefix in the request's JSON data container.
 * Malformed JSON fails with a WebException.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1TerUtils;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;

import javax.ws.rs.Path;

@Path("sch-zonatura")
public class PraSearchInfoBuilderZonatura extends SchWebSearchInfoBuilder {

	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
		JSONObject jsonObject = null;

		try {
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
		} catch (JSONException e) {
			throw new WebException(e);
		}

		String appPrefix = null;

		// appPrefix is required: without it the request fails through MsgExceptionHandler before
		// getCriterioZonatura is reached.
		try {
			appPrefix = jsonObject.getString("appPrefix");
		} catch (JSONException e) {
			throw MsgExceptionHandler.handle(e);
		}

		ExpCriteria criteria = Ap1TerUtils.getCriterioZonatura(appPrefix);
		// Whatever getCriterioZonatura returns, including null, is set on the search info
		// unchanged.
		searchInfo.setSystemCriteria(criteria);

		return searchInfo;
	}
}
