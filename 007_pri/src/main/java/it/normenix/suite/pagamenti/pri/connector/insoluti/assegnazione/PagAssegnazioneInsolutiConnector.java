/*
 * Finds payment documents with an unpaid balance and assigns them to, or removes them from, an
 * unpaid-documents dispatch. Each HQL query reads the emitted/paid amounts view, groups rows per
 * document and computes the unpaid amount as total emitted minus total paid. The read methods
 * build a query, merge in the grid's sort, run it paged and then pass the rows to
 * completeAndMapDoc, which batch-loads the related registry and dispatch entities. The count
 * methods reuse the same query without fetch and order, so their totals match the grid. The write
 * methods reduce a query to document ids and either run an HQL update directly or hand the query
 * to the document business bean.
 */
package it.normenix.suite.pagamenti.pri.connector.insoluti.assegnazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.pagamenti.pri.dto.insoluti.assegnazione.PagDTOAssegnazioneInsoluti;
import it.normenix.suite.pagamenti.pri.dto.insoluti.assegnazione.PagDTOAssegnazioneInsolutiGridDoc;
import it.normenix.suite.pagamenti.pri.dto.insoluti.assegnazione.PagDTORicercaDocInsoluti;
import it.normenix.suite.pagamenti.pri.dto.insoluti.assegnazione.PagDTORicercaDocInsolutiSearch;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagBLGDocTestata;
import it.saga.pubblici.pagamenti.PagCambioOpzioneResult;
import it.saga.pubblici.pagamenti.PagCambioOpzioniParameters;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACImportiEmessiPagatiView;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagSelectionCriteria;
import it.saga.pubblici.tributi.TriDACSpedizioni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class PagAssegnazioneInsolutiConnector extends CdtAbstractConnector {

	/**
	 * Codes for params.getTipoUtenza(), checked in getQueryRicercaDocInsoluti; each of the five
	 * values adds a different exists filter over detail-line voice names, and any other value adds
	 * none.
	 */
	public static final Integer SOLO_UTENZA_DOMESTICA = new Integer(0);
	public static final Integer SOLO_UTENZA_NON_DOMESTICA = new Integer(1);
	public static final Integer UTENZA_DOMESTICA_E_NON_DOMESTICA = new Integer(2);
	public static final Integer UTENZA_NON_DOMESTICA = new Integer(3);
	public static final Integer UTENZA_DOMESTICA = new Integer(4);

	/**
	 * Rows must follow the select order of both query builders: 0 document pkid, 1 registry pkid,
	 * 2 number, 3 date, 4 description, 5 dispatch pkid, 6 total emitted, 7 unpaid sum. A first
	 * pass collects the distinct ids, two batch queries load the entities, and a second pass
	 * builds one DTO per row, in row order.
	 */
	private List<PagDTOAssegnazioneInsolutiGridDoc> completeAndMapDoc(AutCFGUserSession userSession, List<Object[]> listObj) throws SagaException, RemoteException, WebException {
		List<PagDTOAssegnazioneInsolutiGridDoc> result = new ArrayList<PagDTOAssegnazioneInsolutiGridDoc>();
		// Returning early keeps the two lookups from running with no ids.
		if (listObj == null || listObj.isEmpty()) return result;

		List<Long> listPkidAnagrafiche = new ArrayList<Long>();
		List<Long> listPkidSpedizioni = new ArrayList<Long>();

		for (Object[] obj : listObj) {
			Long pkidAnagrafica = (Long)obj[1];
			Long pkidSpedizione = (Long)obj[5];
			// Deduplicates the ids, so registry ids 5, 5, 7 across three rows give one lookup for
			// [5, 7].
			if (!listPkidAnagrafiche.contains(pkidAnagrafica)) {
				listPkidAnagrafiche.add(pkidAnagrafica);
			}
			// The dispatch comes from a left join and can be null, so null ids are left out of the
			// lookup.
			if (pkidSpedizione != null && !listPkidSpedizioni.contains(pkidSpedizione)) {
				listPkidSpedizioni.add(pkidSpedizione);
			}
		}

		Map<Long, An1DACAnagrafeUnica> mapAnagrafiche = getAnagraficheMap(userSession, listPkidAnagrafiche);

		Map<Long, TriDACSpedizioni> mapSpedizioni = getSpedizioniMap(userSession, listPkidSpedizioni);

		for (Object[] obj : listObj) {
			PagDTOAssegnazioneInsolutiGridDoc dto = new PagDTOAssegnazioneInsolutiGridDoc(); 
			dto.setPkid((Long)obj[0]);
			CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
			dto.setAnagrafica(CdtMapper.toCdtDTOPkLite(mapAnagrafiche.get((Long)obj[1])));
			dto.setNumDoc((Integer)obj[2]);
			dto.setDataDoc((Date)obj[3]);
			dto.setDes((String)obj[4]);
			CdtMapper mapper1 = Mappers.getMapper(CdtMapper.class);
			// For a row with no dispatch, mapSpedizioni.get(null) on the HashMap returns null, the
			// same as for an id that was not found.
			dto.setSpedizione(CdtMapper.toCdtDTOPkLite(mapSpedizioni.get((Long)obj[5])));
			dto.setTotEmesso((Double)obj[6]);
			// Column 7 is the grouped SUM(importoEmesso) - SUM(importoPagato), so this is the
			// document's remaining unpaid amount rather than a stored field.
			dto.setTotDaPagare((Double)obj[7]);
			result.add(dto);
		}

		return result;
	}

	/**
	 * Selects every document already assigned to the given unpaid-documents dispatch, one row per
	 * document. For example, two view rows with emitted 100 and paid 30, and emitted 50 and paid
	 * 0, give an unpaid amount of 120. The group-by list must cover every non-aggregated selected
	 * column.
	 */
	private CdtDACQuery getQueryDocAssegnati(Long pkidSpedizione) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		query.select(
				"dac.docTestataEsi.pkid, dac.anagrafica.pkid, dac.numDocumento, dac.dataDocumento, " +
						"dac.docTestataEsi.des, dac.spedizione.pkid, dac.docTestataEsi.totEmesso, " +
						"SUM(dac.importoEmesso)-SUM(dac.importoPagato) as insoluto"
				);
		// The left join keeps documents that have no ordinary dispatch.
		query.from(PagDACImportiEmessiPagatiView.class.getName() + " dac left join dac.spedizione ");
		query.addWhere("dac.docTestataEsi.spedizioneInsoluti.pkid = ?", pkidSpedizione); 
		query.groupBy(
				"dac.docTestataEsi.pkid, dac.anagrafica.pkid, dac.anagrafica.nominativo, dac.anagrafica.codiceFiscale, " +
						"dac.numDocumento, dac.dataDocumento, dac.docTestataEsi.des, dac.spedizione.pkid, " +
						"dac.spedizione.des, dac.docTestataEsi.totEmesso"
				);

		return query;
	}

	/**
	 * Returns one grid page of assigned documents, already mapped to DTOs.
	 */
	public List<PagDTOAssegnazioneInsolutiGridDoc> docAssegnati(Long pkidSpedizione, CtlGridDTOPaginationParams paginationParams) throws WebException  {
		AutCFGUserSession userSession = getUserSession();
		CdtDACQuery query = getQueryDocAssegnati(pkidSpedizione);
		try {
			// Sorting is merged before the paged select, so skip/take apply to the sorted result.
			// With addSafeSorting false, no pkid tie-breaker is added.
			mergeQueryWithSortDescriptor(query, paginationParams.getSort(), "dac", false);	
			List<Object[]> listObj = CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class)
					.select(new CdtSelectParams(userSession, query)
							.setSkipTake(paginationParams.getSkip(), paginationParams.getTake())
							.useDynamicPagination())
					.getList();
			return completeAndMapDoc(userSession, listObj);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}


	}

	/**
	 * Uses the same query as docAssegnati, so the count matches the rows the grid pages through.
	 */
	public CdtDTOOptional<Integer> countDocAssegnati(Long pkidSpedizione) throws WebException {
		try {
			CdtDACQuery query = getQueryDocAssegnati(pkidSpedizione);
			// Fetches and ordering do not change the row count, so they are removed before
			// counting.
			query.removeFetch();
			query.orderBy(null);
			int queryResult = CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class)
					.computeRowsetSize(getUserSession(), query);
			return CdtDTOOptional.of(queryResult);
		} catch (RemoteException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Unassigns every document that getQueryDocAssegnati returns for this dispatch by setting its
	 * spedizioneInsoluti to null with one HQL bulk update. The result is TRUE whenever no
	 * exception is thrown.
	 */
	public CdtDTOOptional<Boolean> clearDocAssegnati(Long pkidSpedizione) throws WebException {
		AutCFGUserSession userSession = getUserSession();

		try {
			CdtDACQuery subQuery = getQueryDocAssegnati(pkidSpedizione);
			// The IN subquery must return one column, so the select is reduced to the document id
			// while its where clause and grouping stay as they are.
			subQuery.setSelect(subQuery.getMainAlias() + ".docTestataEsi.pkid"); 
			String updateSql = "update ".concat(PagDACDocTestata.class.getName())
					.concat(" doc ")
					.concat("set spedizioneInsoluti = null")
					.concat(" ")
					.concat("where pkid in (")
					.concat(subQuery.toString())
					.concat(")");

			List lstParams = new ArrayList();

			// The update text adds no placeholders of its own, so its parameters are exactly those
			// of the embedded subquery, in the same order.
			lstParams.addAll(Arrays.asList(subQuery.getParams())); 

			CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class)
			.executeHQL(userSession, updateSql, lstParams.toArray());

			return CdtDTOOptional.of(Boolean.TRUE);
		} catch (RemoteException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);
		}
	}


	/**
	 * Builds the search query for documents that can be assigned or removed. Each optional
	 * criterion adds an AND clause together with its own parameters in the same call, which keeps
	 * placeholders and values aligned. The HAVING tolerance is bound last.
	 */
	private CdtDACQuery getQueryRicercaDocInsoluti(AutCFGUserSession userSession, PagDTORicercaDocInsoluti params) throws SagaException, WebException, RemoteException {
		CdtDACQuery query = new CdtDACQuery();
		query.select(
				"dac.docTestataEsi.pkid, dac.anagrafica.pkid, dac.numDocumento, dac.dataDocumento, " +
						"dac.docTestataEsi.des, dac.spedizione.pkid, dac.docTestataEsi.totEmesso, " +
						"SUM(dac.importoEmesso)-SUM(dac.importoPagato) as insoluto"
				);
		query.from(PagDACImportiEmessiPagatiView.class.getName() + " dac left join dac.spedizione ");

		// In removal mode the search covers the documents already on the chosen dispatch;
		// otherwise it covers documents on no unpaid dispatch yet.
		if (params.getIsRimozione()) {
			query.addWhere("dac.docTestataEsi.spedizioneInsoluti.pkid = ?", params.getSpedizioneInsoluti().getPkid()); 
		} else {
			query.where("dac.docTestataEsi.spedizioneInsoluti IS NULL");	
		}

		//Non devo considerare i documenti che nascono dalla sezione di Riscossione Indiretta
		query.addAndClauseInWhere("dac.docTestataEsi.riscossioneIndiretta=0");

		//Il Documento non deve essere annullato
		query.addAndClauseInWhere("dac.docTestataEsi.dataAnnullamento is null");	

		//Non considero i doc con importo totale zero
		query.addAndClauseInWhere("dac.docTestataEsi.totEmesso > 0");

		if (params.getAppPrefix() != null) {
			query.addAndClauseInWhere("dac.appPrefix = ?", params.getAppPrefix());
		}

		if (params.getMacroServizio() != null) {
			query.addAndClauseInWhere("dac.docTestataEsi.macroServizio = ?", params.getMacroServizio().getPkid());
		}

		if (params.getSezionale() != null) {
			query.addAndClauseInWhere("dac.causale.sezionale = ?", params.getSezionale().getPkid());
		}

		if (params.getCausale() != null) {
			query.addAndClauseInWhere("dac.causale = ?", params.getCausale().getPkid());
		}

		if (params.getAnagrafica() != null) {
			query.addAndClauseInWhere("dac.anagrafica = ?", params.getAnagrafica().getPkid());
		}

		if (params.getTipoAnagrafica() != null) {
			query.addAndClauseInWhere("dac.anagrafica.fisicaGiuridica = ?", params.getTipoAnagrafica());
		}

		// listSped stays null unless an ordinary dispatch is given. The due-date block below
		// reuses it only under that same condition, so this block must run first.
		List<Long> listSped = null;
		if (params.getSpedizioneOrdinaria() != null) {
			listSped = new ArrayList<Long>();

			//aggiungo la radice
			listSped.add(params.getSpedizioneOrdinaria().getPkid());

			//se dall'interfaccia viene richiesto
			//aggiungo le sottoSpedizioni
			if (params.getIncludiSottospedizioni() != null && params.getIncludiSottospedizioni().equals(Boolean.TRUE)) {
				String select = "s.pkid";
				String from = TriDACSpedizioni.class.getName() + " s";
				// Selects the children of the root and excludes the root itself, which is already
				// in the list. For example, root 10 with children 11 and 12 gives listSped [10,
				// 11, 12].
				String where = "s.radice = ? and s.radice != s.pkid";

				List<Object> queryParams = new ArrayList<Object>();
				queryParams.add(params.getSpedizioneOrdinaria().getPkid());

				CdtDACQuery q = new CdtDACQuery()
						.select(select)
						.from(from)
						.where(where);

				q.setParams(queryParams.toArray());

				List<Long> listSottoSped = CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class)
						.select(new CdtSelectParams(userSession, q));
				listSped.addAll(listSottoSped);
			}
			// The dispatch ids are bound in list order as the parameters of the IN clause built
			// from the same list.
			query.addAndClauseInWhere("dac.spedizione " + CdtUtils.buildHQLClauseInList(listSped), listSped.toArray());
		}

		if (params.getUfficio() != null) {
			query.addAndClauseInWhere("dac.docTestataEsi.ufficioResp = ?", params.getUfficio().getPkid());
		}

		if (params.getDataDocDa() != null) {
			query.addAndClauseInWhere("dac.dataDocumento >= ?", params.getDataDocDa());
		}
		if (params.getDataDocA() != null) {
			query.addAndClauseInWhere("dac.dataDocumento <= ?", params.getDataDocA());
		}

		if (params.getNumDocDa() != null) {
			query.addAndClauseInWhere("dac.numDocumento >= ?", params.getNumDocDa());
		}
		if (params.getNumDocA() != null) {
			query.addAndClauseInWhere("dac.numDocumento <= ?", params.getNumDocA());
		}

		// Restricts to documents that have a detail line inside the tax-year range. Each bound
		// adds its clause and its value in the same order, so Da alone gives "dett.annoImposta >=
		// ?" with [Da], and both give ">= ? and <= ?" with [Da, A].
		if (params.getAnnoImpostaDa() != null || params.getAnnoImpostaA() != null) {
			String select = "distinct dett.idDocTestata";
			String from = PagDACDocDettaglio.class.getName() + " dett ";
			String where = "";			

			if (params.getAnnoImpostaDa() != null) {
				where = "dett.annoImposta >= ?";
			}
			if (params.getAnnoImpostaA() != null) {
				if (!where.equals("")) {
					where += " and ";
				}
				where += "dett.annoImposta <= ?";
			}

			CdtDACQuery subQ = new CdtDACQuery()
					.select(select)
					.from(from)
					.where(where);

			List<Object> subQueryParams = new ArrayList<Object>();
			if (params.getAnnoImpostaDa() != null) {
				subQueryParams.add(params.getAnnoImpostaDa());
			}
			if (params.getAnnoImpostaA() != null) {
				subQueryParams.add(params.getAnnoImpostaA());
			}

			// The subquery's parameters are appended to the main query's parameters at this point,
			// so their order matches where the subquery text sits.
			query.addAndClauseInWhere("dac.docTestataEsi.pkid in (" + subQ.buildQuery() + ")",
					subQueryParams.toArray()
					);
		}

		// The installation municipality is needed only by the in-municipality and
		// out-of-municipality filters, and both throw IllegalArgumentException when it is missing.
		// The foreign-residence filter does not use it.
		TerDACComuni comuneResidenza = TerUtils.getDACComuneInstallazione(userSession);
		if (PagSelectionCriteria.RESIDENZA_NEL_COMUNE.equals(params.getTipoResidenza())) {
			if (comuneResidenza == null) {
				throw new IllegalArgumentException("Il comune di residenza non è definito.");
			}
			// Requires a current residence address (flgResidenza 1, no end date) located in the
			// installation municipality.
			query.addAndClauseInWhere("exists (from An1DACRecapiti rec where rec.flgResidenza=1 and rec.anagUnica=dac.anagrafica and rec.accesso.comune=? and rec.dataFin is null)",
					comuneResidenza.getPkid()
					);
		} else if (PagSelectionCriteria.RESIDENZA_FUORI_COMUNE.equals(params.getTipoResidenza())) {
			if (comuneResidenza == null) {
				throw new IllegalArgumentException("Il comune di residenza non è definito.");
			}
			// A residence in a municipality with no stato that differs from the installation one.
			// The next branch takes the residences whose municipality has a stato.
			query.addAndClauseInWhere("exists (from An1DACRecapiti rec where rec.flgResidenza=1 and rec.anagUnica=dac.anagrafica and rec.accesso.comune.stato is null and rec.accesso.comune!=? and rec.dataFin is null)",
					comuneResidenza.getPkid()
					);
		} else if (PagSelectionCriteria.RESIDENZA_ESTERA.equals(params.getTipoResidenza())) {
			query.addAndClauseInWhere("exists (from An1DACRecapiti rec where rec.flgResidenza=1 and rec.anagUnica=dac.anagrafica and rec.accesso.comune.stato is not null and rec.dataFin is null)");
		}

		if (params.getTipoDocumento() != null) {
			// Type "D" also matches documents of type "C". Every other type matches only itself.
			if (params.getTipoDocumento().equals("D")) {
				query.addAndClauseInWhere(
						"(dac.tipo = ? or dac.tipo = ?)", 
						new String[] {
								params.getTipoDocumento(),
								"C"
						});
			} else {
				query.addAndClauseInWhere("dac.tipo = ?", params.getTipoDocumento());
			}
		}

		// Filters on detail-line voice names. In LIKE, "_" matches any single character, so the
		// "not like '%_non_dom%'" part is what separates names counted as domestic from
		// non-domestic ones. Code 4 requires a domestic line, 3 a non-domestic line, 0 domestic
		// lines only, 1 non-domestic lines only, and 2 both kinds.
		if (params.getTipoUtenza() != null) {
			if (params.getTipoUtenza().equals(PagAssegnazioneInsolutiConnector.UTENZA_DOMESTICA)) { 
				query.addAndClauseInWhere("exists(select d from PagDACDocDettaglio d left join d.tipoVoce  where d.docTestata = dac.docTestataEsi " 
						+ "and d.tipoVoce.nome like '%_dom%' "
						+ "and d.tipoVoce.nome not like '%_non_dom%')");
			} else if (params.getTipoUtenza().equals(PagAssegnazioneInsolutiConnector.UTENZA_NON_DOMESTICA)) { 
				query.addAndClauseInWhere("exists(select d from PagDACDocDettaglio d left join d.tipoVoce  where d.docTestata = dac.docTestataEsi " 
						+ "and d.tipoVoce.nome like '%_non_dom%')"); 
			} else if (params.getTipoUtenza().equals(PagAssegnazioneInsolutiConnector.SOLO_UTENZA_DOMESTICA)) { 
				query.addAndClauseInWhere("exists(select d from PagDACDocDettaglio d left join d.tipoVoce "
						+ " where d.docTestata = dac.docTestataEsi "  
						+ "and d.tipoVoce.nome like '%_dom%' "
						+ "and d.tipoVoce.nome not like '%_non_dom%') "
						+ " and not exists(select d from PagDACDocDettaglio d left join d.tipoVoce "
						+ " where d.docTestata = dac.docTestataEsi "  
						+ "and d.tipoVoce.nome like '%_non_dom%')"); 
			} else if (params.getTipoUtenza().equals(PagAssegnazioneInsolutiConnector.SOLO_UTENZA_NON_DOMESTICA)) { 
				query.addAndClauseInWhere("exists(select d from PagDACDocDettaglio d left join d.tipoVoce "
						+ " where d.docTestata = dac.docTestataEsi "  
						+ "and d.tipoVoce.nome like '%_non_dom%') " 
						+ " and not exists(select d from PagDACDocDettaglio d left join d.tipoVoce  " 
						+ " where d.docTestata = dac.docTestataEsi "  
						+ "and d.tipoVoce.nome like '%_dom%' and d.tipoVoce.nome not like '%_non_dom%')"); 
			} else if (params.getTipoUtenza().equals(PagAssegnazioneInsolutiConnector.UTENZA_DOMESTICA_E_NON_DOMESTICA)) {
				query.addAndClauseInWhere("exists(select d from PagDACDocDettaglio d left join d.tipoVoce "
						+ " where d.docTestata = dac.docTestataEsi "  
						+ "and d.tipoVoce.nome like '%_non_dom%') "
						+ " and exists(select d from PagDACDocDettaglio d left join d.tipoVoce " 
						+ " where d.docTestata = dac.docTestataEsi "  
						+ "and d.tipoVoce.nome like '%_dom%' and d.tipoVoce.nome not like '%_non_dom%') ");
			} 
		} 

		// Selects documents through their payment-option instalments, restricted to the same app
		// prefix and dispatch list when given. Da matches if any instalment is due on or after it;
		// A compares the option's latest due date. For example, instalments due in January and
		// March with A in February are excluded, because March is later than A.
		if (params.getDataScadenzaDa() != null || params.getDataScadenzaA() != null ) {
			String select = "distinct r.opzionePag.docTestata";
			String from = PagDACRate.class.getName() + " r ";
			String where = "";

			if (params.getAppPrefix() != null) {
				where = "r.opzionePag.docTestata.appPrefix = ?";
			}
			if (params.getSpedizioneOrdinaria() != null) {
				if (!where.equals("")) {
					where += " and ";
				}
				where += "r.opzionePag.docTestata.spedizione " + CdtUtils.buildHQLClauseInList(listSped);
			}
			if (params.getDataScadenzaDa() != null ) {
				if (!where.equals("")) {
					where += " and ";
				}
				where += "r.dataScadenza >= ?";
			}
			if (params.getDataScadenzaA() != null ) {
				if (!where.equals("")) {
					where += " and ";
				}
				where += "(select max(rInner.dataScadenza) from " + PagDACRate.class.getName() + " rInner"
						+ " where rInner.opzionePag = r.opzionePag) <= ?";
			}

			// The where clause is never empty here, because this block runs only when at least one
			// due-date bound is set.
			CdtDACQuery subQ = new CdtDACQuery()
					.select(select)
					.from(from)
					.where(where);

			// Parameters are added in the same order as the clauses above: app prefix, dispatch
			// ids, Da, then A.
			List<Object> subQueryParams = new ArrayList<Object>();
			if (params.getAppPrefix() != null) {
				subQueryParams.add(params.getAppPrefix());
			}
			if (params.getSpedizioneOrdinaria() != null) {
				subQueryParams.addAll(listSped);
			}
			if (params.getDataScadenzaDa() != null ) {
				subQueryParams.add(params.getDataScadenzaDa());
			}
			if (params.getDataScadenzaA() != null ) {
				subQueryParams.add(params.getDataScadenzaA());
			}
			query.addAndClauseInWhere("dac.docTestataEsi.pkid in (" + subQ.buildQuery() + ")",
					subQueryParams.toArray()
					);
		}

		// The grouping must match getQueryDocAssegnati so that the rows line up with
		// completeAndMapDoc's column indexes.
		query.groupBy(
				"dac.docTestataEsi.pkid, dac.anagrafica.pkid, dac.anagrafica.nominativo, dac.anagrafica.codiceFiscale, " +
						"dac.numDocumento, dac.dataDocumento, dac.docTestataEsi.des, dac.spedizione.pkid, " +
						"dac.spedizione.des, dac.docTestataEsi.totEmesso"
				);

		// Keeps documents whose unpaid amount reaches the tolerance. A total-unpaid search also
		// requires nothing paid, and a partial search requires something paid. For example, with
		// tolerance 1, emitted 100 and paid 99.5 leaves 0.5, so the document is excluded.
		String having = "SUM(dac.importoEmesso) - SUM(dac.importoPagato) >= ?";
		if (PagSelectionCriteria.INSOLUTO_TOTALE.equals(params.getTipoInsoluto())) {
			having += " and SUM(dac.importoPagato) = 0 ";
		} else if (PagSelectionCriteria.INSOLUTO_PARZIALE.equals(params.getTipoInsoluto())) {
			having += " and SUM(dac.importoPagato) > 0 ";
		}

		query.having(having);

		// HAVING follows every WHERE clause in the query text, so its parameter is added after all
		// the others. When no tolerance is given, 1.0 is used.
		query.addParam(params.getTolleranza() != null ? params.getTolleranza() : new Double(1));
		return query;
	}

	/**
	 * Runs the search with the request's pagination and sort and maps each page row the same way
	 * docAssegnati does.
	 */
	public List<PagDTOAssegnazioneInsolutiGridDoc> docInsoluti(PagDTORicercaDocInsolutiSearch params) throws WebException {
		AutCFGUserSession userSession = getUserSession();
		List<PagDTOAssegnazioneInsolutiGridDoc> result = new ArrayList<PagDTOAssegnazioneInsolutiGridDoc>(); 
		CtlGridDTOPaginationParams paginationParams = params.getPaginationParams();
		try {
			CdtDACQuery query = getQueryRicercaDocInsoluti(userSession, params.getParams());
			mergeQueryWithSortDescriptor(query, paginationParams.getSort(), "dac", false);
			List<Object[]> listObj = CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class)
					.select(new CdtSelectParams(userSession, query)
							.setSkipTake(paginationParams.getSkip(), paginationParams.getTake())
							.useDynamicPagination())
					.getList();

			return completeAndMapDoc(userSession, listObj);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}

	}

	/**
	 * Counts with the same search query minus fetches and order, so the total matches docInsoluti.
	 */
	public CdtDTOOptional<Integer> countDocInsoluti(PagDTORicercaDocInsoluti params) throws WebException {
		try {			
			AutCFGUserSession userSession = getUserSession();
			CdtDACQuery query = getQueryRicercaDocInsoluti(userSession, params);
			query.removeFetch();
			query.orderBy(null);
			int queryResult = CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class)
					.computeRowsetSize(userSession, query);
			return CdtDTOOptional.of(queryResult);
		} catch (RemoteException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Assigns, or in removal mode unassigns, the documents whose ids are listed, passing an id
	 * query to the document business bean. It returns true once that call returns without an
	 * exception; the result does not report how many documents changed.
	 */
	public CdtDTOOptional<Boolean> assegnaDocFromList(PagDTOAssegnazioneInsoluti params) throws WebException {

		AutCFGUserSession userSession = getUserSession();
		String appPrefix = params.getAppPrefix();
		Boolean isProvvedimenti = params.getIsProvvedimenti();
		Boolean isRimozione = params.getIsRimozione();
		CdtDTOPkLite spedizione = params.getSpedizione();

		List<Long> lstPkid = params.getLstPkid();

		PagBLGDocTestata blgDocTestata;
		try {
			blgDocTestata = CdtBeanBuilder.<PagBLGDocTestata>getBlg(PagBLGDocTestata.class);
			// Throws SagaException when too many ids are selected, and that exception reaches the
			// caller as a WebException.
			ExpQuery queryDoc = getQueryDocInList(lstPkid, spedizione.getPkid(), isRimozione);
			blgDocTestata.avviaUpdateSpedizioneCoattivoOInsolutiAsync(
					userSession, appPrefix, queryDoc, isProvvedimenti, spedizione.getPkid(), spedizione.getAsString(), 
					isRimozione, Boolean.FALSE
					);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
		return CdtDTOOptional.of(true);
	}

	/**
	 * Assigns or removes every document that the current search matches, without needing a list of
	 * ids. The provisions flag is derived from the searched document type being "P".
	 */
	public CdtDTOOptional<Boolean> assegnaDocFromSearch(PagDTORicercaDocInsoluti params) throws WebException {
		AutCFGUserSession userSession = getUserSession();
		String alias = "dac";
		String appPrefix = params.getAppPrefix();
		Boolean isProvvedimenti = "P".equals(params.getTipoDocumento());
		CdtDTOPkLite spedizioneInsoluti = params.getSpedizioneInsoluti();
		Boolean isRimozione = params.getIsRimozione();

		PagBLGDocTestata blgDocTestata;
		try {
			CdtDACQuery query = getQueryRicercaDocInsoluti(userSession, params);
			// Only the document id is kept in the select; where, grouping and having stay, so the
			// documents processed are the ones the search grid shows.
			query.select(alias + ".docTestataEsi.pkid");
			query.removeFetch();

			blgDocTestata = CdtBeanBuilder.<PagBLGDocTestata>getBlg(PagBLGDocTestata.class);
			// The built HQL text and its positional parameters are moved together into an
			// ExpQuery.
			ExpQuery queryDoc = ExpQuery.parse(query.buildQuery(), query.getParams());
			blgDocTestata.avviaUpdateSpedizioneCoattivoOInsolutiAsync(
					userSession, appPrefix, queryDoc, isProvvedimenti, spedizioneInsoluti.getPkid(), spedizioneInsoluti.getAsString(), 
					isRimozione, Boolean.FALSE
					);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}


		return CdtDTOOptional.of(true);
	}

	/**
	 * Passes the id-list query as HQL text plus parameters to the option-change check and returns
	 * its getTotDocOpzRidottaNonPagati count.
	 */
	public CdtDTOOptional<Integer> countCambioOpzioneFromList(PagDTOAssegnazioneInsoluti params) throws WebException {
		AutCFGUserSession userSession = getUserSession();

		try {
			PagCambioOpzioniParameters cambioOpzioneParams = new PagCambioOpzioniParameters(params.getAppPrefix());
			ExpQuery query = getQueryDocInList(params.getLstPkid(), params.getSpedizione().getPkid(), params.getIsRimozione());
			cambioOpzioneParams.setHqlFiltro(query.getHQLText());
			cambioOpzioneParams.setParFiltro(query.getParams());
			PagCambioOpzioneResult cambioOpzioneResult = CdtBeanBuilder.<PagBLG>getBlg(PagBLG.class)
					.controllaSeCiSonoOpzioniDaCambiare(userSession, cambioOpzioneParams);
			return CdtDTOOptional.of(cambioOpzioneResult.getTotDocOpzRidottaNonPagati());
		} catch (RemoteException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Same check as countCambioOpzioneFromList but for the search result, passed as a query object
	 * that selects whole document entities.
	 */
	public CdtDTOOptional<Integer> countCambioOpzioneFromSearch(PagDTORicercaDocInsoluti params) throws WebException {
		AutCFGUserSession userSession = getUserSession();

		try {
			PagCambioOpzioniParameters cambioOpzioneParams = new PagCambioOpzioniParameters(params.getAppPrefix());
			CdtDACQuery query = getQueryRicercaDocInsoluti(userSession, params);
			query.select("dac.docTestataEsi");
			cambioOpzioneParams.setQFiltro(query);
			PagCambioOpzioneResult cambioOpzioneResult = CdtBeanBuilder.<PagBLG>getBlg(PagBLG.class)
					.controllaSeCiSonoOpzioniDaCambiare(userSession, cambioOpzioneParams);
			return CdtDTOOptional.of(cambioOpzioneResult.getTotDocOpzRidottaNonPagati());
		} catch (RemoteException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);

		}
	}

	/**
	 * Builds the id query used by the list-based operations. Removal takes listed documents on any
	 * unpaid dispatch; assignment takes listed documents on none or on a different one. The
	 * dispatch id is a parameter only in the assignment case.
	 */
	private ExpQuery getQueryDocInList(List<Long> lstPkid, Long pkidSpedizione, Boolean isRimozione) throws SagaException {
		String select = "SELECT dt.pkid";
		String from = "FROM " + PagDACDocTestata.class.getName() + " dt";
		String where = "WHERE dt.pkid in (" + CdtUtils.buildQuestionMark(lstPkid.size()) + ") "
				+ "AND (dt.spedizioneInsoluti " + (isRimozione ? "IS NOT NULL": " IS NULL OR dt.spedizioneInsoluti <> ?") + ")";

		ExpQuery query = new ExpQuery()
		.select(select)
		.from(from)
		.where(where);

		List<Long> params = new ArrayList<Long>(lstPkid);
		if (!isRimozione) {
			params.add(pkidSpedizione);
		}

		// The cap is 1000 parameters in total. In assignment mode the dispatch id uses one of
		// them, so at most 999 documents can be listed; for example, 1000 ids for assignment give
		// 1001 parameters and the message reports 1000 against a maximum of 999.
		if (params.size() > 1000) {
			Integer numElementi = params.size() - (isRimozione ? 0 : 1 );
			Integer numMaxElementi = isRimozione ? 1000 : 999;
			throw new SagaException (new Exception("Sono stati selezionati " + numElementi + ": non se ne possono selezionare più di " + numMaxElementi));
		}

		query.setParams(params.toArray());
		return query;
	}

	/**
	 * Asks the document business bean whether a dispatch update is under way for this dispatch and
	 * wraps its answer.
	 */
	public CdtDTOOptional<Boolean> isAssegnazioneDocInCorso(Long pkidSpedizione) throws WebException {
		try {
			return CdtDTOOptional.of(CdtBeanBuilder.<PagBLGDocTestata>getBlg(PagBLGDocTestata.class)
					.isUpdateSpedizioneCoattivoOInsolutiInCorso(getUserSession(), pkidSpedizione));
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Loads every requested registry entity with one IN query and indexes the results by pkid. Ids
	 * that are not found are simply absent from the map.
	 */
	private Map<Long, An1DACAnagrafeUnica> getAnagraficheMap(AutCFGUserSession userSession, List<Long> listPkidAnagrafiche) throws WebException {
		try {
			Map<Long, An1DACAnagrafeUnica> map = new HashMap<Long, An1DACAnagrafeUnica>();
			// Returning early avoids issuing a query with an empty IN list.
			if (listPkidAnagrafiche == null || listPkidAnagrafiche.isEmpty()) return map;

			CdtDACQuery query = new CdtDACQuery();
			query.select("a");
			query.from(An1DACAnagrafeUnica.class.getName() + " a "); 
			query.where("a.pkid in (" + CdtUtils.buildQuestionMark(listPkidAnagrafiche.size()) + ")");
			List<Long> params = new ArrayList<Long>(listPkidAnagrafiche);
			query.setParams(params.toArray());

			List<An1DACAnagrafeUnica> listAnagrafiche =  CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class)
			.select(new CdtSelectParams(userSession, query));

			for (An1DACAnagrafeUnica ana : listAnagrafiche) {
				map.put(ana.getPkid(), ana);
			}

			return map;
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}


	}

	/**
	 * Loads dispatch entities by pkid with one IN query and indexes them the same way as
	 * getAnagraficheMap.
	 */
	private Map<Long, TriDACSpedizioni> getSpedizioniMap(AutCFGUserSession userSession, List<Long> listPkidSpedizioni) throws WebException {
		try {
			Map<Long, TriDACSpedizioni> map = new HashMap<Long, TriDACSpedizioni>();
			if (listPkidSpedizioni == null || listPkidSpedizioni.isEmpty()) return map;

			CdtDACQuery query = new CdtDACQuery();
			query.select("s");
			query.from(TriDACSpedizioni.class.getName() + " s ");
			query.where("s.pkid in (" + CdtUtils.buildQuestionMark(listPkidSpedizioni.size()) + ")");
			List<Long> params = new ArrayList<Long>(listPkidSpedizioni);
			query.setParams(params.toArray());

			List<TriDACSpedizioni> listSpedizioni =  CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class)
					.select(new CdtSelectParams(userSession, query));

			for (TriDACSpedizioni sped : listSpedizioni) {
				map.put(sped.getPkid(), sped);
			}

			return map;
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Replaces the query's ORDER BY with the grid's sort descriptors. For example, numDocumento
	 * desc followed by insoluto asc gives "dac.numDocumento desc, insoluto asc".
	 */
	private void mergeQueryWithSortDescriptor(CdtDACQuery q, CtlGridDTOSortDescriptor[] desc, String alias, boolean addSafeSorting) {
		StringBuilder orderBy = new StringBuilder();
		for (CtlGridDTOSortDescriptor sortDesc : desc) {
			// the direction may arrive as the literal string "null"
			if (sortDesc.getDir() != null && !"null".equals(sortDesc.getDir())) {
				String dir = sortDesc.getDir().trim();
				String field = sortDesc.getField();
				// Entries are skipped unless the direction is asc or desc and the field matches an
				// identifier pattern of letters, digits, underscores and dots, which keeps other
				// text out of the ORDER BY clause.
				if (!("asc".equalsIgnoreCase(dir) || "desc".equalsIgnoreCase(dir))
						|| field == null || !field.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
					continue;
				}
				if (orderBy.length() > 0) { orderBy.append(", "); }
				// "insoluto" is the alias of the computed SUM column, not a property of the view,
				// so it takes no alias prefix.
				if (! field.equals("insoluto")) {
					orderBy.append(alias).append(".");
				}				
				orderBy.append(field).append(" ").append(dir);
			}
		}
		// When enabled, the pkid is added last as a final sort key.
		if (addSafeSorting) {
			if (orderBy.length() > 0) { orderBy.append(", "); }
			orderBy.append(alias).append(".pkid");
		}
		// The ORDER BY is replaced, not appended to, so an empty builder leaves the query with no
		// ordering.
		q.setOrderBy(orderBy.toString());
	}

}
