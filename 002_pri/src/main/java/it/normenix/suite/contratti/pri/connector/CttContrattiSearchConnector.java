/*
 * Adapts contract-search requests from the web layer to the CttBLG business bean and turns its
 * answers into web DTOs. Each public method gets CttBLG or the report engine from CdtBeanBuilder,
 * calls it and maps the result. RemoteException and SagaException are routed through
 * MsgExceptionHandler, so callers only ever see WebException. The paged search and its count both
 * build their filter through searchSectionTosearchParams, so a grid's page and its total agree on
 * the same criteria. The print method runs the same kind of search only to get its query, hands
 * that query to a report and returns the generated document; the rest export selected contracts
 * and load lookup lists.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOTipiIntervento;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOContrattiSearchResult;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOContrattiSearchSection;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOExportAnagTribResult;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOSort;
import it.normenix.suite.contratti.pri.mapper.CttTipiInterventoMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.controls.grid.datasource.CtlGridQueryDataSource;
import it.saga.library.gestioneDocumentale.flows.DocDACRegistri;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACRegistri;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;
import it.saga.pubblici.contratti.dac.CttDACTipiIntervento;
import it.saga.pubblici.contratti.misc.CttAnagTribExportResult;
import it.saga.pubblici.contratti.query.web.CttDACPaginazione;
import it.saga.pubblici.contratti.query.web.CttDACSort;
import it.saga.pubblici.contratti.query.web.CttWebContrattiSearchParams;
import it.saga.pubblici.contratti.query.web.CttWebContrattiSearchResult;
import it.saga.pubblici.contratti.query.web.CttWebContrattiSearchReturn;
import it.saga.pubblici.contratti.reports.parameters.CttPARRicerche;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no instance state apart from the static logger, so one instance can serve any number of
 * calls; every business bean and mapper is fetched fresh inside each method.
 */
public class CttContrattiSearchConnector {
    /**
     * Used only by the trace calls in exportAnagTrib.
     */
    private static final Log log = Log.getLog(CttContrattiSearchConnector.class);

    /**
     * Runs one page of the contract search: skip rows are skipped and at most take rows are
     * returned, ordered by the section's sort list. Each BLG row is copied field by field into a
     * CttDTOContrattiSearchResult, plus a readable status label, and the list becomes an array in
     * the order the BLG returned.
     */
    public CttDTOContrattiSearchResult[] ricercaContrattiWeb(AutCFGUserSession session, CttDTOContrattiSearchSection cttDTOContrattiSearchSection, Integer skip, Integer take) throws WebException {
        try {
            CttWebContrattiSearchParams params;
            // Builds the filter through the shared helper, so any related record selected on the
            // screen is read from the BLG before the search itself runs.
            params = searchSectionTosearchParams(session, cttDTOContrattiSearchSection);

            CttDACPaginazione cttDACPaginazione = new CttDACPaginazione();
            List<CttWebContrattiSearchResult> cttWebContrattiSearchResult = new ArrayList<>();
            // Raw list that collects the converted DTOs; the cast at the end relies on only
            // CttDTOContrattiSearchResult objects being added to it.
            List cttWebContrattiSearchResultFinal = new ArrayList<>();
            List<CttDACSort> listDacSort = new ArrayList<>();

            // skip and take are passed on unchanged; for example skip 40 and take 20 asks the BLG
            // for the third page of 20 rows.
            cttDACPaginazione.setSkip(skip);
            cttDACPaginazione.setTake(take);

            CttDACSort elem;
            // getSort() must not be null, because size() is called on it directly; an empty list
            // just sends no sort entries.
            for (int i = 0; i < cttDTOContrattiSearchSection.getSort().size(); i++) {
                elem = new CttDACSort();
                elem.setField(cttDTOContrattiSearchSection.getSort().get(i).getField());
                elem.setDir(cttDTOContrattiSearchSection.getSort().get(i).getDir());
                listDacSort.add(elem);
            }

            // The sort list is attached only after it is fully built, so the paging object goes to
            // the BLG complete.
            cttDACPaginazione.setSort(listDacSort);

            CttBLG bLGCtt = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
            // The return wraps both the contract rows and the query that produced them; this
            // method uses only the rows, while stampaContr uses only the query.
            CttWebContrattiSearchReturn cttReturn = bLGCtt.ricercaContrattiWeb(session, params, cttDACPaginazione);
            cttWebContrattiSearchResult = cttReturn.getContratti();

            // Converts rows one by one in BLG order, so the page keeps the sort the BLG applied.
            for (int i = 0; i < cttWebContrattiSearchResult.size(); i++) {
                CttDTOContrattiSearchResult elem1 = new CttDTOContrattiSearchResult();
                elem1.setPkid(cttWebContrattiSearchResult.get(i).getPkid());
                elem1.setCod(cttWebContrattiSearchResult.get(i).getCod());
                elem1.setOggetto(cttWebContrattiSearchResult.get(i).getOggetto());
                elem1.setDesTipoContratto(cttWebContrattiSearchResult.get(i).getDesTipoContratto());
                elem1.setStato(cttWebContrattiSearchResult.get(i).getStato());
                elem1.setContraenti(cttWebContrattiSearchResult.get(i).getContraenti());
                elem1.setDataDecorrenza(cttWebContrattiSearchResult.get(i).getDataDecorrenza());
                elem1.setDataStipula(cttWebContrattiSearchResult.get(i).getDataStipula());
                elem1.setDataScadenza(cttWebContrattiSearchResult.get(i).getDataScadenza());
                elem1.setDesRepertorio(cttWebContrattiSearchResult.get(i).getDesRepertorio());
                elem1.setNumRepertorio(cttWebContrattiSearchResult.get(i).getNumRepertorio());
                elem1.setAnnoRepertorio(cttWebContrattiSearchResult.get(i).getAnnoRepertorio());
                elem1.setDesRepertorioEsterno(cttWebContrattiSearchResult.get(i).getDesRepertorioEsterno());
                elem1.setDesRepertorioEsterno(cttWebContrattiSearchResult.get(i).getDesRepertorioEsterno());
                elem1.setNumRepertorioEsterno(cttWebContrattiSearchResult.get(i).getNumRepertorioEsterno());
                elem1.setAnnoRepertorioEsterno(cttWebContrattiSearchResult.get(i).getAnnoRepertorioEsterno());
                elem1.setDesTipoIntervento(cttWebContrattiSearchResult.get(i).getDesTipoIntervento());
                elem1.setImporto(cttWebContrattiSearchResult.get(i).getImporto());
                elem1.setImportoTotale(cttWebContrattiSearchResult.get(i).getImportoTotale());
                elem1.setFlgAttoPubblico(cttWebContrattiSearchResult.get(i).getFlgAttoPubblico());
                elem1.setFlgAVCP(cttWebContrattiSearchResult.get(i).getFlgAVCP());
                elem1.setFlgArt59(cttWebContrattiSearchResult.get(i).getFlgArt59());
                elem1.setFlgEProcurement(cttWebContrattiSearchResult.get(i).getFlgEProcurement());
                elem1.setNote(cttWebContrattiSearchResult.get(i).getNote());
                // The BLG row exposes CIG and CUP with upper-case getters, while the DTO uses
                // setCig and setCup.
                elem1.setCig(cttWebContrattiSearchResult.get(i).getCIG());
                elem1.setCup(cttWebContrattiSearchResult.get(i).getCUP());
                elem1.setDataRegistrazione(cttWebContrattiSearchResult.get(i).getDataRegistrazione());
                elem1.setNumRegistrazione(cttWebContrattiSearchResult.get(i).getNumRegistrazione());
                elem1.setSerieRegistrazione(cttWebContrattiSearchResult.get(i).getSerieRegistrazione());
                elem1.setUfficioRegistrazione(cttWebContrattiSearchResult.get(i).getUfficioRegistrazione());
                elem1.setComuneRegistrazione(cttWebContrattiSearchResult.get(i).getComuneRegistrazione());
                elem1.setProceduraSceltaContraenti(cttWebContrattiSearchResult.get(i).getProceduraSceltaContraenti());
                // Turns the numeric state into a label: 1 gives Definitivo, 0 Bozza, 100 Revocato,
                // 101 Rinunciato. Every other value, such as 2, falls through to Chiuso, so a new
                // state code shows as Chiuso until a branch is added here.
                if(cttWebContrattiSearchResult.get(i).getStato()==1){
                    elem1.setStatusFull("Definitivo");
                } else if(cttWebContrattiSearchResult.get(i).getStato()==0){
                    elem1.setStatusFull("Bozza");
                } else if(cttWebContrattiSearchResult.get(i).getStato()==100){
                    elem1.setStatusFull("Revocato");
                } else if(cttWebContrattiSearchResult.get(i).getStato()==101){
                    elem1.setStatusFull("Rinunciato");
                } else {
                    elem1.setStatusFull("Chiuso");
                }
                cttWebContrattiSearchResultFinal.add(elem1);
            }

            // The array is sized exactly to the list, so toArray fills and returns this same
            // array; an empty search result gives a zero-length array.
            CttDTOContrattiSearchResult[] par = new CttDTOContrattiSearchResult[cttWebContrattiSearchResultFinal.size()];
            par = (CttDTOContrattiSearchResult[]) cttWebContrattiSearchResultFinal.toArray(par);
            return par;
        } catch (RemoteException re) {
            SagaException se = new SagaException(re);
            throw MsgExceptionHandler.handle(se);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Returns the total number of contracts that match the filter, with no skip, take or sort, so
     * a paged grid can show the full count next to the page from ricercaContrattiWeb.
     */
    public int countResultsRicercaContrattiWeb(AutCFGUserSession session, CttDTOContrattiSearchSection cttDTOContrattiSearchSection) throws WebException {
        try {
            CttWebContrattiSearchParams params;
            // Uses the same helper as ricercaContrattiWeb; changes to the filter mapping there
            // apply to both the count and the page.
            params = searchSectionTosearchParams(session, cttDTOContrattiSearchSection);

            CttBLG bLGCtt = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
            return bLGCtt.countResultsRicercaContrattiWeb(session, params);
        } catch (RemoteException re) {
            SagaException se = new SagaException(re);
            throw MsgExceptionHandler.handle(se);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Prints the contracts matching the section as the modello_019_ade report and returns the
     * generated document as a DTO. It runs the search to obtain the query behind the result, wraps
     * that query in a grid datasource and passes it to the report engine.
     */
    public RepDTODocument stampaContr(AutCFGUserSession session, CttDTOContrattiSearchSection cttDTOContrattiSearchSection) throws WebException {
        try {
            CttBLG bLGCtt = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
            // These objects only seed the calls below: the search return is replaced by the BLG
            // answer, and each blank record is passed as the template for BLG.read and replaced by
            // what read returns.
            CttWebContrattiSearchReturn cttReturn = new CttWebContrattiSearchReturn();
            CttWebContrattiSearchParams params = new CttWebContrattiSearchParams();
            An1DACAnagrafeUnica contraenti = new An1DACAnagrafeUnica();
            An1DACAnagrafeUnica ufficialeRogante = new An1DACAnagrafeUnica();
            OrgDACOrganigramma ufficioResponsabile = new OrgDACOrganigramma();
            CttDACRegistri registro = new CttDACRegistri();
            DocDACRegistri registroDoc = new DocDACRegistri();
            CdtDACQuery cdtDACQuery =new CdtDACQuery();

            // The filter is built inline here rather than through searchSectionTosearchParams, and
            // it does not copy annoStipula, flgArt59 or the anagTrib fields that the helper
            // copies; any change to the filter needs checking in both places.
            params.setCodice(cttDTOContrattiSearchSection.getCodice());
            params.setOggetto(cttDTOContrattiSearchSection.getOggetto());

            // Only the pkid of each selected contract type is sent; a null array leaves the type
            // filter unset, while an empty array sends an empty one.
            if (cttDTOContrattiSearchSection.getTipiContratto() != null) {
                Long[] pkidTipiContratto = new Long[cttDTOContrattiSearchSection.getTipiContratto().length];
                for (int i = 0; i < pkidTipiContratto.length; i++) {
                    pkidTipiContratto[i] = cttDTOContrattiSearchSection.getTipiContratto()[i].getPkid();
                }
                params.setPkidTipiContratto(pkidTipiContratto);
            }

            params.setDataDecorrenzaIni(cttDTOContrattiSearchSection.getDataDecorrenzaIni());
            params.setDataDecorrenzaFin(cttDTOContrattiSearchSection.getDataDecorrenzaFin());
            params.setDataScadenzaIni(cttDTOContrattiSearchSection.getDataScadenzaIni());
            params.setDataScadenzaFin(cttDTOContrattiSearchSection.getDataScadenzaFin());
            params.setDataStipulaIni(cttDTOContrattiSearchSection.getDataStipulaIni());
            params.setDataStipulaFin(cttDTOContrattiSearchSection.getDataStipulaFin());

            params.setStato(cttDTOContrattiSearchSection.getStato());

            // A selected contractor is sent as the full record read by its pkid, not as the
            // lightweight object from the screen.
            if (cttDTOContrattiSearchSection.getAn1Contraente() != null) {
                contraenti = (An1DACAnagrafeUnica) bLGCtt.read(session, contraenti, cttDTOContrattiSearchSection.getAn1Contraente().getPkid());
                params.setAn1Contraente(contraenti);
            }

            params.setContraentiSeparatiDaVirgola(cttDTOContrattiSearchSection.getContraentiSeparatiDaVirgola());
            params.setCodiceFiscaleContraente(cttDTOContrattiSearchSection.getCodiceFiscaleContraente());

            // As with the contractor, the officer and office are re-read by pkid so the BLG
            // receives complete records.
            if (cttDTOContrattiSearchSection.getUfficialeRogante() != null) {
                ufficialeRogante = (An1DACAnagrafeUnica) bLGCtt.read(session, ufficialeRogante, cttDTOContrattiSearchSection.getUfficialeRogante().getPkid());
                params.setUfficialeRogante(ufficialeRogante);
            }

            if (cttDTOContrattiSearchSection.getUfficioResponsabile() != null) {
                ufficioResponsabile = (OrgDACOrganigramma) bLGCtt.read(session, ufficioResponsabile, cttDTOContrattiSearchSection.getUfficioResponsabile().getPkid());
                params.setUfficioResponsabile(ufficioResponsabile);
            }

            params.setTipoRegistro(cttDTOContrattiSearchSection.getTipoRegistro());

            // The contract register and the document register below are resolved the same way, and
            // only when the screen selected one.
            if (cttDTOContrattiSearchSection.getRegistro() != null) {
                registro = (CttDACRegistri) bLGCtt.read(session, registro, cttDTOContrattiSearchSection.getRegistro().getPkid());
                params.setRegistro(registro);
            }

            params.setNumeroRegistro(cttDTOContrattiSearchSection.getNumeroRegistro());

            params.setNumeroRegistroIni(cttDTOContrattiSearchSection.getNumeroRegistroIni());
            params.setNumeroRegistroFin(cttDTOContrattiSearchSection.getNumeroRegistroFin());

            params.setAnnoRegistro(cttDTOContrattiSearchSection.getAnnoRegistro());

            if (cttDTOContrattiSearchSection.getRegistroDoc() != null) {
                registroDoc = (DocDACRegistri) bLGCtt.read(session, registroDoc, cttDTOContrattiSearchSection.getRegistroDoc().getPkid());
                params.setRegistroDoc(registroDoc);
            }

            params.setNumeroRegistroDocIni(cttDTOContrattiSearchSection.getNumeroRegistroDocIni());
            params.setNumeroRegistroDocFin(cttDTOContrattiSearchSection.getNumeroRegistroDocFin());
            params.setDataRegistroDocIni(cttDTOContrattiSearchSection.getDataRegistroDocIni());
            params.setDataRegistroDocFin(cttDTOContrattiSearchSection.getDataRegistroDocFin());

            params.setFlgAttoPubblico(cttDTOContrattiSearchSection.getFlgAttoPubblico());
            params.setFlgAVCP(cttDTOContrattiSearchSection.getFlgAVCP());
            params.setFlgEProcurement(cttDTOContrattiSearchSection.getFlgEProcurement());
            params.setNote(cttDTOContrattiSearchSection.getNote());
            params.setTipoEvento(cttDTOContrattiSearchSection.getEventi());

            // Paging here comes from the section's own skip and take, unlike ricercaContrattiWeb,
            // which receives them as arguments.
            CttDACPaginazione cttDACPaginazione = new CttDACPaginazione();
            List<CttDACSort> listDacSort = new ArrayList<>();

            cttDACPaginazione.setSkip(cttDTOContrattiSearchSection.getSkip());
            cttDACPaginazione.setTake(cttDTOContrattiSearchSection.getTake());

            CttDACSort elem;
            // Same sort copy as in ricercaContrattiWeb; getSort() must not be null here either.
            for (int i = 0; i < cttDTOContrattiSearchSection.getSort().size(); i++) {
                elem = new CttDACSort();
                elem.setField(cttDTOContrattiSearchSection.getSort().get(i).getField());
                elem.setDir(cttDTOContrattiSearchSection.getSort().get(i).getDir());
                listDacSort.add(elem);
            }

            cttDACPaginazione.setSort(listDacSort);

            // The search runs so the BLG builds the query for these filters; only the CdtDACQuery
            // is read from the return below.
            cttReturn = bLGCtt.ricercaContrattiWeb(session, params, cttDACPaginazione);

            cdtDACQuery=cttReturn.getCdtDACQuery();

            RptBLGReportEngine blgReportEngine = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);

            CttPARRicerche pars = new CttPARRicerche();

            // The grid datasource wraps the query so the report engine can fetch the rows itself
            // instead of getting them from this method.
            CtlGridQueryDataSource dataSource = new CtlGridQueryDataSource(cdtDACQuery);

            // Clonazione del datasource tramite le funzioni di CmnUtils
            dataSource = (CtlGridQueryDataSource) CmnUtils.cloneObj(dataSource);

            // The clone is reset and given the caller's session before it goes into the report
            // parameters, so the report reads rows for this session.
            dataSource.resetDataSource();
            dataSource.setUserSession(session);
            // The report parameters carry the datasource under the key datasource; setFilled marks
            // the parameter set as already filled in.
            pars.put("datasource", dataSource);
            pars.setFilled(true);

            // Inizio la stampa vera e propria
            // 1) creo l'oggetto che conterrà tutti gli argomenti necessari alla
            // browserExecuteReport del BLGReportEngine
            RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();

            // 2) Definisco gli argomenti con le variabili sopra predisposte
            browserExecuteReportParams.setReportParams(pars);
            // App prefix ctt and the report name together select which report definition the
            // engine runs.
            browserExecuteReportParams.setAppPrefix("ctt");

            //mappatura per documento modello 19 ADE
            browserExecuteReportParams.setReportName("modello_019_ade");

            // Execution settings: output type 1 and interaction 0 are passed to the engine as they
            // are, and ctt.ricerca is set as the global customer description.
            RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);
            dacReportExcecution.setGlobalCustomerDescription("ctt.ricerca");
            RptDACPrinterParameters pr = new RptDACPrinterParameters();
            pr.setOutputType((long) 1);
            dacReportExcecution.setPrinterParameters(pr);
            dacReportExcecution.setInteraction(0);

            // 3) Setto i parametri di esecuzione sull'oggetto che gestirà il tutto
            browserExecuteReportParams.setExec(dacReportExcecution);

            // The mapper is fetched before the report runs and turns the repository document the
            // engine returns into the DTO sent back.
            RepDocumentMapper repDocumentMapper = getRepDocumentMapper();

            // 4) Eseguo la report e ottengo il documento generato
            RepDACDocument repDACDocument = blgReportEngine.browserExecuteReport(session, browserExecuteReportParams);
            return repDocumentMapper.toDTO(repDACDocument);
        } catch (RemoteException re) {
            SagaException se = new SagaException(re);
            throw MsgExceptionHandler.handle(se);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Exports the chosen contracts, given by pkid, through the BLG and returns the export file and
     * any error text together. The file is mapped only when the BLG produced one, so a result can
     * carry an error, a file, or both.
     */
    public CttDTOExportAnagTribResult exportAnagTrib(AutCFGUserSession session, Long[] pkidContrattiSelezionati) throws WebException {
        try {
            CttAnagTribExportResult result = ((CttBLG) CdtBeanBuilder.getBlg(CttBLG.class)).exportAnagTrib(session, pkidContrattiSelezionati);
            // Traces the raw BLG result before mapping, to compare it with the DTO traced
            // afterwards.
            log.trace("Suite - CttAnagTribExportResult result.getExportFile(): " + result.getExportFile());
            log.trace("Suite - CttAnagTribExportResult result.getError(): " + result.getError());
            CttDTOExportAnagTribResult dtoResult = new CttDTOExportAnagTribResult();
            // Without this check a missing export file would be handed to the document mapper; the
            // DTO file simply stays unset instead.
            if(result.getExportFile() != null) {
                dtoResult.setExportFile(getRepDocumentMapper().toDTO(result.getExportFile()));
            }
            log.trace("Suite - dtoResult.getExportFile(): " + dtoResult.getExportFile());
            // The error text is copied whether or not a file was produced, so callers should check
            // it as well as the file.
            dtoResult.setError(result.getError());
            log.trace("Suite - dtoResult.getExportFile(): " + dtoResult.getExportFile());
            return dtoResult;
        } catch (RemoteException re) {
            SagaException se = new SagaException(re);
            throw MsgExceptionHandler.handle(se);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Copies the search section into BLG search parameters, shared by the paged search and the
     * count. Plain values are copied as they are; each selected related record is replaced by the
     * full record that BLG.read returns for its pkid, using a new empty object as the template.
     * Read failures propagate as SagaException or RemoteException to the calling method.
     */
    private CttWebContrattiSearchParams searchSectionTosearchParams(AutCFGUserSession session, CttDTOContrattiSearchSection cttDTOContrattiSearchSection) throws SagaException, RemoteException {
        CttWebContrattiSearchParams params  = new CttWebContrattiSearchParams();
        CttBLG bLGCtt = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);

        params.setCodice(cttDTOContrattiSearchSection.getCodice());
        params.setOggetto(cttDTOContrattiSearchSection.getOggetto());

        // A null contract type array leaves the type filter unset; otherwise the array keeps the
        // screen's order and holds only pkids.
        if (cttDTOContrattiSearchSection.getTipiContratto() != null) {
            Long[] pkidTipiContratto = new Long[cttDTOContrattiSearchSection.getTipiContratto().length];
            for (int i = 0; i < pkidTipiContratto.length; i++) {
                pkidTipiContratto[i] = cttDTOContrattiSearchSection.getTipiContratto()[i].getPkid();
            }
            params.setPkidTipiContratto(pkidTipiContratto);
        }

        params.setDataDecorrenzaIni(cttDTOContrattiSearchSection.getDataDecorrenzaIni());
        params.setDataDecorrenzaFin(cttDTOContrattiSearchSection.getDataDecorrenzaFin());
        params.setDataScadenzaIni(cttDTOContrattiSearchSection.getDataScadenzaIni());
        params.setDataScadenzaFin(cttDTOContrattiSearchSection.getDataScadenzaFin());
        params.setDataStipulaIni(cttDTOContrattiSearchSection.getDataStipulaIni());
        params.setDataStipulaFin(cttDTOContrattiSearchSection.getDataStipulaFin());
        // The year of signing is a filter that only this helper sets; the print method does not
        // copy it.
        params.setAnnoStipula(cttDTOContrattiSearchSection.getAnnoStipula());

        params.setStato(cttDTOContrattiSearchSection.getStato());

        if (cttDTOContrattiSearchSection.getAn1Contraente() != null) {
            // The search parameters need the full registry record, so it is read by pkid; this
            // costs one extra BLG call per selected related record.
            An1DACAnagrafeUnica contraenti = (An1DACAnagrafeUnica) bLGCtt.read(session, new An1DACAnagrafeUnica(), cttDTOContrattiSearchSection.getAn1Contraente().getPkid());
            params.setAn1Contraente(contraenti);
        }

        params.setContraentiSeparatiDaVirgola(cttDTOContrattiSearchSection.getContraentiSeparatiDaVirgola());
        params.setCodiceFiscaleContraente(cttDTOContrattiSearchSection.getCodiceFiscaleContraente());

        if (cttDTOContrattiSearchSection.getUfficialeRogante() != null) {
            An1DACAnagrafeUnica ufficialeRogante = (An1DACAnagrafeUnica) bLGCtt.read(session, new An1DACAnagrafeUnica(), cttDTOContrattiSearchSection.getUfficialeRogante().getPkid());
            params.setUfficialeRogante(ufficialeRogante);
        }

        if (cttDTOContrattiSearchSection.getUfficioResponsabile() != null) {
            OrgDACOrganigramma ufficioResponsabile = (OrgDACOrganigramma) bLGCtt.read(session, new OrgDACOrganigramma(), cttDTOContrattiSearchSection.getUfficioResponsabile().getPkid());
            params.setUfficioResponsabile(ufficioResponsabile);
        }

        params.setTipoRegistro(cttDTOContrattiSearchSection.getTipoRegistro());

        if (cttDTOContrattiSearchSection.getRegistro() != null) {
            CttDACRegistri registro = (CttDACRegistri) bLGCtt.read(session, new CttDACRegistri(), cttDTOContrattiSearchSection.getRegistro().getPkid());
            params.setRegistro(registro);
        }

        params.setNumeroRegistro(cttDTOContrattiSearchSection.getNumeroRegistro());

        params.setNumeroRegistroIni(cttDTOContrattiSearchSection.getNumeroRegistroIni());
        params.setNumeroRegistroFin(cttDTOContrattiSearchSection.getNumeroRegistroFin());

        params.setAnnoRegistro(cttDTOContrattiSearchSection.getAnnoRegistro());

        if (cttDTOContrattiSearchSection.getRegistroDoc() != null) {
            DocDACRegistri registroDoc = (DocDACRegistri) bLGCtt.read(session, new DocDACRegistri(), cttDTOContrattiSearchSection.getRegistroDoc().getPkid());
            params.setRegistroDoc(registroDoc);
        }

        params.setNumeroRegistroDocIni(cttDTOContrattiSearchSection.getNumeroRegistroDocIni());
        params.setNumeroRegistroDocFin(cttDTOContrattiSearchSection.getNumeroRegistroDocFin());
        params.setDataRegistroDocIni(cttDTOContrattiSearchSection.getDataRegistroDocIni());
        params.setDataRegistroDocFin(cttDTOContrattiSearchSection.getDataRegistroDocFin());

        params.setFlgAttoPubblico(cttDTOContrattiSearchSection.getFlgAttoPubblico());
        params.setFlgAVCP(cttDTOContrattiSearchSection.getFlgAVCP());
        // The article 59 flag is also copied only here, not in the print method.
        params.setFlgArt59(cttDTOContrattiSearchSection.getFlgArt59());
        params.setFlgEProcurement(cttDTOContrattiSearchSection.getFlgEProcurement());
        params.setNote(cttDTOContrattiSearchSection.getNote());
        params.setTipoEvento(cttDTOContrattiSearchSection.getEventi());

        // The anagTrib values are copied into every search built here; this method does not check
        // them against each other.
        params.setAnagTribMode(cttDTOContrattiSearchSection.getAnagTribMode());
        params.setTipoElabAnagTrib(cttDTOContrattiSearchSection.getTipoElabAnagTrib());
        params.setNumeroInvioAnagTrib(cttDTOContrattiSearchSection.getNumeroInvioAnagTrib());
        params.setImportoMinimoAnagTrib(cttDTOContrattiSearchSection.getImportoMinimoAnagTrib());

        return params;
    }

    /**
     * Loads every contract type as a lightweight pk DTO for the screen's lookup list. The query
     * has no order by, so the order follows whatever the BLG returns.
     */
    public CdtDTOPkLite[] getTipiContratto(AutCFGUserSession session) throws WebException {
        try {
            CttBLG bLGCtt = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
            List<CttDACTipiContratto> tipiContratto = null;

            // The null argument passes no query parameters; the query takes none.
            tipiContratto = bLGCtt.readCollection(session, "select tc from CttDACTipiContratto tc", null).getList();

            // The array is sized to the list, so no types gives an empty array rather than null.
            CdtDTOPkLite[] dtoTipiContratto = new CdtDTOPkLite[tipiContratto.size()];
            for (int i = 0; i < tipiContratto.size(); i++) {
                dtoTipiContratto[i] = CdtMapper.toCdtDTOPkLite(tipiContratto.get(i));
            }

            return dtoTipiContratto;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Loads every intervention type, sorted by code, mapped to DTOs by the MapStruct mapper for
     * CttTipiInterventoMapper.
     */
    public CttDTOTipiIntervento[] getTipiIntervento(AutCFGUserSession session) throws WebException {
        try {
            CttBLG bLGCtt = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
            List<CttDACTipiIntervento> tipiIntervento = null;

            tipiIntervento = bLGCtt.readCollection(session, "select ti from CttDACTipiIntervento ti order by ti.cod", null).getList();
            CttDTOTipiIntervento[] dtoTipiIntervento = new CttDTOTipiIntervento[tipiIntervento.size()];
            // The mapper is fetched once before the loop and reused for every row.
            CttTipiInterventoMapper mapperTipiIntervento = Mappers.getMapper(CttTipiInterventoMapper.class);
            for (int i = 0; i < tipiIntervento.size(); i++) {
                dtoTipiIntervento[i] = mapperTipiIntervento.toDTO(tipiIntervento.get(i));
            }

            return dtoTipiIntervento;
        } catch (RemoteException re) {
            SagaException se = new SagaException(re);
            throw MsgExceptionHandler.handle(se);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Returns the MapStruct implementation of RepDocumentMapper; callers fetch it when needed
     * instead of keeping it in a field.
     */
    private static RepDocumentMapper getRepDocumentMapper() {
        return Mappers.getMapper(RepDocumentMapper.class);
    }
}
