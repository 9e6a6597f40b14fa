/*
 * Limits the search over ApeDACDenstr records to those of other practices in the same application.
 * A record's pratica must differ from idPratica, and the appPrefix of its conces must equal the
 * supplied appPrefix. The combined condition becomes the system criteria of the incoming search
 * info.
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
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;

import javax.ws.rs.Path;

@Path("sch-variante-denstr")
public class PraSearchInfoBuilderVarianteDenstr extends SchWebSearchInfoBuilder {

	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
		JSONObject jsonObject = null;

		try {
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
		} catch (JSONException e) {
			throw new WebException(e);
		}

		Long idPratica = null;
		String appPrefix = null;
		
		// Both keys are required and read in one block, so a missing idPratica or appPrefix aborts
		// the request through MsgExceptionHandler.
		try {
			idPratica = jsonObject.getLong("idPratica");
			appPrefix = jsonObject.getString("appPrefix");
		} catch (JSONException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// Example: idPratica 42 with appPrefix P keeps records of practice 41 under prefix P, and
		// drops records of practice 42 and records under any other prefix.
		ExpCriteria criteria = new CmnFieldDescriptor(ApeDACDenstr.class, "pratica").notEqualsTo(idPratica).and(new CmnFieldDescriptor(ApeDACDenstr.class, "conces.appPrefix").equalsTo(appPrefix));
		searchInfo.setSystemCriteria(criteria);

		return searchInfo;
	}
}
