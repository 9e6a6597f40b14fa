/*
 * Builds a summary grid of issued, paid, penalties-and-interest and excess amounts, grouped by
 * item type and tax year. When the search form carries an encoded document-selection query, the
 * connector runs its own HQL aggregations over document details and payment details, merging them
 * into one row per type/year key held in a map. Otherwise it copies the form's ranges into an
 * export parameter and delegates to PagBLGExport.readCodiciBilancioForExport. Both paths then sort
 * the rows and map each to a DTO for the front end. Remote, Saga and JSON failures become
 * WebExceptions.
 */
package it.normenix.suite.pagamenti.pri.connector.riepilogo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.dto.riepilogo.PagDTOGridRiepTipiVoceAnnoImposta;
import it.normenix.suite.pagamenti.pri.dto.riepilogo.PagDTORiepTipiVoceAnnoImpostaSearchForm;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagBLGExport;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pagamenti.esportazione.PagExportCodiciBilancioParameter;
import it.saga.pubblici.pagamenti.esportazione.PagGRDExportCodiciBilancio;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PagRiepTipiVoceAnnoImpostaConnector extends CdtAbstractConnector {

	/**
	 * Builds the map key by concatenating the two values as text, writing "null" for a missing
	 * part; for example type 12 with no year gives "12null".
	 */
	private String getKeyTipoVoceAnno(Long idTipoVoce, Integer annoImposta) {
		return (idTipoVoce == null ? "null" : idTipoVoce.toString()) + (annoImposta == null ? "null" : annoImposta.toString());
	}
	
	public List<PagDTOGridRiepTipiVoceAnnoImposta> gridSearch(PagDTORiepTipiVoceAnnoImpostaSearchForm params) throws WebException {
		AutCFGUserSession us = getUserSession();
		List<PagDTOGridRiepTipiVoceAnnoImposta> lstDTO = new ArrayList<PagDTOGridRiepTipiVoceAnnoImposta>();
		List<PagGRDExportCodiciBilancio> lstGridExport = new ArrayList<>();
		try {
			// A non-null selection query selects the locally computed path. The query is used only
			// when the user session returns a value for it under "pag"; otherwise a SagaException
			// stops the search.
			if(params.getQueryIdDocs() != null) {
				String encQuerySelIdDoc = params.getQueryIdDocs();
				if (us.get(1, "pag", encQuerySelIdDoc) == null) {
					throw new SagaException(new Exception("Query di selezione dei documenti non emessa dal server"));
				}
				JSONObject jsonObj = new JSONObject(encQuerySelIdDoc);
				ExpQuery querySelIdDoc = ExpQuery.fromJSon(jsonObj);
				CdtBLGGenericDBOperation blg = (CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
				// Issued amount per type/year is the sum of taxable base plus tax, with a missing
				// tax counted as 0. Detail lines with a null taxable base are excluded. The
				// selection query's HQL is embedded as a subquery, and its parameters are passed
				// along.
				List<Object[]> lstSelectRows = blg.readCollection(super.getUserSession(),
					"select d.tipoVoce.pkid, d.annoImposta, sum(d.imponibile + coalesce (d.imposta, 0)) " +
					"from " +  PagDACDocDettaglio.class.getName() + " d " +
					"where d.docTestata in (" + querySelIdDoc.getHQLText() + ") " +
					"and d.imponibile is not null " +
					"group by d.tipoVoce.pkid, d.annoImposta", querySelIdDoc.getParams()).getList();
				// Holds one row per type/year key; the later queries update these rows in place.
				HashMap<String, PagGRDExportCodiciBilancio> hmTipoVoceAnnoImpostaRows = new HashMap<String, PagGRDExportCodiciBilancio>();
				for(Object[] selectRow : lstSelectRows) {
					PagGRDExportCodiciBilancio row = new PagGRDExportCodiciBilancio();
					Long idTipoVoce = (Long)selectRow[0];
					Integer annoImposta = (Integer)selectRow[1];
					Double importoEmesso = (Double)selectRow[2];
					PagDACTipoVoci tipoVoce = null;
					if(idTipoVoce != null) {
						// Loads the full item-type entity for the grid; a null id leaves the row
						// without a type.
						tipoVoce = blg.read(super.getUserSession(), new PagDACTipoVoci(), idTipoVoce);
					}
					row.setTipoVoce(tipoVoce);
					row.setAnnoImposta(annoImposta);
					row.setImportoEmesso(importoEmesso);
					hmTipoVoceAnnoImpostaRows.put(getKeyTipoVoceAnno(idTipoVoce, annoImposta), row);
				}
				// Calcolo importo pagato
				lstSelectRows = blg.readCollection(super.getUserSession(),
					"select df.ascendente.tipoVoce.pkid, df.ascendente.annoImposta, sum(pd.importo), sum(pd.sanzioniInteressi) " +
					"from PagDACDocDetFlat df, PagDACPagamentiDettagli pd " +
					"where pd.docDettaglio=df.discendente " + 
					"and df.ascendente.docTestata in (" + querySelIdDoc.getHQLText() + ") " +
					"group by df.ascendente.tipoVoce.pkid, df.ascendente.annoImposta", querySelIdDoc.getParams()).getList();
				// Paid amounts reach the issued detail through PagDACDocDetFlat, which links each
				// ascendant detail to the descendant detail that payments refer to. A paid group
				// whose key has no issued row is ignored.
				for(Object[] selectRow : lstSelectRows) {
					Long idTipoVoce = (Long)selectRow[0];
					Integer annoImposta = (Integer)selectRow[1];
					Double pagato = (Double)selectRow[2];
					Double sanzIntPagati = (Double)selectRow[3];
					PagGRDExportCodiciBilancio row = hmTipoVoceAnnoImpostaRows.get(getKeyTipoVoceAnno(idTipoVoce, annoImposta));
					if(row == null) {
						continue;
					}
					row.setImportoPagato(pagato);
					row.setSanzioniInteressiRavvOp(sanzIntPagati);
				}
				// Collects ids of documents whose positive issued total is lower than the sum of
				// their payments.
				List<Long> lstIdDocEccedenti = blg.readCollection(super.getUserSession(),
					"select df.ascendente.docTestata.pkid " +
					"from PagDACDocDetFlat df, PagDACPagamentiDettagli pd " +
					"where pd.docDettaglio=df.discendente " + 
					"and df.ascendente.docTestata in (" + querySelIdDoc.getHQLText() + ") " + 
					"group by df.ascendente.docTestata.pkid, df.ascendente.docTestata.totEmesso " + 
					"having df.ascendente.docTestata.totEmesso > 0 and df.ascendente.docTestata.totEmesso < sum(pd.importo)", querySelIdDoc.getParams()).getList();
				// The ids go to splittaListaInSottoliste with a size of 900, and each resulting
				// sublist feeds its own query and IN clause.
				List<List<Long>> lstDocumentiEccedentiChunks = CmnUtils.splittaListaInSottoliste(lstIdDocEccedenti, 900);
				for(List<Long> chunk : lstDocumentiEccedentiChunks) {
					// For each detail line of the chunk where payments exceed base plus tax in
					// absolute value, the excess is paid minus (base plus tax). For example, base
					// 100, tax 22 and paid 150 give 28.
					Iterator<Object[]> itrEccedenze = blg.readCollection(super.getUserSession(),
						"select df.ascendente.tipoVoce.pkid, df.ascendente.annoImposta, sum(pd.importo) - (df.ascendente.imponibile + coalesce (df.ascendente.imposta, 0)) " + 
						"from PagDACDocDetFlat df, PagDACPagamentiDettagli pd " + 
						"where pd.docDettaglio=df.discendente " + 
						"and df.ascendente.docTestata  " + CdtUtils.buildHQLClauseInList(chunk) + " and df.ascendente.imponibile is not null " + 
						"group by df.ascendente.pkid, df.ascendente.tipoVoce.pkid, df.ascendente.annoImposta, df.ascendente.imponibile, df.ascendente.imposta " + 
						"having abs(df.ascendente.imponibile + coalesce (df.ascendente.imposta, 0)) < abs(sum(pd.importo))", chunk.toArray()).getList().iterator();
					while(itrEccedenze.hasNext()) {
						Object[] selectRow = itrEccedenze.next();
						Long idTipoVoce = (Long)selectRow[0];
						Integer annoImposta = (Integer)selectRow[1];
						Double eccedenza = (Double)selectRow[2];
						String key = getKeyTipoVoceAnno(idTipoVoce, annoImposta);
						// An excess whose type/year has no issued row aborts the whole search with
						// a SagaException.
						if(!hmTipoVoceAnnoImpostaRows.containsKey(key)) {
							throw new SagaException(new Exception("Errore nella funzione readCodiciBilancioForExport. Caso non trovato: tipoVoce=" + idTipoVoce + ", annoImposta=" + annoImposta));
						}
						PagGRDExportCodiciBilancio row = hmTipoVoceAnnoImpostaRows.get(key);
						// Excess from several detail lines and chunks accumulates on the same row
						// through CmnDoubleUtils.sommaDouble, starting from the row's current
						// value.
						Double totEccedenza = CmnDoubleUtils.sommaDouble(row.getEccedenza(), eccedenza);
						row.setEccedenza(totEccedenza);
					}
				}
				// HashMap values come out in no fixed order; the sort below sets the grid order.
				lstGridExport.addAll(hmTipoVoceAnnoImpostaRows.values());
			} else {
				// Without a selection query, the form's document-number, date and tax-year ranges
				// go to the business export, with grouping by item type forced on.
				PagExportCodiciBilancioParameter blgParams = new PagExportCodiciBilancioParameter();
				blgParams.setAppPrefix(params.getAppPrefix());
				blgParams.setNumDocIni(params.getNumDocumentoIni());
				blgParams.setNumDocFin(params.getNumDocumentoFin());
				blgParams.setDataDocIni(params.getDataDocumentoIni());
				blgParams.setDataDocFin(params.getDataDocumentoFin());
				blgParams.setAnnoImpostaIni(params.getAnnoImpostaIni());
				blgParams.setAnnoImpostaFin(params.getAnnoImpostaFin());
				blgParams.setRaggruppaXTipiVoce(Boolean.TRUE);  
				// The taxpayer record is reloaded by pkid before being set on the export
				// parameters.
				if(params.getAnagrafica() != null) {
					An1DACAnagrafeUnica anagrafica = new An1DACAnagrafeUnica();
					anagrafica = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class))
							.read(us, anagrafica, params.getAnagrafica().getPkid());
					blgParams.setAnagrafica(anagrafica);
				}
				
				lstGridExport = ((PagBLGExport) CdtBeanBuilder.getBlg(PagBLGExport.class))
						.readCodiciBilancioForExport(us, blgParams);
			}
			
			// Costruzione del DTO da restituire al FE
			Collections.sort(lstGridExport);
			// Sorting uses the natural ordering of PagGRDExportCodiciBilancio. Total paid and
			// residual amount are read from the row's getters and are never set in this method.
			// The item type is reduced to a light primary-key DTO.
			for(PagGRDExportCodiciBilancio item : lstGridExport) {
				PagDTOGridRiepTipiVoceAnnoImposta gridRow = new PagDTOGridRiepTipiVoceAnnoImposta();
				gridRow.setAnnoImposta(item.getAnnoImposta());
				gridRow.setTipoVoce(CdtMapper.toCdtDTOPkLite(item.getTipoVoce()));
				gridRow.setImportoEmesso(item.getImportoEmesso());
				gridRow.setTotalePagato(item.getTotalePagato());
				gridRow.setImportoPagato(item.getImportoPagato());
				gridRow.setSanzioniInteressiRavvOp(item.getSanzioniInteressiRavvOp());
				gridRow.setEccedenza(item.getEccedenza());
				gridRow.setImportoResiduo(item.getImportoResiduo());
				lstDTO.add(gridRow);
			}
			return lstDTO;
		} catch (RemoteException re) {
			throw this.buildWebException(re);
		} catch (SagaException se) {
			throw this.buildWebException(se);
		} catch (JSONException je) {
			throw this.buildWebException(je);
		}
	}
}
