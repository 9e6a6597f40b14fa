/*
 * Connects the cop application to the shared payment search, naming its query context and the
 * versamenti group, and adds a badge count of payments for one subject. The request is read from
 * JSON into a mass-query form with no advanced criteria, filtered by subject pkid, with the
 * VersamentoSpontaneo filter set to false and an optional tax-year range. Without a prefix list
 * the inherited count runs; with one, the counts from each listed application's payment query
 * context are added up.
 */
package it.normenix.suite.cop.pri.connector;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.ExpDTOQueryMassa;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.ricercaPagamenti.PagDTOPagamentiSearchForm;
import it.normenix.suite.core.pagamenti.lib.ricercaPagamenti.PagDTOPagamentiSearchFormStandardFilters;
import it.normenix.suite.core.pagamenti.lib.ricercaPagamenti.PagRicercaPagamentiAbstractConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.library.repository.misc.json.JSONArray;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.cop.CopVersamentiQueryContext;
import it.saga.pubblici.osap.OsaVersamentiQueryContext;
import it.saga.pubblici.pubblicheAffissioni.PafVersamentiQueryContext;
import it.saga.pubblici.pubblicita.PubVersamentiQueryContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CopRicercaPagamentiConnector extends PagRicercaPagamentiAbstractConnector<Object>{

	@Override
	protected ExpQueryContext getQueryContext() {
		// A context is fetched through getInstance for the current user session on every call.
		return CopVersamentiQueryContext.getInstance(getUserSession());
	}

	@Override
	protected String getAppPrefix() {
		return "cop";
	}

	@Override
	protected String getGroup() {
		return "versamenti";
	}

	@Override
	public CdtDTOOptional<Integer> getBadgeRicercaPagamentiSoggetto(String jsonString) throws WebException {
		try {
			JSONObject json = new JSONObject(jsonString);
			Long pkid = (long)json.getLong("pkid");
			JSONObject additionalParams = json.getJSONObject("additionalsParams");

			ExpDTOQueryMassaForm<PagDTOPagamentiSearchForm<Object>> params =  new ExpDTOQueryMassaForm<>();
			PagDTOPagamentiSearchForm<Object> dto = new PagDTOPagamentiSearchForm<>();
			PagDTOPagamentiSearchFormStandardFilters filtriStandard = new PagDTOPagamentiSearchFormStandardFilters();
			ExpDTOQueryMassa queryMassa = new ExpDTOQueryMassa();
			// One empty list serves as both criteria codes and selection codes, so only the
			// standard filters restrict the count.
			List<String> lstString = new ArrayList<>();
			queryMassa.setLstCodCriteria(lstString);
			queryMassa.setLstCodSelection(lstString);
			queryMassa.setLstCriteriaValue(new ArrayList<>());

			List<String> appPrefixArray = new ArrayList<String>();
			if(additionalParams.has("appPrefixArray")){
				JSONArray appPrefixJSONArray = additionalParams.getJSONArray("appPrefixArray");
				if(appPrefixJSONArray != null){
					for (int i = 0; i < appPrefixJSONArray.length(); i++) {
						appPrefixArray.add(appPrefixJSONArray.get(i).toString());
					}
				}
			}

			//anagrafica
			CdtDTOPkLite anagrafica =  new CdtDTOPkLite();
			anagrafica.setPkid(pkid);
			filtriStandard.setAnagrafica(anagrafica);

			// Set to false on every request, whatever the JSON holds.
			filtriStandard.setVersamentoSpontaneo(false);


			//anno
			if(additionalParams.has("daAnno")) {
				// Years go to the tax-year bounds as plain integers, with no conversion to dates;
				// either bound may be absent.
				int daAnno = additionalParams.getInt("daAnno");
				filtriStandard.setAnnoImpostaStart(daAnno);
			}
			if(additionalParams.has("adAnno")) {
				int adAnno = additionalParams.getInt("adAnno");
				filtriStandard.setAnnoImpostaEnd(adAnno);
			}

			dto.setFiltriStandard(filtriStandard);
			dto.setExtraParams(new JSONObject());
			
			
			params.setDto(dto);
			params.setQueryMassa(queryMassa);

			AutCFGUserSession us = getUserSession();

			// The filters stay the same for every prefix and only the query context and group
			// change; non-null counts are added, so 2 for cop and 0 for osa give 2.
			if(appPrefixArray.size() > 0){
				Integer count = 0;
				String appPrefixNow;
				for (Iterator iterator = appPrefixArray.iterator(); iterator.hasNext();){
					appPrefixNow = (String) iterator.next();
					
					ExpQueryContext queryContext = getQueryContextByAppPrefix(appPrefixNow);
					String group = getGroupByAppPrefix(appPrefixNow);
					
					CdtDTOOptional<Integer> numDoc = gridSearchCount(us, queryContext, appPrefixNow, group, params);
					if(numDoc != null && numDoc.getValue() != null)
						count = (count + numDoc.getValue());
				}
				return CdtDTOOptional.of(count);
				
			}else{
				// With no prefix list, the inherited count uses this connector's own context and
				// group.
				return gridSearchCount(params);
			}
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Builds a new context on each call; a prefix other than osa, paf or pub, cop included, gets
	 * the cop payment context, and equals makes the match case-sensitive.
	 */
	private ExpQueryContext getQueryContextByAppPrefix(String appPrefixNow){
		AutCFGUserSession us = getUserSession();
		Object queryContext = new CopVersamentiQueryContext(us);
		if(appPrefixNow.equals("osa")){
			queryContext = new OsaVersamentiQueryContext(us);
		}else if (appPrefixNow.equals("paf")){
			queryContext = new PafVersamentiQueryContext(us);
		}else if (appPrefixNow.equals("pub")){
			queryContext = new PubVersamentiQueryContext(us);
		}
		return (ExpQueryContext) queryContext;
	}
	
	private String getGroupByAppPrefix(String appPrefixNow){
		// Every branch yields versamenti, so all prefixes share one group.
		String group = "versamenti";
		if(appPrefixNow.equals("osa")){
			group = "versamenti";
		}else if (appPrefixNow.equals("paf")){
			group = "versamenti";
		}else if (appPrefixNow.equals("pub")){
			group = "versamenti";
		}
		return group;
	}


}
