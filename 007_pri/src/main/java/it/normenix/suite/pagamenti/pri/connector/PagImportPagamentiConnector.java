/*
 * Searches, counts and runs bulk operations on imported payment records (PagDACImportPagamenti).
 * getQuery turns the search parameters into a filtered query, and the list, count, re-association,
 * forced-association and delete methods each reshape its select and from parts before passing it
 * to the PagBLG bean or the generic DB operation bean. Results come back through MapStruct mappers
 * as grid DTOs or message containers. In the association methods a SagaException becomes an error
 * message in the returned container, while elsewhere failures are rethrown as WebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOElencoPagamentiNonCollegati;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamenti;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamentiGrid;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamentiQueryMassa;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamentiSearch;
import it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti.PagElencoPagamentiNonCollegatiMapper;
import it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti.PagImportPagamentiGridMapper;
import it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti.PagImportPagamentiMapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACImport;
import it.saga.pubblici.pagamenti.PagDACImportPagamenti;
import it.saga.pubblici.pagamenti.PagImportPagamentiQueryMassa;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagImportPagamentiConnector extends CdtCrudConnector<PagBLG, PagDTOImportPagamenti, PagDACImportPagamenti, PagImportPagamentiMapper> {

	public PagImportPagamentiConnector(Class<PagBLG> ejbClass, Class<PagDTOImportPagamenti> dtoClass, Class<PagDACImportPagamenti> dacClass, Class<PagImportPagamentiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Builds the shared filter query. Each non-null search field adds one AND clause, so empty
	 * params match every record. When conta is true the fetch join on importazione is left out,
	 * because callers then replace the select with a count or with dac.pkid. A fetch join whose
	 * owner is not selected is not valid in such queries.
	 */
	private CdtDACQuery getQuery(PagDTOImportPagamentiSearch params, boolean conta){
		CdtDACQuery q = new CdtDACQuery().select(" dac ").from(PagDACImportPagamenti.class.getName() + " dac " + (conta ? "" : "left join fetch dac.importazione") );
		if (params.getTipo() != null) {
			// The path dac.importazione.tipo still joins the import through the path expression,
			// even when the fetch join was left out.
			q.addAndClauseInWhere("dac.importazione.tipo = ?", params.getTipo());
		}
		if (params.getImportazione() != null) {
			q.addAndClauseInWhere("dac.importazione=?", params.getImportazione().getPkid());
		}
		if (params.getStato() != null) {
			q.addAndClauseInWhere("dac.stato=?", params.getStato());
		}
		if (params.getDataPagamentoDa() != null) {
			q.addAndClauseInWhere("dac.dataPagamento >= ?", params.getDataPagamentoDa());
		}
		if (params.getDataPagamentoA() != null) {
			// The upper bound uses a strict less-than against the date returned by
			// CmnDateUtil.addDay rather than the given date itself.
			q.addAndClauseInWhere("dac.dataPagamento < ?", CmnDateUtil.addDay(params.getDataPagamentoA()));
		}
		if (params.getImporto() != null) {
			q.addAndClauseInWhere("dac.importo=?", params.getImporto() );
		}
		// A null flag counts as false, so the state -1 exclusion is applied only when the flag is
		// explicitly true.
		if (params.getFlgDaImportare() != null && params.getFlgDaImportare()) {
			q.addAndClauseInWhere("dac.stato<>-1" );
		}
		if (params.getCodiceOcr() != null) {
			String str = params.getCodiceOcr();
			// A code shorter than 16 characters with no % becomes a prefix match, e.g. "1234" is
			// searched as "1234%". Longer codes, or codes holding their own %, are used as typed.
			if (str.length() < 16 && str.indexOf("%") == -1)	str += "%";
			q.addAndClauseInWhere("dac.codiceOcr like ?", str);
		}
		if (params.getNumCcBeneficiario() != null) {
			String str = params.getNumCcBeneficiario();
			// Same prefix rule as the OCR code, with a 12 character threshold: "5678" becomes
			// "5678%".
			if (str.length() < 12 && str.indexOf("%") == -1)	str += "%";
			q.addAndClauseInWhere("dac.numCcBeneficiario like ?", str);
		}
		return q;
	}


	/**
	 * Returns one page of records: fetches the import with each row, applies the grid sort on
	 * alias dac, limits rows with skip/take, then maps the result to grid DTOs.
	 */
	public  List<PagDTOImportPagamentiGrid> ricerca(PagDTOImportPagamentiSearch params) throws WebException {
		try {
			CdtDACQuery q = getQuery(params, false);
			GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);
			CdtSelectResult<PagDACImportPagamenti> lstDac = this.getBlg().select(new CdtSelectParams(this.getUserSession(), q).setSkipTake(params.getSkip(), params.getTake()));
			 return Mappers.getMapper(PagImportPagamentiGridMapper.class).toDTO(lstDac);
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}


	/**
	 * Loads the import association on a record read by the base connector, so its mapping can
	 * reach the import data.
	 */
	@Override
	protected void fillRequestedDetails(PagDACImportPagamenti dac) {
		dac.selImportazione();
	}


	/**
	 * Counts matching records through the generic DB operation bean. The query is built without
	 * the fetch join and its select is cleared, so the count comes from the from and where parts
	 * only. Any ORDER BY is dropped, and the bound values are passed separately.
	 */
	public CdtDTOOptional<Integer> getListCount(PagDTOImportPagamentiSearch params) throws WebException{
		try {
			CdtBLGGenericDBOperation blg = (CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			CdtDACQuery q = getQuery(params, true);
			q.setSelect(null);
			Integer count = blg.count(getUserSession(), q.buildQueryWithOutOrderBy(), q.getParams());
			return CdtDTOOptional.of(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Retries the link for records whose rate was not found and that still have no payment. The
	 * caller's filters from getQuery are kept, but the from part is replaced so that payment,
	 * document, beneficiary form and the rate chain up to the document header are fetched together
	 * with each record.
	 */
	public MsgDTOContainer riassociaNonTrovata(PagDTOImportPagamentiSearch params) throws WebException{
		try {

			AutCFGUserSession userSession = this.getUserSession();
			PagBLG mtBlg = CdtBeanBuilder.getBlg(PagBLG.class);
			CdtDACQuery q = getQuery(params, false);
			q.setSelect(" dac ");
			q.setFrom(PagDACImportPagamenti.class.getName() + " dac "
					+ " join fetch dac.importazione left join fetch dac.pagamento "
					+ "left join fetch dac.documento left join fetch dac.formaPagBeneficiario "
					+ " left join fetch dac.rata left join fetch dac.rata.opzionePag left join fetch dac.rata.opzionePag.docTestata ");
			// A null argument adds the clause with no bound value.
			q.addAndClauseInWhere("dac.pagamento is null", null);
			q.addAndClauseInWhere("dac.stato=?", PagDACImportPagamenti.STATO_RATA_NON_TROVATA);

			MsgDACContainer msgCon = mtBlg.riassociaPagamentiImport(userSession, q);

			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);

		} catch (SagaException ex) {
			MsgDACContainer erroriMsgCon = new MsgDACContainer();
			MsgDACMessage erroriRiassocia = new MsgDACMessage(ex);
			erroriMsgCon.addNoThrow(erroriRiassocia);
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(erroriMsgCon);
		} catch (RemoteException e) {
			throw this.buildWebException(e);
		}
	}

	/**
	 * Forces payment creation for unlinked records in the state chosen by the user. The same fetch
	 * joins as riassociaNonTrovata are used, and the state code comes from getAssociaPerStatoNumb.
	 */
	public MsgDTOContainer associaPagamentiPerStato(PagDTOImportPagamentiSearch params) throws WebException{
		try {

			AutCFGUserSession userSession = this.getUserSession();
			PagBLG mtBlg = CdtBeanBuilder.getBlg(PagBLG.class);
			CdtDACQuery q = getQuery(params, false);
			q.setSelect(" dac ");
			q.setFrom(PagDACImportPagamenti.class.getName() + " dac "
					+ " join fetch dac.importazione left join fetch dac.pagamento "
					+ "left join fetch dac.documento left join fetch dac.formaPagBeneficiario "
					+ " left join fetch dac.rata left join fetch dac.rata.opzionePag left join fetch dac.rata.opzionePag.docTestata ");
			q.addAndClauseInWhere("dac.pagamento is null", null);
			q.addAndClauseInWhere("dac.stato=?", params.getAssociaPerStatoNumb());
			// The note passed to creaPagamentiDaImport is built from the chosen state's
			// description, so each forced payment records which anomaly was overridden.
			String note = "Forzatura anomalia: " + params.getAssociaPerStatoDesc();
			MsgDACContainer msgCon = mtBlg.creaPagamentiDaImport(userSession, q, note);

			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);

		} catch (SagaException ex) {
			MsgDACContainer erroriMsgCon = new MsgDACContainer();
			MsgDACMessage erroriAssociaPerStato = new MsgDACMessage(ex);
			erroriMsgCon.addNoThrow(erroriAssociaPerStato);
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(erroriMsgCon);
		} catch (RemoteException e) {
			throw this.buildWebException(e);
		}
	}


	/**
	 * Runs collPagamentiMassa first, then forces association by state on what is still unlinked.
	 * associaPagamentiPerStato handles its own SagaException, so this catch only receives errors
	 * from the first call.
	 */
	public MsgDTOContainer associaNonCollegatiMassaLubrense(PagDTOImportPagamentiSearch params) throws WebException{
		MsgDTOContainer msgDTO;
		try {
			AutCFGUserSession userSession = this.getUserSession();
			PagBLG mtBlg = CdtBeanBuilder.getBlg(PagBLG.class);
			mtBlg.collPagamentiMassa(userSession);
			msgDTO = this.associaPagamentiPerStato(params);
			return msgDTO;
		} catch (SagaException ex) {
			MsgDACContainer erroriMsgCon = new MsgDACContainer();
			MsgDACMessage erroriAssociaNonCollegatiMassaLubrense = new MsgDACMessage(ex);
			erroriMsgCon.addNoThrow(erroriAssociaNonCollegatiMassaLubrense);
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(erroriMsgCon);
		} catch (RemoteException e) {
			throw this.buildWebException(e);
		}
	}

	/**
	 * Reads the activation level of a fixed function key for the current user and reports true
	 * only when that level is read-write.
	 */
	public Boolean getChiaveAttivazioneCollPagMassa() throws WebException{
		try {
			AutCFGUserSession userSession = this.getUserSession();
			AtnActivationLevelDescriptor atnLevelCollPagMassa = AtnUtils.getFunctionActivationLevel(userSession, "sicraweb.pag.collegamento.pagamenti_massa");
			boolean chiaveAttivazioneCollPagMassa = atnLevelCollPagMassa.isReadWrite();
			return chiaveAttivazioneCollPagMassa;
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}

	/**
	 * Returns true when the bean's update reports at least one item, false for an empty list.
	 */
	public Boolean aggiornaStatoPagamentiMassa() throws WebException{
		try {
			AutCFGUserSession userSession = this.getUserSession();
			PagBLG mtBlg = CdtBeanBuilder.getBlg(PagBLG.class);
			List result = mtBlg.aggiornaStatoPagamentiMassa(userSession);
			return result.size() > 0;
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		} catch (RemoteException e) {
			throw this.buildWebException(e);
		}
	}


	/**
	 * Reads the import by pkid through the generic bean, using a new PagDACImport as the type
	 * template, then runs mass linking for that file. Only a flag saying whether unlinked records
	 * remain is returned, with the action messages, not the records themselves.
	 */
	public PagDTOImportPagamentiQueryMassa collPagamentiMassaNuovoFile(Long pkid) throws WebException{
		try {
			AutCFGUserSession userSession = this.getUserSession();
			PagBLG mtBlg = CdtBeanBuilder.getBlg(PagBLG.class);
			PagDACImport importazione = new PagDACImport();
			CdtBLGGenericDBOperation genericBlg = (CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			PagDACImport imp = (PagDACImport) genericBlg.read(userSession, importazione, pkid);

			PagImportPagamentiQueryMassa result = mtBlg.collPagamentiMassaNuovoFile(userSession, imp);
			Boolean hasElenco = result.getRecordNonCollegati().size() > 0;
			MsgDTOContainer msgResult = Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(result.getMsgResultAction());

			PagDTOImportPagamentiQueryMassa  dtoResult = new PagDTOImportPagamentiQueryMassa();
			dtoResult.setHasElencoNonCollegati(hasElenco);
			dtoResult.setMsgResultAction(msgResult);
			return dtoResult;

		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		} catch (RemoteException e) {
			throw this.buildWebException(e);
		}
	}

	/**
	 * Lists every imported record whose rata is null. The where clause is unqualified, no search
	 * parameters are applied, and no paging is done.
	 */
	public List<PagDTOElencoPagamentiNonCollegati> visualizzaElencoNonCollegati() throws WebException{
		try {
			AutCFGUserSession userSession = this.getUserSession();
			PagBLG mtBlg = CdtBeanBuilder.getBlg(PagBLG.class);
			CdtDACQuery q = new CdtDACQuery();
			q.setSelect(" dac ");
			q.setFrom(PagDACImportPagamenti.class.getName() + " dac ");
			q.setWhere(" rata is null ");

			CdtSelectResult<PagDACImportPagamenti> lstDac = mtBlg.select(new CdtSelectParams(userSession, q));
			return Mappers.getMapper(PagElencoPagamentiNonCollegatiMapper.class).toDTO(lstDac);

		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		} catch (RemoteException e) {
			throw this.buildWebException(e);
		}
	}

	/**
	 * Deletes the records matching the search filters. The query is built without the fetch join
	 * and selects only dac.pkid, and the bean's returned count is wrapped as the result.
	 */
	public CdtDTOOptional<Integer> eliminaVersamenti(PagDTOImportPagamentiSearch params) throws WebException {
		try {
			AutCFGUserSession userSession = this.getUserSession();
			PagBLG mtBlg = CdtBeanBuilder.getBlg(PagBLG.class);
			CdtDACQuery q = getQuery( params, true );
			q.setSelect(" dac.pkid ");
			Integer count = mtBlg.eliminaVersamenti( userSession, q );
			return CdtDTOOptional.of(count);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Delegates the state change for one record to the bean and returns its integer result
	 * unchanged.
	 */
	public Integer modificaStatoPuntuale(Long pkid, Boolean statoPrecedente) throws WebException{
		try {
			AutCFGUserSession userSession = this.getUserSession();
			PagBLG mtBlg = CdtBeanBuilder.getBlg(PagBLG.class);
			return mtBlg.modificaStatoPuntuale(userSession, pkid, statoPrecedente);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		} catch (RemoteException e) {
			throw this.buildWebException(e);
		}
	}

}
