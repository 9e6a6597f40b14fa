/*
 * Fixes the user-role search to entries whose tipo is UtrDACUtentiruoli.UTENTE and whose cessato
 * is 0. These two conditions become the system criteria of the incoming search info.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import javax.ws.rs.Path;

@Path("sch-utenti-ruoli")
public class PraSearchInfoBuilderUtentiRuoli extends SchWebSearchInfoBuilder {

	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
		JSONObject jsonObject = null;

		// No field of the parsed object is read below, yet malformed JSON still fails the request
		// with a WebException before any criteria are set.
		try {
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
		} catch (JSONException e) {
			throw new WebException(e);
		}
		ExpCriteria criterio1 = new CmnFieldDescriptor(UtrDACUtentiruoli.class, "tipo").equalsTo(UtrDACUtentiruoli.UTENTE);

		ExpCriteria criterio2 = new CmnFieldDescriptor(UtrDACUtentiruoli.class, "cessato").equalsTo(0L);

		// Both conditions must hold; cessato is compared with the Long 0, not with a Boolean.
		ExpCriteria criterioDef = criterio1.and(criterio2);

		searchInfo.setSystemCriteria(criterioDef);

		return searchInfo;
	}
}
