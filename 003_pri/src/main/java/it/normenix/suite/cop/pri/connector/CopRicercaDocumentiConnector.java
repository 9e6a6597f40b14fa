/*
 * Connects the cop application to the shared document search of
 * PagRicercaDocumentiAbstractConnector by giving it the cop prefix, the querymassadoc group and
 * the cop query context, and adds two services on top. The badge service reads a JSON request for
 * one subject pkid and builds a mass-query form with no advanced criteria, filtered by that
 * subject and an optional year range. It then counts matching documents with the inherited default
 * count, or sums per-prefix counts when a list of application prefixes is given, choosing a
 * matching query context and group for each prefix. The print service builds report settings for a
 * document list from a search form: the encoded query, its row count and a title.
 */
package it.normenix.suite.cop.pri.connector;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.ExpDTOQueryMassa;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.custom.PagDTOReportParameter;
import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagDTOConfigurazioneStampe;
import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagDTODocTestataSearchForm;
import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagDTODocTestataSearchFormStandardFilters;
import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagRicercaDocumentiAbstractConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONArray;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.cop.statistiche.CopQueryDocCont;
import it.saga.pubblici.osap.OsaQueryDocCont;
import it.saga.pubblici.pubblicheAffissioni.statistiche.PafQueryDocCont;
import it.saga.pubblici.pubblicita.statistiche.PubQueryDocCont;
import it.saga.pubblici.tributi.TriUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class CopRicercaDocumentiConnector extends PagRicercaDocumentiAbstractConnector<Object> {

	@Override
	protected String getAppPrefix() {
		return "cop";
	}

	@Override
	protected String getGroup() {
		return "querymassadoc";
	}

	@Override
	protected CopQueryDocCont getQueryContext() {
		// A context is fetched through getInstance for the current user session on every call,
		// never kept in a field.
		return CopQueryDocCont.getInstance(getUserSession());
	}

	/**
	 * Expects JSON with a numeric pkid and an additionalsParams object holding appPrefix and,
	 * optionally, appPrefixArray, daAnno and adAnno; a JSONException raised while reading them is
	 * turned into a WebException.
	 */
	public CdtDTOOptional<Integer> getBadgeRicercaDocumentiSoggetto(String jsonString) throws WebException {
		try {
			JSONObject json = new JSONObject(jsonString);
			Long pkid = (long)json.getLong("pkid");
			JSONObject additionalParams = json.getJSONObject("additionalsParams");
			String appPrefix = additionalParams.getString("appPrefix");

			List<String> appPrefixArray = new ArrayList<String>();
			// Each array element is stored through toString, so non-string entries keep their text
			// form; an absent or empty array leaves the list empty and sends the request down the
			// single-prefix branch.
			if(additionalParams.has("appPrefixArray")){
				JSONArray appPrefixJSONArray = additionalParams.getJSONArray("appPrefixArray");
				if(appPrefixJSONArray != null){
					for (int i = 0; i < appPrefixJSONArray.length(); i++) {
						appPrefixArray.add(appPrefixJSONArray.get(i).toString());
					}
				}
			}

			ExpDTOQueryMassaForm<PagDTODocTestataSearchForm<Object>> params = new ExpDTOQueryMassaForm<>();
			PagDTODocTestataSearchForm<Object> dto = new PagDTODocTestataSearchForm<>();
			PagDTODocTestataSearchFormStandardFilters filtriStandard = new PagDTODocTestataSearchFormStandardFilters();
			ExpDTOQueryMassa queryMassa = new ExpDTOQueryMassa();
			// The same empty list instance serves as both criteria codes and selection codes, so
			// no advanced criteria apply and only the standard filters narrow the search.
			List<String> lstString = new ArrayList<>();
			queryMassa.setLstCodCriteria(lstString);
			queryMassa.setLstCodSelection(lstString);
			queryMassa.setLstCriteriaValue(new ArrayList<>());
			//anagrafica
			CdtDTOPkLite anagrafica = new CdtDTOPkLite();
			anagrafica.setPkid(pkid);
			filtriStandard.setAnagrafica(anagrafica);
			// Both year bounds are optional; a year Y becomes 1 January of Y as the start and 31
			// December of Y as the end, so equal daAnno and adAnno cover one calendar year.
			if(additionalParams.has("daAnno")) {
				int daAnno = additionalParams.getInt("daAnno");
				filtriStandard.setDataDocStart(getDate(daAnno, true));
			}
			if(additionalParams.has("adAnno")) {
				int adAnno = additionalParams.getInt("adAnno");
				filtriStandard.setDataDocEnd(getDate(adAnno, false));
			}

			dto.setFiltriStandard(filtriStandard);
			dto.setExtraParams(new JSONObject());
			params.setDto(dto);
			params.setQueryMassa(queryMassa);

			AutCFGUserSession us = getUserSession();

			// The one params object is reused for every prefix, and only the appPrefix on the
			// standard filters changes before each count; prefixes cop and osa returning 3 and 5
			// give 8, and a null result or null value adds nothing.
			if(appPrefixArray.size() > 0){
				Integer count = 0;
				String appPrefixNow;
				for (Iterator iterator = appPrefixArray.iterator(); iterator.hasNext();){
					appPrefixNow = (String) iterator.next();

					ExpQueryContext queryContext = getQueryContextByAppPrefix(appPrefixNow);
					String group = getGroupByAppPrefix(appPrefixNow);
					filtriStandard.setAppPrefix(appPrefixNow);
					CdtDTOOptional<Integer> numDoc = gridSearchCount(us, queryContext, appPrefixNow, group, params);
					if(numDoc != null && numDoc.getValue() != null)
						count = (count + numDoc.getValue());
				}
				return CdtDTOOptional.of(count);

			}else{
				// The request's own appPrefix is used only here; the inherited count then uses
				// this connector's own context and group.
				filtriStandard.setAppPrefix(appPrefix);
				return gridSearchCount(params);
			}
		} catch (JSONException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Calendar starts at the current instant and only year, month and day are replaced, so the
	 * time of day stays as it was when the method ran.
	 */
	private Date getDate(int anno, boolean isInizio){
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, anno);
		if(isInizio){
			cal.set(Calendar.MONTH, Calendar.JANUARY);
			cal.set(Calendar.DATE, 1);
		}else{
			cal.set(Calendar.MONTH, Calendar.DECEMBER);
			cal.set(Calendar.DATE, 31);
		}
		return cal.getTime();
	}

	/**
	 * Builds a new context on each call; a prefix other than osa, paf or pub, cop included, gets
	 * the cop context, and equals makes the match case-sensitive.
	 */
	private ExpQueryContext getQueryContextByAppPrefix(String appPrefixNow){
		AutCFGUserSession us = getUserSession();
		Object queryContext = new CopQueryDocCont(us);
		if(appPrefixNow.equals("osa")){
			queryContext = new OsaQueryDocCont(us);
		}else if (appPrefixNow.equals("paf")){
			queryContext = new PafQueryDocCont(us);
		}else if (appPrefixNow.equals("pub")){
			queryContext = new PubQueryDocCont(us);
		}
		return (ExpQueryContext) queryContext;
	}

	/**
	 * Only osa maps to the documenti group; every other prefix, listed or not, ends with
	 * querymassadoc.
	 */
	private String getGroupByAppPrefix(String appPrefixNow){
		String group = "querymassadoc";
		if(appPrefixNow.equals("osa")){
			group = "documenti";
		}else if (appPrefixNow.equals("paf")){
			group = "querymassadoc";
		}else if (appPrefixNow.equals("pub")){
			group = "querymassadoc";
		}
		return group;
	}

	/**
	 * Returns a parameter list already marked as filled, so the cop document list report runs on
	 * exactly the documents the given search form matches.
	 */
	public PagDTOConfigurazioneStampe getConfigStampaElenchiDocumenti(ExpDTOQueryMassaForm<PagDTODocTestataSearchForm<Object>> qMassaForm) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {

			PagDTOConfigurazioneStampe config = new PagDTOConfigurazioneStampe();
			config.setReportLinkName("cop.documenti.elenco");
			config.setRptParamsClass("it.saga.pubblici.cop.reports.CopRptDocContParams");

			List<PagDTOReportParameter> paramsList = new ArrayList<>();

			PagDTOReportParameter encQueryParam = new PagDTOReportParameter();
			// The same query object is encoded as the enc_query string and counted for num_docs,
			// which keeps the two parameters in agreement.
			ExpQuery q = getDocPkidsSearchQuery(us, qMassaForm);
			String encQ = TriUtil.encodeObject(q);
			encQueryParam.setKey("enc_query");
			encQueryParam.setType("string");
			encQueryParam.setValue(encQ);
			paramsList.add(encQueryParam);

			PagDTOReportParameter numDocsParam = new PagDTOReportParameter();
			Integer numDocs = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)).computeRowsetSize(us, q);
			numDocsParam.setKey("num_docs");
			numDocsParam.setType("long");
			numDocsParam.setValue(numDocs);
			paramsList.add(numDocsParam);

			PagDTOReportParameter titoloParam = new PagDTOReportParameter();
			String titolo = "Elenco Documenti";
			titoloParam.setKey("titolo");
			titoloParam.setType("string");
			titoloParam.setValue(titolo);
			paramsList.add(titoloParam);

			config.setRptParamsList(paramsList);
			config.setRptParamsFilled(true);
			config.setRptExecutionInteraction(7);
			return config;
		} catch (SagaException ex) {
			throw buildWebException(ex);
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		}
	}
}
