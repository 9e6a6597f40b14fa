/*
 * Restricts a tabrat search to rows whose appPrefix equals the one in the JSON container. Invalid
 * JSON becomes a WebException, while a failure reading appPrefix goes through MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;

import javax.ws.rs.Path;

@Path("sch-tabrat")
public class PraSearchInfoBuilderTabrat extends SchWebSearchInfoBuilder {

	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
		} catch (JSONException e) {
			throw new WebException(e);
		}			
		String appPrefix = null;
		try {
			appPrefix = jsonObject.getString("appPrefix");
		} catch (JSONException e) {
			throw MsgExceptionHandler.handle(e);
		}
		ExpCriteria criteria = null;
		// Only null skips the filter; an empty appPrefix still produces an equality condition.
		// When appPrefix is null, the system criteria are set to null, replacing whatever the
		// search info held.
		if(appPrefix!=null){
			criteria = new CmnFieldDescriptor(ApeDACTabrat.class,"appPrefix").equalsTo(appPrefix);
		}
		searchInfo.setSystemCriteria(criteria);
		return searchInfo;
	}

}
