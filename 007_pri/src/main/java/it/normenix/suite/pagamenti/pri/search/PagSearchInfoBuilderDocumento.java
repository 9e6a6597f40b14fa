/*
 * Builds the search definition for payment documents (PagDACDocTestata) from optional filters in
 * the request's JSON data container. It first reads every key into a local variable, then adds the
 * criteria in a fixed order: a fixed exclusion of non-collectable documents, then one criterion
 * per supplied filter. It then sets the grid columns, the sorting and a documents data-source
 * plugin on the same SchSearchInfo it received, and returns it. Any JSON parsing or type error is
 * rethrown as WebException.
 */
package it.normenix.suite.pagamenti.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.controls.grid.CtlGridColumnDescriptor;
import it.saga.library.controls.grid.CtlGridColumnProperty;
import it.saga.library.controls.grid.CtlGridColumnPropertyFactory;
import it.saga.library.controls.grid.CtlGridSortDescriptor;
import it.saga.library.controls.grid.tablecell.behaviour.CtlTableCellBehaviour_Currency;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.repository.misc.json.JSONArray;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagPluginDataSouceDocumenti;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

/**
 * Every key in the JSON container is optional. Each key that is present adds one more system
 * criterion, except chkFiltraDocumentiDaPagare set to false, and absent keys add nothing.
 */
@Path("search-documento")
public class PagSearchInfoBuilderDocumento extends SchWebSearchInfoBuilder {

	@SuppressWarnings("deprecation")
	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		try {
			// The request's SchSearchInfo is filled in place and returned at the end.
			SchSearchInfo info = schParams.getSearchParams().getSearchInfo();

			// Estraggo i parametri dal JSONObject

			JSONObject jsonObject = null;

			// Null, or an empty list for escludiRate, means "filter not given"; the criteria below
			// test these defaults.
			Long idAnagrafica = null;
			String tipoEU = null;
			// A Boolean object rather than a primitive, so absent, false and true can be told
			// apart; only true turns on the unpaid filter.
			Boolean chkFiltraDocumentiDaPagare = null;
			// Read only for its sign, and only when chkFiltraDocumentiDaPagare is true.
			Double importo = null;
			String appPrefix = null;
			List<Long> escludiRate = new ArrayList<>();
			Boolean riscossioneIndiretta = null;
			Long idRuolo = null;

			// Throws JSONException, turned into WebException below, if the container is not a JSON
			// object.
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
			if (jsonObject.has("idAnagrafica")) {
				idAnagrafica = jsonObject.getLong("idAnagrafica");
			}
			if (jsonObject.has("tipoEU")) {
				tipoEU = jsonObject.getString("tipoEU");
			}
			if (jsonObject.has("chkFiltraDocumentiDaPagare")) {
				chkFiltraDocumentiDaPagare = jsonObject.getBoolean("chkFiltraDocumentiDaPagare");
			}
			if (jsonObject.has("importo")) {
				importo = jsonObject.getDouble("importo");
			}
			if (jsonObject.has("appPrefix")) {
				appPrefix = jsonObject.getString("appPrefix");
			}
			if (jsonObject.has("escludiRate")) {
				// Each element must be an object with an "idRata" number; a missing or non-numeric
				// idRata aborts the whole build through the JSONException handler.
				JSONArray escludiRateJson = jsonObject.getJSONArray("escludiRate");
				for (int i = 0; i < escludiRateJson.length(); i++) {
					JSONObject rec = escludiRateJson.getJSONObject(i);
					escludiRate.add(rec.getLong("idRata"));
				}
			}
			if (jsonObject.has("riscossioneIndiretta")) {
				riscossioneIndiretta = jsonObject.getBoolean("riscossioneIndiretta");
			}
			if (jsonObject.has("idRuolo")) {
				idRuolo = jsonObject.getLong("idRuolo");
			}


			// Criterio che esclude i documenti dichiarati Non Esigibili
			ExpCriteria criFisso = new CmnFieldDescriptor(PagDACDocTestata.class, "nonEsigibile").equalsTo(Boolean.FALSE);
			// Added whatever the input, so even an empty container yields a filtered search.
			info.addSystemCriteria(criFisso);
			

			// Se è stato selezionato un anagrafico,
			// viene restituito l'insieme dei documenti
			// la cui anagrafica è uguale a quella selezionata
			if (idAnagrafica != null) {
				// Filters on the anagrafica relation by the given id.
				ExpCriteria cri = new CmnFieldDescriptor(PagDACDocTestata.class, "anagrafica").equalsTo(idAnagrafica);
				info.addSystemCriteria(cri);
			}



			// Se è stato richiesto il filtro sui documenti ancora da pagare,
			// vengono restituiti soltanto i documenti che soddisfano la condizione
			if (Boolean.TRUE.equals(chkFiltraDocumentiDaPagare)) {
				// subQuery => recupera la somma di tutti i pagamenti di un unico documento
				ExpQuery subQuery = new ExpQuery("select coalesce(sum({alias}.importo),0)", 
						"from PagDACPagamentiRate {alias} ", "where {alias}.docTestata.pkid = {alias.up}.pkid");
				
				// in base al segno dell'importo
				// scelgo se cercare tutti i documenti con totale documento > totale pagato o totale documento < totale pagato
				ExpCriteria criteriaNonPagati = null;

				// The subquery coalesces the sum to 0, so a document with no payments compares
				// totEmesso with 0. With importo -50.0, documents where totEmesso is below the
				// amount paid are kept. With importo 100.0, a document with totEmesso 120 and no
				// payments passes, because 120 > 0.
				if (CmnDoubleUtils.negativo(importo)) {
					criteriaNonPagati = new CmnFieldDescriptor(PagDACDocTestata.class, "totEmesso").lowerThan(subQuery);
				} else {
					criteriaNonPagati = new CmnFieldDescriptor(PagDACDocTestata.class, "totEmesso").greaterThan(subQuery);
				}
				info.addSystemCriteria(criteriaNonPagati);
			}


			// Limits the documents to one application prefix when one is given.
			if (appPrefix != null) {
				ExpCriteria cri = new CmnFieldDescriptor(PagDACDocTestata.class, "appPrefix").equalsTo(appPrefix);
				info.addSystemCriteria(cri);
			}

			// Runs only when at least one idRata was supplied. The EXISTS keeps a document only if
			// it has at least one rate outside the excluded list. For example, with rates 1, 2 and
			// 3, excluding [1, 2] keeps the document through rate 3, and excluding [1, 2, 3] drops
			// it. A document with no rates at all is dropped whenever this filter is active.
			if (escludiRate != null && escludiRate.size() > 0) {
				// The placeholders are generated to match the number of escludiRate values, which
				// are bound positionally as the subquery's parameters.
				ExpCriteria cri = ExpCriteria.exist(
						new ExpQuery(
								"select {alias}.pkid",
								"from PagDACRate {alias} ",
								"where {alias}.opzionePag.docTestata.pkid = {alias.up}.pkid and {alias} not in (" + CdtUtils.buildQuestionMark(escludiRate.size()) + ")",
								escludiRate.toArray())
				);
				info.addSystemCriteria(cri);
			}

			// Matches true or false exactly, as given; the filter is skipped only when the key is
			// absent.
			if (riscossioneIndiretta != null) {
				ExpCriteria cri = new CmnFieldDescriptor(PagDACDocTestata.class, "riscossioneIndiretta").equalsTo(riscossioneIndiretta);
				info.addSystemCriteria(cri);
			}

			// Filters on the ruolo relation by the given id.
			if (idRuolo != null) {
				ExpCriteria cri = new CmnFieldDescriptor(PagDACDocTestata.class, "ruolo").equalsTo(idRuolo);
				info.addSystemCriteria(cri);
			}


			// Column headers come from resources keyed on PagDACDocTestata, except "Spedizione",
			// which is a literal.
			LocLocalizator loc = new LocLocalizator(PagDACDocTestata.class);

			// Nine columns: the first six are plain fields with fixed widths, and the last three
			// (emitted, paid and still to pay) are rendered with the currency cell behaviour.
			info.setViewColumns(new CtlGridColumnDescriptor[] {
					new CtlGridColumnDescriptor(loc.getResourceByKey("cod4Grid"), "cod", 50), 
					new CtlGridColumnDescriptor(loc.getResourceByKey("numDoc4Grid"), "codiceDoc", 50), 
					new CtlGridColumnDescriptor(loc.getResourceByKey("dataDoc4Grid"), "dataDoc", 80), 
					new CtlGridColumnDescriptor(loc.getResourceByKey("anagrafica4Grid"), "anagrafica", 280), 
					new CtlGridColumnDescriptor(loc.getResourceByKey("des4Grid"), "des", 150), 
					new CtlGridColumnDescriptor("Spedizione", "spedizione", 100), 
					new CtlGridColumnDescriptor(new CtlGridColumnProperty[] {
							CtlGridColumnPropertyFactory.newDescription(loc.getResourceByKey("importo4Grid")), 
							CtlGridColumnPropertyFactory.newField("totEmesso"), 
							CtlGridColumnPropertyFactory.newPreferredWidth(70), 
							CtlGridColumnPropertyFactory.newBehaviourClass(CtlTableCellBehaviour_Currency.class) 
					}),

					new CtlGridColumnDescriptor(new CtlGridColumnProperty[] {
							CtlGridColumnPropertyFactory.newDescription(loc.getResourceByKey("pagato4Grid")), 
							CtlGridColumnPropertyFactory.newField("totPagato"), 
							CtlGridColumnPropertyFactory.newPreferredWidth(70), 
							CtlGridColumnPropertyFactory.newBehaviourClass(CtlTableCellBehaviour_Currency.class) 
					}),

					new CtlGridColumnDescriptor(new CtlGridColumnProperty[] {
							CtlGridColumnPropertyFactory.newDescription(loc.getResourceByKey("daPagare4Grid")), 
							CtlGridColumnPropertyFactory.newField("totDaPagare"), 
							CtlGridColumnPropertyFactory.newPreferredWidth(70), 
							CtlGridColumnPropertyFactory.newBehaviourClass(CtlTableCellBehaviour_Currency.class) 
					}) 
			});

			// Sorts first by dataDoc and then by codiceDoc, with the same flag on both keys.
			info.setSorting(new CtlGridSortDescriptor[] { 
					new CtlGridSortDescriptor(new CtlGridColumnDescriptor("", "dataDoc", 50), false), 
					new CtlGridSortDescriptor(new CtlGridColumnDescriptor("", "codiceDoc", 50), false) });

			// Added after all criteria and columns are in place.
			info.addPlugin(new PagPluginDataSouceDocumenti());

			return info;
		} catch (JSONException e) {
			throw new WebException(e);
		}
	}
}
