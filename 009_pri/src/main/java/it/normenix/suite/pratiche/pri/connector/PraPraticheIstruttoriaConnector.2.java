package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiDetails;
import it.normenix.suite.core.documentale.lib.mapper.DocCollegatiDetailsMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.DocDTOElementoNumeri;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPraticheDocumentiFilter;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.DocElementiNumeriMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiFileMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiTipologieMapper;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.gestioneDocumentale.flows.DocDACElementiNumeri;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.SagaException;
import it.saga.library.workflow.WkfDACInstance;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraPraticaDocumentoCollDetail;
import it.saga.pubblici.pratiche.PraPraticheDocumentiReadParams;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector for the investigation (istruttoria) of practices.
 * Handles the listing of documents to close, their filtering by type,
 * and the enrichment of document rows with related information.
 */
public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

    /**
     * Returns a raw List mixing PraDTOProcedimentiTipologie rows (types to attach) and
     * PraDTOPraticheDocumenti rows (discarded documents), so callers must check each element's
     * type.
     */
    public List                                getListaDocumentiForClose(PraDTOPraticheDocumentiFilter filter) throws WebException {
        try {
            PraBLG blg = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
            DocBLG blgDoc = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocDACTipiDocumento tipoDoc = null;
            List<PraDACPraticheDocumenti> praticheDocumentiList = (List<PraDACPraticheDocumenti>) null;
            PraDACPratiche pratica = this.getPratica(filter, session);
            ExpQuery query = new ExpQuery();
            query = (ExpQuery) this.buildQueryDocs(query, pratica, filter.getTipo(), filter.getOrigine(), tipoDoc, filter.getIdTipologiaDocumento(), filter.getTipoDocumentoCodice(), filter.getComponenteDocumenti());
            ExpQuery query2 = query;
            PraPraticheDocumentiReadParams readParams = new PraPraticheDocumentiReadParams(query2);
            praticheDocumentiList = (List<PraDACPraticheDocumenti>)blg.readPraticheDocumenti(session, readParams);
            // Shallow copy taken before the first getScartata, whose tipologia 0 pass hands
            // praticheDocumentiList on to getDocToAttach and applyDocsFilter; the tipologia 1 pass
            // works on this separate list instead. The elements are shared, not copied.
            List<PraDACPraticheDocumenti> documentiList = new ArrayList<PraDACPraticheDocumenti>();
            documentiList.addAll(praticheDocumentiList);
            // filtra takes the extra getDocToAttach and applyDocsFilter path only when tipologia
            // is 0, so each setTipologia must stay right before its call. The caller's filter is
            // left with tipologia 2.
            filter.setTipologia(0);
            // close is true in both calls, so filtra skips impostaInformazioniDocumento and these
            // rows get neither the extra details nor isScartato set to true there.
            List<PraDTOPraticheDocumenti> acquisita = this.getScartata(session, blg, blgDoc, filter, praticheDocumentiList, pratica, true, false);
            filter.setTipologia(1);
            List scartata = this.getScartata(session, blg, blgDoc, filter, documentiList, pratica, true, false);
            filter.setTipologia(2);
            // acquisita only feeds the per-tipologia copy count in getDaAllegare.
            List<PraDTOProcedimentiTipologie> allegati = this.getDaAllegare(session, blg, filter, pratica, acquisita);
            // The two lists use different filters: discarded rows match whole words such as
            // "entrata", rows to attach match single letters of origine and tipo. The result holds
            // the rows to attach first, then the discarded ones.
            scartata = this.filtraForTipoGlobale(filter, scartata);
            allegati = this.filtraTipologie(filter, allegati);
            allegati.addAll(scartata);
            return allegati;
        }
        catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        catch (RemoteException re) {
            throw MsgExceptionHandler.handle((Exception)re);
        }
    }
    
    /**
     * With no desTipoGlobaleFilter the input list is returned unfiltered. desTipoGlobale here
     * holds the origine letter set in getDaAllegare. The else-if chain adds a row at most once;
     * "V" and "P" rows pass on tipo alone, provided desTipoGlobale is not null.
     */
    private List<PraDTOProcedimentiTipologie> filtraTipologie(final PraDTOPraticheDocumentiFilter filter, List<PraDTOProcedimentiTipologie> result) {
        if (filter.getDesTipoGlobaleFilter() != null) {
            final List<PraDTOProcedimentiTipologie> resFiltrato = new ArrayList<>();
            for (final PraDTOProcedimentiTipologie row : result) {
                if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("E") && filter.getDesTipoGlobaleFilter().getEntrata() && this.verificaIsTutte(filter, row)) {
                    resFiltrato.add(row);
                } else if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("U") && filter.getDesTipoGlobaleFilter().getUscita() && row.getTipo().equalsIgnoreCase("D") && this.verificaIsTutte(filter, row)) {
                    resFiltrato.add(row);
                } else if (row.getDesTipoGlobale() != null && row.getTipo().equalsIgnoreCase("V") && filter.getDesTipoGlobaleFilter().getProvvedimenti() && this.verificaIsTutte(filter, row)) {
                    resFiltrato.add(row);
                } else if (row.getDesTipoGlobale() != null && row.getTipo().equalsIgnoreCase("P") && filter.getDesTipoGlobaleFilter().getPareri() && this.verificaIsTutte(filter, row)) {
                    resFiltrato.add(row);
                } else if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("I") && filter.getDesTipoGlobaleFilter().getInterni() && row.getTipo().equalsIgnoreCase("D") && this.verificaIsTutte(filter, row)) {
                    resFiltrato.add(row);
                }
            }
            result = resFiltrato;
        }
        return result;
    }
    
    /**
     * Reduces to isTutte || copiePresentate == 0: when not showing all, only types with no copies
     * presented yet are kept.
     */
    private boolean verificaIsTutte(final PraDTOPraticheDocumentiFilter filter, final PraDTOProcedimentiTipologie row) {
        return filter.getDesTipoGlobaleFilter().getIsTutte() || (row.getCopiePresentate() == 0 && !filter.getDesTipoGlobaleFilter().getIsTutte());
    }

    /**
     * The checks are separate ifs, but the values they accept exclude each other, so each row is
     * added at most once. The "Parere" check is a case-sensitive substring match; the others
     * compare the whole value ignoring case.
     */
    private List<PraDTOPraticheDocumenti> filtraForTipoGlobale(final PraDTOPraticheDocumentiFilter filter, List<PraDTOPraticheDocumenti> result) {
        if (filter.getDesTipoGlobaleFilter() != null) {
            final List<PraDTOPraticheDocumenti> resFiltrato = new ArrayList<>();
            for (final PraDTOPraticheDocumenti row : result) {
                if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("entrata") && filter.getDesTipoGlobaleFilter().getEntrata()) {
                    resFiltrato.add(row);
                }
                if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("uscita") && filter.getDesTipoGlobaleFilter().getUscita()) {
                    resFiltrato.add(row);
                }
                if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("Provvedimento") && filter.getDesTipoGlobaleFilter().getProvvedimenti()) {
                    resFiltrato.add(row);
                }
                if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().contains("Parere") && filter.getDesTipoGlobaleFilter().getPareri()) {
                    resFiltrato.add(row);
                }
                if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("Interno") && filter.getDesTipoGlobaleFilter().getInterni()) {
                    resFiltrato.add(row);
                }
            }
            result = resFiltrato;
        }
        return result;
    }
    
    private List<PraDTOProcedimentiTipologie> getDaAllegare(final AutCFGUserSession session, final PraBLG blg, final PraDTOPraticheDocumentiFilter filter, final PraDACPratiche pratica, final List<PraDTOPraticheDocumenti> acquisita) throws SagaException, RemoteException, WebException {
        final List<PraDACProcedimentiTipologie> praticheDocumentiDaAllegareList = this.getDocToAttach(session, blg, pratica, filter.getTipo(), filter.getOrigine(), null, filter.getIdTipologiaDocumento(), null, filter.getTipoDocumentoCodice(), filter.getComponenteDocumenti());
        final PraProcedimentiTipologieMapper mapper = (PraProcedimentiTipologieMapper)Mappers.getMapper((Class)PraProcedimentiTipologieMapper.class);
        final List<PraDTOProcedimentiTipologie> res = (List<PraDTOProcedimentiTipologie>)mapper.toDTO((List)praticheDocumentiDaAllegareList);
        // Pairs res.get(i) with entry i of praticheDocumentiDaAllegareList, so the mapper must
        // return one DTO per input in the same order; a reordered or dropped row would attach
        // another tipologia's data.
        for (int i = 0; i < res.size(); ++i) {
            res.get(i).setDesTipoGlobale(this.getDesTipoGlobale(praticheDocumentiDaAllegareList.get(i)));
            res.get(i).setOrigine(praticheDocumentiDaAllegareList.get(i).getTipologiaDocumento().getOrigine());
            res.get(i).setTipo(praticheDocumentiDaAllegareList.get(i).getTipologiaDocumento().getTipo());
            if (acquisita != null && !acquisita.isEmpty()) {
                Integer copiePresentate = 0;
                // Counts acquired documents whose tipologia pkid equals this row's; e.g. three
                // acquired documents, two of tipologia 7, give copiePresentate 2 on the row for
                // tipologia 7 and 0 on a row with no match.
                for (final PraDTOPraticheDocumenti praDoc : acquisita) {
                    if (praDoc.getTipologiaDocumento().getPkid().equals(praticheDocumentiDaAllegareList.get(i).getTipologiaDocumento().getPkid())) {
                        copiePresentate = copiePresentate + 1;
                    }
                }
                // The count is written to the DAC row before desCopieSuTotale and copiePresentate
                // are read back from it below, so the DTO sees the new count; with acquisita null
                // or empty the DAC keeps the value it was read with.
                praticheDocumentiDaAllegareList.get(i).setCopiePresentate(copiePresentate);
            }
            res.get(i).setDesCopieSuTotale(praticheDocumentiDaAllegareList.get(i).getDesCopieSuTotale());
            res.get(i).setIsScartato(false);
            res.get(i).setCopiePresentate(praticheDocumentiDaAllegareList.get(i).getCopiePresentate());
        }
        return res;
    }
    
    private List<PraDTOProcedimentiTipologie> getDaAllegare(final AutCFGUserSession session, final PraBLG blg, final PraDTOPraticheDocumentiFilter filter, final PraDACPratiche pratica) throws SagaException, RemoteException, WebException {
        return this.getDaAllegare(session, blg, filter, pratica, null);
    }
    
    private List<PraDTOPraticheDocumenti> getScartata(final AutCFGUserSession session, final PraBLG blg, final DocBLG blgDoc, final PraDTOPraticheDocumentiFilter filter, final List<PraDACPraticheDocumenti> praticheDocumentiList, final PraDACPratiche pratica, final boolean close, final boolean isCompleta) throws WebException, RemoteException, SagaException {
        return this.filtra(session, blg, blgDoc, filter, pratica, praticheDocumentiList, close, isCompleta);
    }
    
    /**
     * The session is attached after read because read returns the instance used from here on,
     * replacing the one the sel calls were made on.
     */
    private PraDACPratiche getPratica(final PraDTOPraticheDocumentiFilter filter, final AutCFGUserSession session) throws RemoteException, SagaException {
        PraDACPratiche pratica = new PraDACPratiche();
        pratica.sel4ToString();
        pratica.selAnagrafeUnica();
        pratica.selProcedimento();
        pratica.selProcedimentoProcedimentoPadre();
        pratica.selProtocollo();
        pratica.selRecapito();
        pratica.selUfficioResp();
        pratica.selUfficioRichiesta();
        pratica.selUtenteResp();
        pratica = (PraDACPratiche)((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).read(session, pratica, filter.getIdPratica());
        pratica.setUserSession(session);
        return pratica;
    }
    
    /**
     * The global type of a row to attach is the origine of its document tipologia.
     */
    private String getDesTipoGlobale(final PraDACProcedimentiTipologie item) {
        return item.getTipologiaDocumento().getOrigine();
    }
    
    /**
     * extractDocsScartati gives the default result; with tipologia 0 it is replaced by
     * applyDocsFilter over the full list, after getDocToAttach has been given that list, and the
     * DTOs are mapped again so they stay index-aligned with result.
     */
    private List<PraDTOPraticheDocumenti> filtra(final AutCFGUserSession session, final PraBLG praBLG, final DocBLG blg, final PraDTOPraticheDocumentiFilter filter, final PraDACPratiche pratica, final List<PraDACPraticheDocumenti> praticheDocumentiList, final boolean close, final boolean isCompleta) throws WebException, RemoteException, SagaException {
        List<PraDACPraticheDocumenti> result = this.extractDocsScartati(praticheDocumentiList);
        final PraPraticheDocumentiMapper mapper = (PraPraticheDocumentiMapper)Mappers.getMapper((Class)PraPraticheDocumentiMapper.class);
        List<PraDTOPraticheDocumenti> resultDTO = (List<PraDTOPraticheDocumenti>)mapper.toDTO(session, (List)result);
        if (filter.getTipologia().equals(0)) {
            final RepDocumentMapper mappeRep = (RepDocumentMapper)Mappers.getMapper((Class)RepDocumentMapper.class);
            final DocCollegatiDetailsMapper mappeDetail = (DocCollegatiDetailsMapper)Mappers.getMapper((Class)DocCollegatiDetailsMapper.class);
            final List<PraDACPraticheDocumenti> resDAC = praticheDocumentiList;
            this.getDocToAttach(session, praBLG, pratica, filter.getTipo(), filter.getOrigine(), null, filter.getIdTipologiaDocumento(), resDAC, filter.getTipoDocumentoCodice(), filter.getComponenteDocumenti());
            result = this.applyDocsFilter(session, pratica, resDAC);
            resultDTO = mapper.toDTO(session, (List)result);
        }
        if (!close) {
            this.impostaInformazioniDocumento(session, praBLG, blg, resultDTO, result, filter, isCompleta);
        }
        return resultDTO;
    }
    
    /**
     * resultDTO.get(i) is paired with resDAC.get(i), so both lists must have the same size and
     * order. Every row is marked isScartato, even when isCompleta skips the extra details.
     */
    private void impostaInformazioniDocumento(final AutCFGUserSession session, final PraBLG praBLG, final DocBLG blg, final List<PraDTOPraticheDocumenti> resultDTO, final List<PraDACPraticheDocumenti> resDAC, final PraDTOPraticheDocumentiFilter filter, final Boolean isCompleta) throws RemoteException, SagaException, WebException {
        for (int i = 0; i < resultDTO.size(); ++i) {
            if (!isCompleta) {
                this.setInformazioniAggiuntive(session, praBLG, blg, resultDTO.get(i), resDAC.get(i));
                final String desProtocollo = resultDTO.get(i).getDesProtocollo();
                resultDTO.get(i).setDesProtocollo((desProtocollo == null || desProtocollo.equals("")) ? desProtocollo : desProtocollo);
            }
            resultDTO.get(i).setIsScartato(true);
        }
    }
    
    /**
     * After the sel calls, the document is re-read only when it has a pkid and one of the selected
     * associations is still a proxy. The re-read instance replaces only the local reference, not
     * the caller's list element.
     */
    private void setInformazioniAggiuntive(final AutCFGUserSession session, final PraBLG praBLG, final DocBLG blg, final PraDTOPraticheDocumenti documentoDTO, PraDACPraticheDocumenti documento) throws RemoteException, SagaException, WebException {
        documento.selFiles();
        documento.selTipologiaDocumento();
        documento.selProcedimentoTipologia();
        documento.selElementoDocumentale();
        documento.selEsitoCustom();
        if (documentoDTO.getPkid() != null && (CdtUtils.isProxy(documento.getFiles()) || CdtUtils.isProxy(documento.getTipologiaDocumento()) || CdtUtils.isProxy(documento.getProcedimentoTipologia()) || CdtUtils.isProxy(documento.getElementoDocumentale()) || CdtUtils.isProxy(documento.getEsitoCustom()))) {
            documento = (PraDACPraticheDocumenti)praBLG.read(session, documento, documentoDTO.getPkid());
        }
        final DocElementiNumeriMapper mapper = (DocElementiNumeriMapper)Mappers.getMapper((Class)DocElementiNumeriMapper.class);
        final DocDACElementiNumeri docNum = this.getElementiNumeri(session, blg, documentoDTO);
        documentoDTO.setDesCopieSuTotale(this.getDesCopieSuTotale(documento.getProcedimentoTipologia(), documento.getCopiePresentate()));
        documentoDTO.setDesProtocollo(this.getDesProtocollo(documento, documentoDTO));
        documentoDTO.setDesRepDocument(this.getDesRepDocument(session, praBLG, documento, documentoDTO));
        documentoDTO.setWorkflow(this.iconaWorkflow(documento));
        // A document with no procedimentoTipologia counts as not mandatory and has no order.
        documentoDTO.setFlgObbligatorio((documento.getProcedimentoTipologia() == null) ? Boolean.valueOf(false) : Boolean.valueOf(documento.getProcedimentoTipologia().getFlgObbligatorio()));
        documentoDTO.setOrdineProTip((documento.getProcedimentoTipologia() == null) ? null : documento.getProcedimentoTipologia().getOrdine());
        if (docNum != null) {
            documentoDTO.setElementiNum((DocDTOElementoNumeri)mapper.toDTO(docNum));
        }
        // The DTO's esito is kept unless its esitoCustom has a pkid; then the esito of the DAC's
        // esitoCustom wins.
        Integer esitoValue = documentoDTO.getEsito();
        if (documentoDTO != null && documentoDTO.getEsitoCustom() != null) {
            if ((documentoDTO.getEsitoCustom().getPkid() != null)) {
                esitoValue = documento.getEsitoCustom().getEsito();
            }
        }
        documentoDTO.setEsito(esitoValue);
        if (documento.getFiles() != null) {
            final PraPraticheDocumentiFileMapper mapperFile = (PraPraticheDocumentiFileMapper)Mappers.getMapper((Class)PraPraticheDocumentiFileMapper.class);
            documentoDTO.setFiles(mapperFile.toDTO(documento.getFiles()));
        }
    }
    
    private void setFileDoc(final AutCFGUserSession session, final PraBLG praBLG, final PraDACPratiche pratica, final List<PraDACPraticheDocumenti> result, final List<PraDTOPraticheDocumenti> resultDTO, final DocCollegatiDetailsMapper mappeDetail, final int i) throws SagaException, WebException {
        if (result.get(i).getOrigine().equalsIgnoreCase("U")) {
            final List<DocDTOCollegatiDetails> repDoc = new ArrayList<>();
            final List<PraPraticaDocumentoCollDetail> wrapper = getDocumentiFilePratica(session, praBLG, pratica);
            for (final PraPraticaDocumentoCollDetail detail : wrapper) {
                if (detail.getPraticaDocumento().getPkid().equals(result.get(i).getPkid())) {
                    final DocDTOCollegatiDetails detailDTO = mappeDetail.toDTO(detail.getDetail());
                    if (result.get(i).getElementoDocumentale() != null) {
                    }
                    repDoc.add(detailDTO);
                }
            }
            resultDTO.get(i).setFilesDoc(repDoc);
        }
    }
    
    /**
     * Returns 0 when the workflow is running (no stop time), 1 when stopped, 2 when the instance
     * is not initialized, 3 when there is no row, element or instance, or the element is still a
     * proxy.
     */
    private Integer iconaWorkflow(final PraDACPraticheDocumenti row) {
        if (row != null && !CdtUtils.isProxy(row.getElementoDocumentale()) && row.getElementoDocumentale() != null && row.getElementoDocumentale().getWorkflowInstance() != null) {
            final WkfDACInstance instance = row.getElementoDocumentale().getWorkflowInstance();
            if (CdtUtils.isInitialized(instance)) {
                if (instance.getStopTime() == null) {
                    return 0;
                }
                return 1;
            }
            else {
                return 2;
            }
        }
        else {
            return 3;
        }
    }

    /**
     * Builds one list from two queries on the same pratica pkid: first the files attached to the
     * practice's documents, each wrapped as a detail of its repDocument; then linked details of
     * each document's elementoDocumentale, matched on masterId and only with a repDocument. Rows
     * are appended query by query, not merged per document.
     */
    public static List<PraPraticaDocumentoCollDetail> getDocumentiFilePratica(final AutCFGUserSession session, final PraBLG praBLG, final PraDACPratiche pratica) throws SagaException {
        final String query1 = "select ff from PraDACPraticheDocumentiFile ff join fetch ff.praticaDocumento join fetch ff.repDocument left join fetch ff.praticaDocumento.tipologiaDocumento where ff.praticaDocumento.pratica=?";
        final String query2 = "select dd, pd from PraDACPraticheDocumenti pd left join fetch pd.tipologiaDocumento, DocDACCollegatiDetails dd left join fetch dd.repDocument where pd.pratica=? and pd.elementoDocumentale is not null and dd.docCollegati.pkid = pd.elementoDocumentale.masterId and dd.repDocument is not null";
        final List params = new ArrayList();
        params.add(pratica.getPkid());
        // pkid, then num or dd.pkid, close the sort keys so rows with equal order and presentation
        // date come out in a fixed order; a null dd.ordine sorts as 0.
        final String query1WithSort = query1 + " order by ff.praticaDocumento.ordine, ff.praticaDocumento.dataPresentazione, ff.praticaDocumento.pkid, ff.num";
        final String query2WithSort = query2 + " order by pd.ordine, pd.dataPresentazione, pd.pkid, coalesce(dd.ordine,0), dd.dataIns, dd.pkid";
        final List<PraPraticaDocumentoCollDetail> result = new ArrayList<PraPraticaDocumentoCollDetail>();
        try {
            List<PraDACPraticheDocumentiFile> ppdd = praBLG.readCollection(session, query1WithSort, params.toArray()).getList();
            for (int i = 0; i < ppdd.size(); ++i) {
                final PraDACPraticheDocumentiFile pf = ppdd.get(i);
                result.add(new PraPraticaDocumentoCollDetail(new DocDACCollegatiDetails(pf.getRepDocument()), pf.getPraticaDocumento()));
            }
            final List ddcc = praBLG.readCollection(session, query2WithSort, params.toArray()).getList();
            for (int i = 0; i < ddcc.size(); ++i) {
                // With two entities in the select, each row is an Object[] in select order: detail
                // first, document second.
                final Object[] items = (Object[])ddcc.get(i);
                final DocDACCollegatiDetails dd = (DocDACCollegatiDetails)items[0];
                final PraDACPraticheDocumenti pd = (PraDACPraticheDocumenti)items[1];
                result.add(new PraPraticaDocumentoCollDetail(dd, pd));
            }
            return result;
        }
        catch (RemoteException re) {
            // A RemoteException from either read is rethrown as SagaException.
            throw (SagaException)CdtUtils.handleRemoteExceptionsAndReturn(re);
        }
    }

}
