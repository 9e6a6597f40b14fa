/*
 * Connects the cop application to the shared provvedimenti search of
 * TriRicercaProvvedimentiAbstractConnector and adds a badge count of provvedimenti for one
 * subject, read from JSON as a pkid with an optional tax-year range. Without a prefix list the
 * inherited count runs. With one, each pass builds a TriQueryGestioneProvvedimenti around that
 * application's configuration and also reloads the inherited appInfo and provvTestClass fields for
 * that prefix before counting. After the loop those shared fields are reloaded for cop, so the
 * object ends in its cop state for later calls.
 */
package it.normenix.suite.cop.pri.connector;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.ExpDTOQueryMassa;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOColonneRicercaProvvedimenti;
import it.normenix.suite.core.tributi.lib.ricercaProvvedimenti.TriDTOProvvTestSearchForm;
import it.normenix.suite.core.tributi.lib.ricercaProvvedimenti.TriDTOProvvTestSearchFormStandardFilters;
import it.normenix.suite.core.tributi.lib.ricercaProvvedimenti.TriRicercaProvvedimentiAbstractConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONArray;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.cop.provvedimenti.CopCFGGestioneProvvedimenti;
import it.saga.pubblici.osap.provvedimenti.OsaCFGGestioneProvvedimenti;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pubblicheAffissioni.provvedimenti.PafCFGGestioneProvvedimenti;
import it.saga.pubblici.pubblicita.provvedimenti.PubCFGGestioneProvvedimenti;
import it.saga.pubblici.tributi.provvedimenti.TriCFGGestioneProvvedimenti;
import it.saga.pubblici.tributi.provvedimenti.TriQueryGestioneProvvedimenti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class CopRicercaProvvedimentiConnector extends TriRicercaProvvedimentiAbstractConnector<Object> {

	@Override
	protected String getAppPrefix() {
		return "cop";
	}

	
	@Override
	public CdtDTOOptional<Integer> getBadgeRicercaProvvedimentiSoggetto(String jsonString) throws WebException {
		try {
			JSONObject json = new JSONObject(jsonString);
			Long pkid = (long)json.getLong("pkid");
			JSONObject additionalParams = json.getJSONObject("additionalsParams");
			List<String> appPrefixArray = new ArrayList<String>();
			if(additionalParams.has("appPrefixArray")){
				JSONArray appPrefixJSONArray = additionalParams.getJSONArray("appPrefixArray");
				if(appPrefixJSONArray != null){
					for (int i = 0; i < appPrefixJSONArray.length(); i++) {
						appPrefixArray.add(appPrefixJSONArray.get(i).toString());
					}
				}
			}
			
			ExpDTOQueryMassaForm<TriDTOProvvTestSearchForm<Object>> params = new ExpDTOQueryMassaForm<>();
	        TriDTOProvvTestSearchForm<Object> dto = new TriDTOProvvTestSearchForm<>();
	        TriDTOProvvTestSearchFormStandardFilters filtriStandard = new TriDTOProvvTestSearchFormStandardFilters();
	        ExpDTOQueryMassa queryMassa = new ExpDTOQueryMassa();
			// One empty list serves as both criteria codes and selection codes, so only the
			// standard filters restrict the count.
			List<String> lstString = new ArrayList<>();
			queryMassa.setLstCodCriteria(lstString);
			queryMassa.setLstCodSelection(lstString);
			queryMassa.setLstCriteriaValue(new ArrayList<>());
			//anagrafica
	        CdtDTOPkLite anagrafica = new CdtDTOPkLite();
	        anagrafica.setPkid(pkid);
	        filtriStandard.setAnagrafica(anagrafica);
	        // Both year bounds are optional plain integers set on the tax-year filters.
	        if(additionalParams.has("daAnno")) {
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
			
			if(appPrefixArray.size() > 0){
				Integer count = 0;
		        String appPrefixNow;
				// For each prefix the query context and the inherited search fields are switched
				// to that prefix before counting, while the group stays the one getGroup returns
				// for every prefix.
				for (int i = 0; i < appPrefixArray.size(); i++) {
		        	appPrefixNow = appPrefixArray.get(i);
		        	ExpQueryContext queryContext = getQueryContextByAppPrefix(us, appPrefixNow);
		        	setSearchParamsByAppPrefix(us, appPrefixNow);
		        	
		    		CdtDTOOptional<Integer> numDoc = gridSearchCount(us, queryContext, appPrefixNow, getGroup(), params);
		    		if(numDoc != null && numDoc.getValue() != null)
		    			count = (count + numDoc.getValue());
		        }
		        //ripristina i parametri di ricerca dell'applicazione cop
		        setSearchParamsByAppPrefix(us, "cop");
		        // The cop search fields are reloaded before returning, then the sum goes back;
		        // counts of 1 and 4 give 5.
		        return CdtDTOOptional.of(count);
			}else{
				// With no prefix list, appInfo and provvTestClass are left as they are and the
				// inherited count runs.
				return gridSearchCount(params);
			}
			
		} catch (JSONException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * equalsIgnoreCase makes OSA and osa match alike; any prefix not recognised, cop included,
	 * gets the cop configuration.
	 */
	private ExpQueryContext getQueryContextByAppPrefix(AutCFGUserSession us, String appPrefixNow){
		TriQueryGestioneProvvedimenti provvedimenti;
		if(appPrefixNow.equalsIgnoreCase("osa")) {
			provvedimenti = new TriQueryGestioneProvvedimenti(us, new OsaCFGGestioneProvvedimenti(us));
		}
		else if(appPrefixNow.equalsIgnoreCase("paf")) {
			provvedimenti = new TriQueryGestioneProvvedimenti(us, new PafCFGGestioneProvvedimenti(us));
		}
		else if(appPrefixNow.equalsIgnoreCase("pub")) {
			provvedimenti = new TriQueryGestioneProvvedimenti(us, new PubCFGGestioneProvvedimenti(us));
		}
		else {
			provvedimenti = new TriQueryGestioneProvvedimenti(us, new CopCFGGestioneProvvedimenti(us));
		}
		// Casting through Object compiles whatever the static type; at run time it works only if
		// the object implements ExpQueryContext.
		return (ExpQueryContext) (Object) provvedimenti;
	}
	
	/**
	 * Overwrites the inherited appInfo and provvTestClass with the application info loaded through
	 * PagBLG for the given prefix, so any later search in this object uses that prefix until the
	 * fields are set again.
	 */
	private void setSearchParamsByAppPrefix(
			AutCFGUserSession us, String appPrefixNow) throws SagaException, RemoteException {
		appInfo = ((PagBLG) CdtBeanBuilder.getBlg(PagBLG.class)).getAppInfo(us, appPrefixNow);
		provvTestClass = appInfo.getAppInfoProvvedimenti().getClasse();
	}

	@Override
	protected TriCFGGestioneProvvedimenti getCfgGesioneProvvedimenti() {
		// A new cop configuration is built from the current session on each call.
		return new CopCFGGestioneProvvedimenti(getUserSession());
	}

	@Override
	public TriDTOColonneRicercaProvvedimenti infoColonneRicerca() {
		// Gives back a new column description built with its default constructor, with nothing set
		// here.
		return new TriDTOColonneRicercaProvvedimenti();
	}

}
