/*
 * Serves the web layer for instalment plans (rateizzazioni): it searches and counts them, lists
 * the documents already linked to a plan or still eligible for one, and saves new requests. It
 * also checks documents before acceptance and runs the state changes accept, restore, reject,
 * revoke, renounce and reactivate. Search and count share one HQL builder, buildQueryRicerca, and
 * the menu badge reuses the count path once per application prefix. Most methods take the current
 * user session and work through the business component from getBlg() or a DAC read/save. They turn
 * RemoteException and SagaException into WebException through buildWebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.PagWARUtils;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTOAvviaWKFStampaRateizzazioni;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTOCalcoloDataIniInteressiParams;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTODocDaRateizzazioniSearch;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTOPianoAmmortamentoTest;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioni;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioni896RptParams;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioniDocs;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioniGrid;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioniRptParams;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioniSearch;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTOaccettazioneRateizzazioniInfo;
import it.normenix.suite.pagamenti.pri.mapper.rateizzazioni.PagRateizzazioniGridMapper;
import it.normenix.suite.pagamenti.pri.mapper.rateizzazioni.PagRateizzazioniMapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnService;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONArray;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.menu.web.MnuSuiteBadge;
import it.saga.pubblici.pagamenti.PagBLGRateizzazioni;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACImportiEmessiPagatiView;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACParametri;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagDACRateizzazioni;
import it.saga.pubblici.pagamenti.PagFRMDocCumulativi;
import it.saga.pubblici.pagamenti.PagFRMRateizzazioni;
import it.saga.pubblici.pagamenti.PagRateizzazioniParametriAbstract;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.pagamenti.PagSituazioneDocumento;
import it.saga.pubblici.pagamenti.PagUtils;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDACPianoAmmortamentoTest;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDTOPianoAmmortamentoDett;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDTORateizzazioneInteressi;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDTORateizzazioniAccettazione;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.tributi.TriDACConfigWkfGestDoc;
import it.saga.pubblici.tributi.TriDACParametriGenerali;
import it.saga.pubblici.tributi.TriUtil;
import it.saga.pubblici.tributi.provvedimenti.TriDACImportNotificheSenzaAppPrefixERelProvv;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Binds the generic CRUD connector to the instalment-plan business component, DTO, DAC and mapper,
 * so the inherited read/save plumbing works on PagDACRateizzazioni.
 */
public class PagRateizzazioniConnector extends CdtCrudConnector<PagBLGRateizzazioni, PagDTORateizzazioni, PagDACRateizzazioni, PagRateizzazioniMapper> {
	
	/**
	 * Only forwards the four classes to the superclass; no other state is set up here.
	 */
	public PagRateizzazioniConnector(Class<PagBLGRateizzazioni> ejbClass, Class<PagDTORateizzazioni> dtoClass, Class<PagDACRateizzazioni> dacClass, Class<PagRateizzazioniMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Public entry point that counts with the current session; the private overload lets the badge
	 * method reuse one session across several counts.
	 */
	public Integer conta(PagDTORateizzazioniSearch params) throws WebException {
		return conta(this.getUserSession(), params);
	}

	/**
	 * The query is built with conta=true, so no join clauses are added; the default select names
	 * doc.totEmesso, whose alias exists only when the join is present, so it is cleared here
	 * before counting.
	 */
	private Integer conta(AutCFGUserSession userSession, PagDTORateizzazioniSearch params) throws WebException {
		try {
			CdtDACQuery q = this.buildQueryRicerca(params, true);
			q.setSelect(null);
			return this.getBlg().count(userSession, q.buildQuery(), q.getParams());
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
	
	/**
	 * Returns one page of grid rows, each carrying the plan plus the total issued on its
	 * cumulative document.
	 */
	public List<PagDTORateizzazioniGrid> ricerca(PagDTORateizzazioniSearch params) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			CdtDACQuery q = this.buildQueryRicerca(params, false);
			// Applies the client's sort descriptor to the "dac" alias, so sort fields are resolved
			// against the plan entity.
			GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);
			// Skip and take are pushed into the select, so paging happens in the query and not in
			// memory.
			CdtSelectResult<Object[]> resObj = this.getBlg().select(new CdtSelectParams(us, q).setSkipTake(params.getSkip(), params.getTake()));
			List<PagDACRateizzazioni> lstDac = new ArrayList<PagDACRateizzazioni>();
			// Each row has the shape [plan entity, doc.totEmesso], following the select order
			// built in buildQueryRicerca.
			for (Object[] row : resObj) {
				lstDac.add((PagDACRateizzazioni)row[0]);
			}
			// Mapping is done on the whole list and the amounts are then paired by index, so this
			// relies on the mapper returning one DTO per DAC in the same order.
			List<PagDTORateizzazioniGrid> lstDto = Mappers.getMapper(PagRateizzazioniGridMapper.class).toDTO(lstDac);
			for (int i=0; i < lstDac.size(); i++) {
				PagDTORateizzazioniGrid dto = lstDto.get(i);
				Object[] row = resObj.get(i);
				// The document comes from a left join, so this amount is null for plans that have
				// no cumulative document yet.
				dto.setImportoDocRateizzato((Double)row[1]);
			}
			return lstDto;
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * Builds the HQL for both search and count; appPrefix is always a filter, and each non-null
	 * criterion adds one AND clause with its own parameter. The from/to pairs are inclusive, e.g.
	 * daCodice 10 and adCodice 20 keep numbers 10 through 20, and a single bound leaves the other
	 * side open.
	 */
	private CdtDACQuery buildQueryRicerca(PagDTORateizzazioniSearch params, boolean conta) {
		// With conta=false the anagrafica is fetch-joined so the grid mapper can read it without
		// further loads, and the document is left-joined so plans without one still appear.
		CdtDACQuery q = new CdtDACQuery()
				.select("dac, doc.totEmesso")
				.from(PagDACRateizzazioni.class.getName() + " dac " + (conta ? "" : "inner join fetch dac.anagrafica left join dac.docRateizzazione doc"))
				.where("dac.appPrefix = ?")
				.withParams(params.getAppPrefix());
		if (params.getStato() != null) {
			q.addAndClauseInWhere("dac.stato = ?", params.getStato());
		}
		if (params.getDaAnno() != null) {
			q.addAndClauseInWhere("dac.anno >= ?", params.getDaAnno());
		}
		if (params.getAdAnno() != null) {
			q.addAndClauseInWhere("dac.anno <= ?", params.getAdAnno());
		}
		if (params.getDaCodice() != null) {
			q.addAndClauseInWhere("dac.numero >= ?", params.getDaCodice());
		}
		if (params.getAdCodice() != null) {
			q.addAndClauseInWhere("dac.numero <= ?", params.getAdCodice());
		}
		if (params.getDaDataAccettazione() != null) {
			q.addAndClauseInWhere("dac.dataAccettazione >= ?", params.getDaDataAccettazione());
		}
		if (params.getAdDataAccettazione() != null) {
			q.addAndClauseInWhere("dac.dataAccettazione <= ?", params.getAdDataAccettazione());
		}
		if (params.getDaDataRichiesta() != null) {
			q.addAndClauseInWhere("dac.dataRichiesta >= ?", params.getDaDataRichiesta());
		}
		if (params.getAdDataRichiesta() != null) {
			q.addAndClauseInWhere("dac.dataRichiesta <= ?", params.getAdDataRichiesta());
		}
		if (params.getAnagrafica() != null) {
			// The subject is matched on its primary key only; any other data in the search's
			// anagrafica object is ignored.
			q.addAndClauseInWhere("dac.anagrafica = ?", params.getAnagrafica().getPkid());
		}
		if (params.getIdComune() != null) {
			q.addAndClauseInWhere("dac.idComune = ?", params.getIdComune());
		}
		// TUTTE adds no filter. CON_MANCATA_NOTIFICA keeps unnotified plans that are referenced by
		// an imported-notification record of the same prefix, which adds appPrefix a second time
		// to the parameter list.
		if (params.getTipoRicNotifica() != null) {
			switch (params.getTipoRicNotifica()) {
			case TUTTE: break;
			case NOTIFICATE:
				q.addAndClauseInWhere("dac.dataNotifica is not null");
				break;
			case NON_NOTIFICATE:
				q.addAndClauseInWhere("dac.dataNotifica is null");
				break;
			case CON_MANCATA_NOTIFICA:
				q.addAndClauseInWhere(
					"dac.dataNotifica is null " +
					" and dac.pkid in (select imp.rateizzazione.pkid from " +	TriDACImportNotificheSenzaAppPrefixERelProvv.class.getName() + " imp " +
					"where imp.rateizzazione is not null " +
					" and imp.appPrefix = ?)",
					params.getAppPrefix());
				break;
			// An unexpected enum value raises a RuntimeException, which the callers' catch blocks
			// do not convert, so it reaches the web layer unwrapped.
			default:
				throw new RuntimeException("Caso non previsto: " + params.getTipoRicNotifica());
			}
		}
		// Payment-state filtering is left to PagSituazioneDocumento, which is given the query and
		// the path of the plan's cumulative document to add its own clauses against.
		if (params.getStatoPagamento() != null) {
			PagSituazioneDocumento.creaFiltroStatiPagamento(params.getStatoPagamento(), params.getAppPrefix(), q, "dac.docRateizzazione");
		}
		return q;
	}
	
	@Override
	protected void fillRequestedDetails(PagDACRateizzazioni dac) {
		dac.selAnagrafica();
		dac.selEsitoNotifica();
		dac.selProtocolloEntrata();
		dac.setProtocolloEntrata(new ProDACProtocollo());
		dac.getProtocolloEntrata().selElementoDocumentale();
		dac.selProtocolloUscita();
		dac.setProtocolloUscita(new ProDACProtocollo());
		dac.getProtocolloUscita().selElementoDocumentale();
		super.fillRequestedDetails(dac);
	}
	
	/**
	 * Lists the documents attached to a plan, ordered by document number, as an array sized to the
	 * result; a plan with no documents gives an empty array.
	 */
	public PagDTORateizzazioniDocs[] elencoDocRateizzati(Long idRateizzazione) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			CdtDACQuery q = new CdtDACQuery()
					.select("doc.pkid, doc.numDoc, doc.dataDoc, doc.des, doc.tipo, doc.appPrefix, doc.totEmesso")
					.from(PagDACDocTestata.class.getName() + " doc")
					.where("doc.rateizzazione = ?")
					.orderBy("doc.numDoc")
					.withParams(idRateizzazione);
			List<Object[]> lstData = this.getBlg().select(new CdtSelectParams(us, q));
			PagDTORateizzazioniDocs[] res = new PagDTORateizzazioniDocs[lstData.size()];
			if (lstData.size() > 0) {
				int i = 0;
				// Only the first row's prefix decides whether application descriptions are looked
				// up, and that choice then applies to every row; the value "tri" turns the lookup
				// on.
				boolean multiTributo = lstData.get(0)[5].equals("tri");
				// The column indexes 0 to 6 follow the order of the select clause above, so
				// changing that select requires changing these casts.
				for (Object[] row : lstData) {
					res[i] = new PagDTORateizzazioniDocs();
					res[i].setPkid((Long)row[0]);
					res[i].setNumDoc((Integer)row[1]);
					res[i].setDataDoc((Date)row[2]);
					res[i].setDes((String)row[3]);
					res[i].setTipo((String)row[4]);
					if (multiTributo) {
						res[i].setDesAppPrefix(CmnService.getApplicationDescription(us, (String)row[5]));
					}
					res[i].setTotEmesso((Double)row[6]);
					i++;
				}
			}
			return res;
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * Detaches one document from its plan. The plan is loaded together with the document so its
	 * state can be checked, and documents of a confirmed plan cannot be detached.
	 */
	public void scollegaDocDaRateizzazione(CdtDTOOptional<Long> idDoc) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession(); 
			PagDACDocTestata docTempl = new PagDACDocTestata(); 
			docTempl.selRateizzazione(); 
			PagDACDocTestata doc = (PagDACDocTestata)docTempl.readServerSide(us, null, idDoc.getValue());
			if (doc.getRateizzazione().getStato().equals(PagDACRateizzazioni.STATO_CONFERMATA)) {
				throw new SagaException(new Exception("Non è possibile scollegare i documenti dalle rateizzazioni confermate"));
			}
			doc.setRateizzazione(null);
			// The save reports validation problems in the returned object's messages rather than
			// by throwing, so new errors are turned into an exception here.
			doc = (PagDACDocTestata)doc.saveServerSideEx(us, null);
			if (doc.getMessages().existsNewError()) {
				throw new SagaException(doc.getMessages());
			}
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
	
	/**
	 * Finds the subject's documents that can still be put into a plan. The parameter array must
	 * match the "?" placeholders in order: subject, "R" and, unless the prefix is "tri", the
	 * prefix, first for the view and then again for the inner query.
	 */
	public PagDTORateizzazioniDocs[] ricercaDocDaRateizzare(PagDTODocDaRateizzazioniSearch params) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			Object[] par = params.getAppPrefix().equals("tri") ?
					new Object[] {params.getIdAnagrafica(), "R", params.getIdAnagrafica(), "R"} :
					new Object[] {params.getIdAnagrafica(), "R", params.getAppPrefix(), params.getIdAnagrafica(), "R", params.getAppPrefix()};
			String msFilter = "";
			// The macro-service filter sits at the end of the inner subquery, so its two values
			// are appended after the base parameters; e.g. a non-"tri" prefix with a macro service
			// gives 8 parameters, "tri" with one gives 6.
			if (params.getIdMacroServizio() != null) {
				msFilter = " and (inDoc.macroServizio = ? or inDoc.causale.macroServizio = ?) ";
				List<Object> lstPar = new ArrayList<Object>();
				lstPar.addAll(Arrays.asList(par));
				lstPar.add(params.getIdMacroServizio());
				lstPar.add(params.getIdMacroServizio());
				par = new Object[lstPar.size()];
				lstPar.toArray(par);
			}
			// A document qualifies only if it belongs to the subject, is not of type R, has no
			// ruolo, has a positive issued total, is not sent to coattivo and is in no plan yet.
			// The grouped view must also show more than 1 still unpaid: issued 100 and paid 98
			// passes (100 > 99), while paid 99.5 does not (100 > 100.5 is false).
			CdtDACQuery q = new CdtDACQuery()
				.select("doc.pkid, doc.numDoc, doc.dataDoc, doc.des, doc.tipo, doc.appPrefix, doc.totEmesso")
				.from(PagDACDocTestata.class.getName() + " doc ")
				.where(
					"doc.pkid in (SELECT v.docTestataEsi.pkid FROM " +
					PagDACImportiEmessiPagatiView.class.getName() + " v " +
					"WHERE v.anagrafica = ? " +
					"and v.tipo != ? " +
					(!params.getAppPrefix().equals("tri") ? "and (v.appPrefix = ?) " : "") +
					"and v.docTestataEsi in " +
					"(select inDoc.pkid " +
					"from " + PagDACDocTestata.class.getName() + " inDoc " +
					"where inDoc.anagrafica = ? " +
					"and inDoc.tipo != ?" +
					" and inDoc.ruolo is null " +
					"and inDoc.totEmesso > 0 " +
					"and inDoc.spedizioneCoattivo is null " +
					"and inDoc.rateizzazione is null " +
					(!params.getAppPrefix().equals("tri") ? "AND (inDoc.appPrefix = ?) " : "") + 
					msFilter +
					")" +
					"GROUP BY v.docTestataEsi.pkid " +
					"HAVING SUM(v.importoEmesso) > (SUM(v.importoPagato) + 1)" +
					")")
				.orderBy("doc.numDoc")
				.withParams(par);
			List<Object[]> lstData = this.getBlg().select(new CdtSelectParams(us, q));
			PagDTORateizzazioniDocs[] res = new PagDTORateizzazioniDocs[lstData.size()];
			int i = 0;
			for (Object[] row : lstData) {
				res[i] = new PagDTORateizzazioniDocs();
				res[i].setPkid((Long)row[0]);
				res[i].setNumDoc((Integer)row[1]);
				res[i].setDataDoc((Date)row[2]);
				res[i].setDes((String)row[3]);
				res[i].setTipo((String)row[4]);
				// Here the request's prefix decides the description lookup, unlike
				// elencoDocRateizzati, which looks at the first row.
				if (params.getAppPrefix().equals("tri")) {
					res[i].setDesAppPrefix(CmnService.getApplicationDescription(us, (String)row[5]));
				}
				res[i].setTotEmesso((Double)row[6]);
				// The active payment option is computed per document, which costs one extra call
				// for each row returned.
				res[i].setOpzioneAttiva(PagWARUtils.calcolaOpzioneAttivaDocumento(us, this, res[i].getPkid(), res[i].getTipo()));
				// For type P documents the latest due date among all instalments of the document's
				// payment options is shown. An aggregate max still returns one row, holding null
				// when there are no instalments, so get(0) does not fail on that case.
				if (res[i].getTipo().equals("P")) {
					List<Date> lstDate = this.getBlg().select(new CdtSelectParams(us, "select max(r.dataScadenza) from " + PagDACRate.class.getName() + " r " +	"where r.opzionePag.docTestata = ?", res[i].getPkid()));
					res[i].setDataScadenza(lstDate.get(0));
				}
				i++;
			}
			return res;
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
	
	/**
	 * Saves a plan request and returns its id. With a pkid the stored entity is reloaded and the
	 * DTO's own fields are not applied; without one the DTO is mapped to a new DAC. In both cases
	 * the state is forced back to STATO_RICHIESTA.
	 */
	public CdtDTOOptional<Long> salvaNuovaRateizzazione(PagDTORateizzazioni dto) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			PagDACRateizzazioni dac = null;
			if (dto.getPkid() != null) {
				dac = (PagDACRateizzazioni)new PagDACRateizzazioni().readServerSide(us, null, dto.getPkid());
			} else {
				dac = Mappers.getMapper(PagRateizzazioniMapper.class).toDAC(dto);
			}
			dac.setStato(PagDACRateizzazioni.STATO_RICHIESTA);
			List<Long> lstIdsDoc = new ArrayList<Long>();
			for (PagDTORateizzazioniDocs dtoDoc : dto.getNewDocs()) {
				lstIdsDoc.add(dtoDoc.getPkid());
			}
			// Loads the chosen documents by the ids listed in newDocs, which are passed as the
			// query parameters of the in-list clause built from them.
			List<PagDACDocTestata> lstDocDaRateizzare = this.getBlg().select(new CdtSelectParams(us,
					"select doc from " + PagDACDocTestata.class.getName() + " doc " +
					"where doc " + CdtUtils.buildHQLClauseInList(lstIdsDoc), lstIdsDoc.toArray()));
			for (PagDACDocTestata doc : lstDocDaRateizzare) {
				// Each loaded document is flagged with setCreated before it is handed to the plan
				// for saving together with it.
				doc.setCreated();
			}
			// Validation runs before the documents are attached. A WebException is thrown straight
			// away on error, and it is not caught by the blocks below because they only catch
			// RemoteException and SagaException.
			dac.validate();
			if (dac.getMessages().existsNewError()) {
				throw this.buildWebException(new SagaException(dac.getMessages()));
			}
			// The remaining non-error messages are cleared so they do not carry over into the
			// object that is saved.
			dac.getMessages().deleteAllMessages();
			dac.setLstDocDaRateizzare(lstDocDaRateizzare);
			dac = (PagDACRateizzazioni)dac.saveServerSideEx(us, null);
			return CdtDTOOptional.of(dac.getPkid());
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	/**
	 * Computes a trial amortisation plan on the business side and converts the DAC result to its
	 * DTO; nothing is saved here.
	 */
	public PagDTOPianoAmmortamentoTest calcolaPianoAmmortamento(PagDTORateizzazioniAccettazione par) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			PagDACPianoAmmortamentoTest res = this.getBlg().calcolaPianoAmmortamento(us, par);
			return PagDTOPianoAmmortamentoTest.fromDAC(res);
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	/**
	 * Same pattern as calcolaPianoAmmortamento but asks the business component for the cumulative
	 * document figures used at acceptance.
	 */
	public PagDTOPianoAmmortamentoTest calcolaDocCumulativoPerAccettazione(PagDTORateizzazioniAccettazione par) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			PagDACPianoAmmortamentoTest res = this.getBlg().calcolaDocCumulativoPerAccettazione(us, par);
			return PagDTOPianoAmmortamentoTest.fromDAC(res);
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	/**
	 * Returns the interest data computed by the business component without any conversion.
	 */
	public PagDTORateizzazioneInteressi preparaAccettazione(PagDTORateizzazioniAccettazione par) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			return this.getBlg().preparaAccettazione(us, par);
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	/**
	 * Builds one message for every detail line of the plan's documents that has natura 2 and no
	 * flgSanzRid value, naming the document and the line's ordering. When no line matches, an
	 * empty container is returned.
	 */
	public MsgDTOContainer controllaDocumentiPerAccettazione(CdtDTOOptional<Long> idRateizzazione) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			List<PagDACDocDettaglio> lstDocDet = this.getBlg().select(new CdtSelectParams(us,
					"select d from " + PagDACDocDettaglio.class.getName() + " d " +
					"inner join fetch d.docTestata " +
					"where d.docTestata.rateizzazione = ? " +
					"and d.flgSanzRid is null " +
					"and d.tipoVoce.naturaImportoTributario = ?", idRateizzazione.getValue(), Integer.valueOf(2)));
			MsgDACContainer msgCon = new MsgDACContainer();
			for (PagDACDocDettaglio dett : lstDocDet) {
				MsgDACMessage msg = new MsgDACMessage(2, PagFRMDocCumulativi.class, "sanzRidNulla", new LocParameter("doc", dett.getDocTestata().toString()), new LocParameter("dett", dett.getOrdinamento().intValue()));
				msgCon.addNoThrow(msg);
			}
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	/**
	 * Checks run only when executive charges are to be computed; otherwise an empty container is
	 * returned. Only the default payment option of each document in the plan is examined.
	 */
	public MsgDTOContainer controllaImpostazioniCalcolo(PagDTORateizzazioniAccettazione pars) throws WebException {
		try {
			MsgDACContainer msgCon = new MsgDACContainer();
			if (pars.isCalcolaOneriProvvExe()) {
				AutCFGUserSession us = this.getUserSession();
				List<PagDACOpzioniPag> lsOpz = this.getBlg().select(new CdtSelectParams(us, 
						"select opz from " + PagDACOpzioniPag.class.getName() +	" opz " +
						"inner join fetch opz.docTestata " +
						"where opz.docTestata.rateizzazione = ? and opz.predefinita = true", pars.getIdRateizzazione()));
				// The parameters table must hold exactly one row; zero or several rows stop the
				// check with an error that lists what was found.
				List<Integer> lstAnnoProvvEse = this.getBlg().select(new CdtSelectParams(us,
						"select annoProvvEsecutivi from " + PagDACParametri.class.getName() + " par"));
				if (lstAnnoProvvEse.size() != 1) {
					throw new SagaException(new Exception("Ho trovato " + lstAnnoProvvEse + " parametri dei pagamenti"));
				}
				// One option can add up to three messages: option type 1 and a missing
				// notification date add level 3 messages, and a document year lower than
				// annoProvvEsecutivi adds a level 2 message. For example, with the parameter set
				// to N, a document of year N-1 gets the third message.
				for (PagDACOpzioniPag opz : lsOpz) {
					// The null check comes first because comparing the Integer with 1 unboxes it
					// and would throw on null.
					if (opz.getTipoOpzione() != null && opz.getTipoOpzione() == 1) {
						MsgDACMessage msg = new MsgDACMessage(3, PagFRMDocCumulativi.class, "docOpzRid", new LocParameter("doc", opz.getDocTestata().toString()));
						msgCon.addNoThrow(msg);
					}
					if (opz.getDocTestata().getDataNotifica() == null) {
						MsgDACMessage msg = new MsgDACMessage(3, PagFRMDocCumulativi.class, "docNoNot", new LocParameter("doc", opz.getDocTestata().toString()));
						msgCon.addNoThrow(msg);
					}
					if (opz.getDocTestata().getAnno() < lstAnnoProvvEse.get(0)) {
						MsgDACMessage msg = new MsgDACMessage(2, PagFRMDocCumulativi.class, "noAnnoPrecProvvEse", new LocParameter("doc", opz.getDocTestata().toString()));
						msgCon.addNoThrow(msg);
					}
				}
			}
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	/**
	 * Acceptance is done entirely by the business component; this method only supplies the session
	 * and converts exceptions.
	 */
	public void accetta(PagDTORateizzazioniAccettazione par) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			this.getBlg().accetta(us, par);
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}

	/**
	 * A plan whose cumulative document already has a ruolo cannot be restored; the check needs the
	 * document, so it is selected before the read.
	 */
	public void ripristina(CdtDTOOptional<Long> idRateizzazione) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			PagDACRateizzazioni dac = new PagDACRateizzazioni();
			dac.selDocRateizzazione();
			dac = (PagDACRateizzazioni)dac.readServerSide(us, null, idRateizzazione.getValue());
			if (dac.getDocRateizzazione() != null) {
				if (dac.getDocRateizzazione().getRuolo() != null) {
					throw new SagaException(new MsgDACMessage(3, PagFRMRateizzazioni.class, "errActRipristinaCancDocRtzRuolo"));
				}
			}
			this.getBlg().ripristinaRateizzazione(us, dac);
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}

	/**
	 * Only the id is passed on; unlike restore, revoke and renounce, no ruolo check is made on
	 * this side.
	 */
	public void respingi(CdtDTOOptional<Long> idRateizzazione) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			this.getBlg().respingiRateizzazione(us, idRateizzazione.getValue());
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}

	/**
	 * Same ruolo guard as ripristina, then the state is set to STATO_REVOCATATA and saved; save
	 * errors come back as messages and are rethrown.
	 */
	public void revoca(CdtDTOOptional<Long> idRateizzazione) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			PagDACRateizzazioni dac = new PagDACRateizzazioni();
			dac.selDocRateizzazione();
			dac = (PagDACRateizzazioni)dac.readServerSide(us, null, idRateizzazione.getValue());
			if (dac.getDocRateizzazione() != null) {
				if (dac.getDocRateizzazione().getRuolo() != null) {
					throw new SagaException(new MsgDACMessage(3, PagFRMRateizzazioni.class, "errActRevocaCancDocRtzRuolo"));
				}
			}
			dac.setStato(PagDACRateizzazioni.STATO_REVOCATATA);
			dac = (PagDACRateizzazioni)this.getBlg().save(us, dac);
			if (dac.getMessages().existsNewError()) {
				throw new SagaException(dac.getMessages());
			}
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}

	/**
	 * Same sequence as revoca, ending in STATO_RINUNCIATA.
	 */
	public void rinuncia(CdtDTOOptional<Long> idRateizzazione) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			PagDACRateizzazioni dac = new PagDACRateizzazioni();
			dac.selDocRateizzazione();
			dac = (PagDACRateizzazioni)dac.readServerSide(us, null, idRateizzazione.getValue());
			if (dac.getDocRateizzazione() != null) {
				if (dac.getDocRateizzazione().getRuolo() != null) {
					throw new SagaException(new MsgDACMessage(3, PagFRMRateizzazioni.class, "errActRinunciaCancDocRtzRuolo"));
				}
			}
			dac.setStato(PagDACRateizzazioni.STATO_RINUNCIATA);
			dac = (PagDACRateizzazioni)this.getBlg().save(us, dac);
			if (dac.getMessages().existsNewError()) {
				throw new SagaException(dac.getMessages());
			}
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	/**
	 * Undoes a revocation or renunciation through the business component; no ruolo check is made
	 * here, and errors in the returned entity's messages are rethrown.
	 */
	public void riattiva(CdtDTOOptional<Long> idRateizzazione) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			PagDACRateizzazioni dac = new PagDACRateizzazioni();
			dac.selDocRateizzazione();
			dac = (PagDACRateizzazioni)dac.readServerSide(us, null, idRateizzazione.getValue());
			dac = this.getBlg().annullaRevocaRinuncia(us, dac);
			if (dac.getMessages().existsNewError()) {
				throw new SagaException(dac.getMessages());
			}
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch(SagaException ex) {
			throw this.buildWebException(ex);
		}
	}

	/**
	 * Chooses the acceptance or denial print link from the prefix's parameters, then adds the
	 * recipient address configuration id from the workflow configuration, left unset when that
	 * configuration has none.
	 */
	public PagDTORateizzazioniRptParams getParamsStampaRateizzazione(String appPrefix, Long idWkfConfig, boolean accetta) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			PagRateizzazioniParametriAbstract par = this.getBlg().getParametriApplicazione(us, appPrefix);
			PagDTORateizzazioniRptParams res = new PagDTORateizzazioniRptParams();
			res.setLink(accetta ? par.getLinkStampaAccettazioneRateizzazione() : par.getLinkStampaDiniegoRateizzazione());
			TriDACConfigWkfGestDoc conf = TriDACConfigWkfGestDoc.getConfigurazione(us, idWkfConfig);
			if (conf.getConfIndirizzi() != null) {
				res.setIdIndirizziDestConf(conf.getConfIndirizzi().getPkid());
			}
			return res;
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	/**
	 * Wraps the prefix's F24 print flag so it can be returned as a DTO.
	 */
	public CdtDTOOptional<Boolean> hasStampaF24(String appPrefix) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			PagRateizzazioniParametriAbstract par = this.getBlg().getParametriApplicazione(us, appPrefix);
			CdtDTOOptional<Boolean> res = new CdtDTOOptional<Boolean>();
			res.setValue(par.getEnableStampaF24());
			return res;
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	/**
	 * True when at least one detail line in the plan's documents has flgSanzRid set to true.
	 */
	public CdtDTOOptional<Boolean> esisteSanzioneRidottaDaRateizzare(Long idRateizzazione) throws WebException {
		try {
			int numDet = this.getBlg().count(this.getUserSession(),
					"from " + PagDACDocDettaglio.class.getName() + " d " +
					"where d.docTestata.rateizzazione = ? and d.flgSanzRid = true", idRateizzazione);
			CdtDTOOptional<Boolean> res = new CdtDTOOptional<Boolean>();
			res.setValue(numDet > 0);
			return res;
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
	
	/**
	 * Counts instalments of the document's payment options that lack either OCR code. Only when
	 * there are some is the document read, to put its number and the count into one level 3
	 * message; otherwise the container is empty.
	 */
	public MsgDTOContainer controllaRateizzazionePerStampaBoll896(Long idDocRateizzazione) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			String HQL = "from PagDACRate rata inner join rata.opzionePag opzione "
							+ "where opzione.docTestata.pkid=? and (rata.codiceOcr = null or rata.codiceCcOcr = null)";
			int nRate = this.getBlg().count(us, HQL, idDocRateizzazione);
			MsgDACContainer msgCon = new MsgDACContainer();
			if (nRate > 0) {
				//mostra il messaggio d'errore con il numero della rateizzazione e le rate senza codice OCR e C/C OCR
				PagDACDocTestata doc = (PagDACDocTestata) new PagDACDocTestata().readServerSide(us, null, idDocRateizzazione);
				MsgDACMessage msg = new MsgDACMessage(3, PagFRMRateizzazioni.class, "errorStampaBoll896NoCodOCR", new LocParameter[] {
						new LocParameter("numDoc", doc.getNumDoc().intValue()),
						new LocParameter("numRate", nRate)
				});
				msgCon.addNoThrow(msg);
			}
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	/**
	 * Returns only the bulletin print link taken from the prefix's parameters.
	 */
	public PagDTORateizzazioni896RptParams paramsStampaBollettini896(String appPrefix) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			PagRateizzazioniParametriAbstract par = this.getBlg().getParametriApplicazione(us, appPrefix);
			PagDTORateizzazioni896RptParams res = new PagDTORateizzazioni896RptParams();
			res.setLink(par.getLinkStampaBollettini896());
			return res;
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	@Override
	public PagDTORateizzazioni read(Long pkid) throws WebException {
		PagDTORateizzazioni result = super.read(pkid);
		try {
			int numDoc = this.getBlg().count(getUserSession(),
				"from " + PagDACDocTestata.class.getName() + " doc " +
				"where doc.rateizzazione = ?",
				pkid);
			result.setDocScelti(numDoc > 0);
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
		return result;
	}

	/**
	 * Gathers three settings for the acceptance screen: whether the prefix allows executive
	 * charges, the general tributi flag for initial interest, and whether the named function key
	 * is active; the key counts only at read-write level.
	 */
	public PagDTOaccettazioneRateizzazioniInfo accettazioneRateizzazioniInfo(String appPrefix) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			boolean consenteOneri = PagService.getBLG().consenteOneriEsecutivi(us, appPrefix);
			TriDACParametriGenerali triPar = TriUtil.getBLGUtil().readParametriGenerali(us);
			AtnActivationLevelDescriptor atnLevel = AtnUtils.getFunctionActivationLevel(
					this.getUserSession(), "sicraweb.pag.rateizzazioni.piano_francese_acconto_pre_rateale");
			boolean chiaveAttivazione = atnLevel.isReadWrite();
			PagDTOaccettazioneRateizzazioniInfo res = new PagDTOaccettazioneRateizzazioniInfo();
			res.setConsenteOneriEsecutivi(consenteOneri);
			res.setInteressiIniziali(triPar.getFlgCalcolaInteressiInizialiRtz());
			res.setChiaveAttivaPianoFranceseAccontoPreRateale(chiaveAttivazione);
			return res;
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	/**
	 * Supplies the workflow client class names for acceptance and denial and the macro service of
	 * the given plan, all taken from the prefix's parameters.
	 */
	public PagDTOAvviaWKFStampaRateizzazioni avvioWkfStampaInfo(String appPrefix, Long pkidRateizzazione) throws WebException {
		try {
			AutCFGUserSession us = getUserSession();
			PagRateizzazioniParametriAbstract par = this.getBlg().getParametriApplicazione(us, appPrefix);
			PagDTOAvviaWKFStampaRateizzazioni res = new PagDTOAvviaWKFStampaRateizzazioni();
			res.setClientConfigClassNameAccettazione(par.getWkfClassNameAccettazione(us));
			res.setClientConfigClassNameDiniego(par.getWkfClassNameDiniego(us));
			res.setIdMacroServizio(par.getIdMacroServizio(us, pkidRateizzazione));
			return res;
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}
	
	/**
	 * Reads a JSON object with pkid and additionalsParams holding appPrefix and an optional
	 * appPrefixArray. appPrefix is read before the array is checked, so it is needed even when the
	 * array is given. Only JSONException is converted here; WebException from the counts passes
	 * through unchanged.
	 */
	public CdtDTOOptional<MnuSuiteBadge> getBadgeRateizzazioniSoggetto(String jsonString) throws WebException {
		try {
			AutCFGUserSession userSession = getUserSession();
			JSONObject json = new JSONObject(jsonString);
			Long pkid = json.getLong("pkid");
			JSONObject additionalParams = json.getJSONObject("additionalsParams");
			String appPrefix = additionalParams.getString("appPrefix");
			
			List<String> appPrefixArray = new ArrayList<>();
			if (additionalParams.has("appPrefixArray")) {
				JSONArray appPrefixJSONArray = additionalParams.getJSONArray("appPrefixArray");
				if (appPrefixJSONArray != null) {
					for (int i = 0; i < appPrefixJSONArray.length(); i++) {
						appPrefixArray.add(appPrefixJSONArray.get(i).toString());
					}
				}
			}
			
			CdtDTOPkLite anagrafica = new CdtDTOPkLite();
			anagrafica.setPkid(pkid);
			PagDTORateizzazioniSearch params = new PagDTORateizzazioniSearch();
			params.setAnagrafica(anagrafica);
			
			// Two counts are kept for the same subject: all plans, and those still in
			// STATO_RICHIESTA that need handling.
			Integer count = 0;

			// calcolo il numero di rateizzazioni da gestire
			PagDTORateizzazioniSearch paramsDaGestire = new PagDTORateizzazioniSearch(); 
			paramsDaGestire.setAnagrafica(anagrafica);
			paramsDaGestire.setStato(PagDACRateizzazioni.STATO_RICHIESTA);
			Integer countDaGestire = 0;			

			// A non-empty array sums both counts over its prefixes; e.g. prefixes with 3 and 2
			// plans, of which 1 and 0 are requested, give count 5 and countDaGestire 1. An absent
			// or empty array falls back to the single appPrefix.
			if (appPrefixArray.size() > 0) {
				for (int i = 0; i < appPrefixArray.size(); i++) {
					String currAppPrefix = appPrefixArray.get(i);
					params.setAppPrefix(currAppPrefix);
					count += this.conta(userSession, params);
	
					paramsDaGestire.setAppPrefix(currAppPrefix);
					countDaGestire += this.conta(userSession, paramsDaGestire);
				}
			}
			else {
				params.setAppPrefix(appPrefix);
				count = this.conta(userSession, params);
				
				paramsDaGestire.setAppPrefix(appPrefix);
				countDaGestire += this.conta(userSession, paramsDaGestire);
			}
			
			// With pending requests the badge refers to this connector class with the
			// "badgeDaGestire" key and WARNING status; otherwise it carries only the total, with
			// no class, empty keys and a null status.
			MnuSuiteBadge result = 
					countDaGestire > 0 ? new MnuSuiteBadge(userSession, count, PagRateizzazioniConnector.class, "", "badgeDaGestire", MnuSuiteBadge.BadgeStatus.WARNING) :
					new MnuSuiteBadge(userSession, count, null, "", "", null);
			
				// The pending number is appended to all three status descriptions, e.g. " (1)" in
				// the example above.
				if (countDaGestire > 0) {
					String numString = " (" + countDaGestire.toString() + ")";
					result.setDesStatus(result.getDesStatus().concat(numString));
					result.setDesStatus2(result.getDesStatus2().concat(numString));
					result.setDesStatus3(result.getDesStatus3().concat(numString));
				}
			return CdtDTOOptional.of(result);
		} catch (JSONException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * Resolves the plan's macro service through the prefix's parameters and wraps it, possibly
	 * null, in an optional.
	 */
	public CdtDTOOptional<Long> getIdMacroServizio(Long pkidRateizzazione, String appPrefix) throws WebException {
		try {
			AutCFGUserSession us = this.getUserSession();
			PagRateizzazioniParametriAbstract par = this.getBlg().getParametriApplicazione(us, appPrefix);
			Long idMs = par.getIdMacroServizio(us, pkidRateizzazione);
			CdtDTOOptional<Long> res = new CdtDTOOptional<Long>();
			res.setValue(idMs);
			return res;
		} catch (RemoteException e) {
			throw this.buildWebException(e);
		} catch (SagaException e) {
			throw this.buildWebException(e);
		}
	}
	
	/**
	 * Steps back one instalment period from the first due date: the period in days is negated so
	 * calcolaDataScadenza counts backwards, e.g. a 30-day period gives a date 30 days earlier. The
	 * keep-day option is passed through unchanged. No session or remote call is involved.
	 */
	public CdtDTOOptional<Date> calcolaDataInizioInteressi(PagDTOCalcoloDataIniInteressiParams par) throws WebException { 
		Date result = PagUtils.calcolaDataScadenza(par.getDataScadenzaPrimaRata(), - par.getGiorniPeriodoRata(), par.isMantieniGiorno());
		return CdtDTOOptional.of(result);
	}
	
	/**
	 * Lists the instalments of all payment options of the document, ordered only by instalment
	 * number, so the rows of different options come out interleaved.
	 */
	public List<PagDTOPianoAmmortamentoDett> getPianoAmmortamento(Long pkidDocumento) throws WebException {
		try {
			AutCFGUserSession us = getUserSession();
			List<PagDTOPianoAmmortamentoDett> res = new ArrayList<>();
			String select = "dac";
			String from = PagDACRate.class.getName() + " dac ";
			String where = "dac.opzionePag.docTestata = ? ";
			String orderBy = "dac.num asc ";
			CdtDACQuery q = new CdtDACQuery().select(select).from(from)
					.where(where)
					.orderBy(orderBy);
			// The single "?" in the where clause is bound here, after the query text is built.
			q.addParam(pkidDocumento);
			
			// This select goes through the generic DB operation component and not through
			// getBlg().
			List<PagDACRate> listRate = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)
					.select(new CdtSelectParams(us, q)).getList();
			
			for(PagDACRate rata: listRate) {
				PagDTOPianoAmmortamentoDett itemRes = new PagDTOPianoAmmortamentoDett();
				
				itemRes.setNum(rata.getNum());
				itemRes.setScadenza(rata.getDataScadenza());
				// Missing amounts become 0.0 so the DTO never holds null amounts; the total is
				// taken from the instalment's issued amount.
				itemRes.setQuotaCapitale(rata.getQuotaCapitale() != null ? rata.getQuotaCapitale() : new Double(0.0));
				itemRes.setQuotaInteressi(rata.getQuotaInteressi() != null ? rata.getQuotaInteressi() : new Double(0.0));
				itemRes.setQuotaAltriImp(rata.getQuotaAltriImporti() != null ? rata.getQuotaAltriImporti() : new Double(0.0));
				itemRes.setQuotaEsente(rata.getQuotaEsente() != null ? rata.getQuotaEsente() : new Double(0.0));				
				itemRes.setTotale(rata.getTotEmesso() != null ? rata.getTotEmesso() : new Double(0.0));
				
				res.add(itemRes);
			}

			return res;
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}		
	}



}
