/*
 * Limits a search whose outer alias is als to subjects who are responsabili in a personnel group
 * with a BDG code on the dtaElab date taken from the JSON payload. When dtaElab is missing or
 * cannot be read, the search info is returned without the extra criterion.
 */
package it.normenix.suite.presenzeassenze.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;

import java.util.Date;

import javax.ws.rs.Path;

@Path("responsabile")
public class KrnSearchInfoBuilderResp extends SchWebSearchInfoBuilder {

	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {

		// Estraggo l'ojbect SchSearchInfo
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
		} catch (JSONException e) {
			throw new WebException(e);
		}
		Date dtaElab = null;
		Long dataLavoroTimeStamp = null;
		try {
			// Any JSONException here is swallowed, which leaves dtaElab null and skips the filter.
			dataLavoroTimeStamp = jsonObject.getLong("dtaElab");
			dtaElab = new Date(dataLavoroTimeStamp);
			
		} catch (JSONException e) {
			// data assente: nessun filtro sui responsabili
		} 
	
		if (dtaElab!=null) {
			ExpQuery newQuery = new ExpQuery();
			newQuery.setSelectClause("select distinct a.anagUnica.pkid");
			newQuery.setFromClause("from GpxDACGrppersresp a");
			// The subquery is correlated to the outer row through als.pkid. A row matches when its
			// group code contains BDG and its interval starts on or before dtaElab and ends on or
			// after it.
			newQuery.setWhereClause("where a.anagUnica.pkid = als.pkid and a.grppers.codTipo like '%BDG%' "
					 + "and  a.dtaInizio <= ? and (a.dtaFine >= ? or a.dtaFine=null) ");
			newQuery.setParams(new Object[] {dtaElab,dtaElab });
			// EXISTS keeps an outer row only when at least one such group membership is found for
			// it.
			ExpCriteria cri = ExpCriteria.exist(newQuery);
			info.addSystemCriteria(cri);
		}
		
		return info;
	}

}
