/*
 * Restricts an anagrafe search to the active reference figures of one anagrafica. The anagrafica
 * id, which is required, comes from the request's JSON data container. The restriction is set as
 * the user criteria through a subquery on An1DACFigureRiferimento.
 */
package it.normenix.suite.pagamenti.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;

import javax.ws.rs.Path;

@Path("search-fig-rif")
public class PagSearchInfoBuilderFigRif extends SchWebSearchInfoBuilder {
	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		try {
			SchSearchInfo info = schParams.getSearchParams().getSearchInfo();

			// Estraggo i parametri dal JSONObject

			JSONObject jsonObject = null;
			
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
			// Required: unlike the other builders, there is no has() check, so a missing or
			// non-numeric idAnagrafica raises JSONException and ends as WebException.
			Long idAnagrafica = jsonObject.getLong("idAnagrafica");

			
			
			// Uses setUserCriteria, not addSystemCriteria. It selects the soggettoRif of every
			// figure linked to the anagrafica that has no end date and is not flagged as ceased,
			// and keeps the anagrafiche whose pkid is in that set.
			info.setUserCriteria(new CmnFieldDescriptor(An1DACAnagrafeUnica.class, "pkid").inList(new ExpQuery("select f.soggettoRif.pkid ", 
					"from " + An1DACFigureRiferimento.class.getName() + " f", 
					"where f.anagUnica = ? and f.dataFin is null and f.flgCessato = false", 
					new Object[] { idAnagrafica })));
			info.setAutoSelect(false);
			return info;
		} catch (JSONException e) {
			throw new WebException(e);
		}
	}
}
