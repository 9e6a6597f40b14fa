/*
 * Builds a grid of GpxDACCedolino data for the GpxDACElab keys in getLstElabTree, and prints a
 * report for a request code. initColumnGridTotDettRCF produces one heading per column.
 * riempiGrigliaCedoliniDettRCF produces one row per distinct getRaplav key, with three fixed cells
 * and one cell per tree key, and countTotGridRow reuses it in count mode. stampaCedolino runs the
 * report through RptBLGReportEngine, maps the document, then calls delLstcedStato for the same
 * codTmsrichiesta. Beans are fetched through CdtBeanBuilder on each call, and every SagaException
 * or RemoteException becomes a WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVisRiepiloghi;
import it.normenix.suite.personale.pri.mapper.GpxCedolinoMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.baseForms.BsfPanel;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;
import it.saga.pubblici.personale.impl.GpxBLGCedolino;
import it.saga.pubblici.personale.impl.GpxBLGRiepiloghi;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.reports.params.GpxDACCedolinoParams;
import it.saga.pubblici.personale.utils.GpxVisCedParams;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxVisCedConnector  extends BsfPanel  {


    /** Imposta le colonne della grid del totalizzatorivisdet per ciascano riga
     *
     * @param session
     * @param gpxDTOParamsRiepTotNoDtt
     *
     * @return gpxDTOVisRiepiloghi
     *
     * <br/>
     *
     * <br>&nbsp;&nbsp;1) &nbsp;&nbsp;Crea variabile per la lista delle colonne
     * <br>&nbsp;&nbsp;2) &nbsp;&nbsp;Crea variabile per il bean delle colonne con le altre informazioni
     * <br>&nbsp;&nbsp;3) &nbsp;&nbsp;Prepara i dati da passare alla classe blgRiepiloghi
     * <br>&nbsp;&nbsp;4) &nbsp;&nbsp;Esegue l'interrogazione in base alla tree
     * <br>&nbsp;&nbsp;5) &nbsp;&nbsp;Compone la stringa con le colonne da visualizzare sulla grida
     *
     * @throws WebException
     *
     **/
    public GpxDTOVisRiepiloghi initColumnGridTotDettRCF(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {

        List listaColonneDettRCF = new ArrayList(); // Lista delle colonne trovate dalle tavole
        Boolean treeElab = true;

        GpxDACElab elabIni = null;
        GpxDACElab elabFin = null;

        GpxDTOVisRiepiloghi gpxDTOVisRiepiloghi = new GpxDTOVisRiepiloghi();

        List listaCol = new ArrayList();
        // Esegue l'interrogazione in base alla tree
        try {

            GpxBLGRiepiloghi blgRiepiloghi = (GpxBLGRiepiloghi) CdtBeanBuilder.getBlg(GpxBLGRiepiloghi.class);

            if (treeElab) {
                // Each returned element is expected to be a List whose first entry is a
                // GpxDACElab, as the loop below casts it.
                listaColonneDettRCF = blgRiepiloghi.leggiNumColonne(session, gpxDTOParamsRiepTotNoDtt.getLstElabTree());
            } else if (elabIni != null && elabFin != null) {
                listaColonneDettRCF = blgRiepiloghi.leggiNumColonne(session, elabIni, elabFin);
            }

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        listaCol = listaColonneDettRCF;

        Object[] arrCol = listaCol.toArray();
        for (int i = 0; i < arrCol.length; i++) {

            List col = (List) arrCol[i];

            GpxDACElab auxElab = (GpxDACElab) col.get(0);

            // One heading per element, in the order the bean returns them: the description, a
            // space, then the getQtaAnnoelab value. For example, "Gen" and 2024 give "Gen 2024".
            gpxDTOVisRiepiloghi.getSDesElab().add(auxElab.getDeselab() + " " + auxElab.getQtaAnnoelab());
        }

        return gpxDTOVisRiepiloghi;
    }


    /**
     * Riempi la griglia con i cedolini in base ai parametri passati
     * @param session sessione utente
     * @param gpxDTOParamsRiepTotNoDtt Sambia di informazioni per il montaggio della griglia cedolini
     * @throws WebException
     */
    public List riempiGrigliaCedoliniDettRCF(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
        // Passes false, so the full grid is built instead of a count.
        return riempiGrigliaCedoliniDettRCF(session,gpxDTOParamsRiepTotNoDtt, false);
    }

    /**
     * Riempi la griglia con i cedolini in base ai parametri passati
     * @param session sessione utente
     * @param gpxDTOParamsRiepTotNoDtt Sambia di informazioni per il montaggio della griglia cedolini
     * @param flgCountRows Se vero recupero solo il numero di elementi della riga -> importante prima di recuperare il subset necessario alla pagina corrente
     * @throws WebException
     */
    public List riempiGrigliaCedoliniDettRCF(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt, Boolean flgCountRows) throws WebException {

        // The whole grid is placed in this single object and returned as a one-element list; count
        // mode returns a different list instead.
        GpxDTOVisRiepiloghi gpxDTOVisRiepiloghi = new GpxDTOVisRiepiloghi();

        final String DATE_FORMAT = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        // Only "T" and "F" build query parameters; "T" leaves out the person filters read below.
        String typeLoad = gpxDTOParamsRiepTotNoDtt.getTypeLoad(); //-- T = deriva da visualizza cedolino; F = dalla funzionalità di ricerca

        Boolean treeElab = true;
        List listaRighe = new ArrayList();

        List listaRow = new ArrayList();

        // Carico i parametri per l'esecuzione della query
        Long idGrpPaga = gpxDTOParamsRiepTotNoDtt.getIdGruppoPaga();
        Long idGruppo = gpxDTOParamsRiepTotNoDtt.getIdGruppiPersone();
        Long idContratto = gpxDTOParamsRiepTotNoDtt.getIdContratto();
        Long idEnte = gpxDTOParamsRiepTotNoDtt.getCodEnte();
        Long identificativo =  gpxDTOParamsRiepTotNoDtt.getIdentificativo();
        Integer matricola =  gpxDTOParamsRiepTotNoDtt.getMatricola();
        String cognome =  gpxDTOParamsRiepTotNoDtt.getCognome();
        String nome =  gpxDTOParamsRiepTotNoDtt.getNome();
        String codFiscale =  gpxDTOParamsRiepTotNoDtt.getCodFiscale();

        GpxCedolinoMapper gpxGpxCedolinoMapper = Mappers.getMapper(GpxCedolinoMapper.class);
        try {
            GpxDACPaginazione paginazione = new GpxDACPaginazione();
            // Without a pagination DTO, skip and take stay unset on GpxDACPaginazione;
            // countTotGridRow clears the DTO on purpose.
            if(gpxDTOParamsRiepTotNoDtt.getDtoPaginazione() != null){
                paginazione.setSkip(gpxDTOParamsRiepTotNoDtt.getDtoPaginazione().getSkip());
                paginazione.setTake(gpxDTOParamsRiepTotNoDtt.getDtoPaginazione().getTake());
            }

            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            if (gpxDTOParamsRiepTotNoDtt.getLstElabTree() != null) {
                GpxVisCedParams params = null;

                // A group id of 0 is passed to GpxVisCedParams as null.
                if (idGruppo == 0) {
                    idGruppo = null;
                }

                // "T" passes the tree, pay group, contract, group, entity and paging;
                // identificativo, matricola, nome, cognome and codFiscale go as null.
                if (typeLoad.equals("T")) {
                    params = new GpxVisCedParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(), null, null, null, null, null, idGrpPaga,
                            idContratto, idGruppo, idEnte, paginazione, false);
                }else if(typeLoad.equals("F")){
                    // For "F" only, a missing pay group or contract is sent as -1 rather than
                    // null.
                    if ( idGrpPaga == null )
                        idGrpPaga = new Long(-1);
                    if ( idContratto == null )
                        idContratto = new Long(-1);
                    if(treeElab){
                        params = new GpxVisCedParams(gpxDTOParamsRiepTotNoDtt.getLstElabTree(), identificativo, matricola, nome, cognome,
                                codFiscale, idGrpPaga, idContratto, idGruppo, idEnte, paginazione, false);
                    }

                }

                GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);

                // Count mode returns the leggiRigheCount value wrapped in a list at once, skipping
                // grid building; countTotGridRow casts get(0) to Integer.
                if(flgCountRows){
                    listaRighe.add( blgCedolino.leggiRigheCount(session, params) );
                    return listaRighe;
                }else{
                    listaRighe = blgCedolino.leggiRigheWeb(session, params);
                }
            }


            listaRow = listaRighe;
            List rows = new ArrayList();
            List row = new ArrayList();
            int idxCol = 0;
            int idxColBase = 3; // Al netto dei 3 campi fissi
            // Marks that no row has started yet, so the first record does not flush an empty row.
            long CurrentIdrRLav = -99999999;

            // Records are grouped by consecutive getRaplav().getPkid(), so grouping relies on
            // records with the same key arriving next to each other; otherwise one key yields
            // several rows.
            if (listaRow != null && listaRow.size() > 0) {
                Iterator it1 = listaRow.iterator();
                while (it1.hasNext()) {
                    idxCol = 0;
                    GpxDACCedolino ced = (GpxDACCedolino) it1.next();
                    // A key change closes the current row and opens a new one with the three fixed
                    // cells, then one placeholder cell per tree key, at indices 0–2 and 3 onward.
                    if (ced.getRaplav().getPkid() != CurrentIdrRLav) {
                        if (CurrentIdrRLav != -99999999 && row.size() > 0) {
                                rows.add(row);
                                row = new ArrayList();
                        }

                            row.add(idxCol, ced.getRaplav().getPersona().getAnagUnica().getNominativo());
                            idxCol++;
                            row.add(idxCol,ced.getRaplav().getPersona().getAnagUnica().getPkid());
                            idxCol++;
                                // The third cell joins the line type description, the start date
                                // as dd/MM/yyyy, and the matricola with " - ", for example "Desc -
                                // 01/03/2020 - 123".
                                row.add(idxCol,
                                        ced.getRaplav().getPersona().getTplinealav().getDesTplinealav() + " - "
                                                + sdf.format(ced.getRaplav().getDtaInizio()) + " - "
                                                + ced.getRaplav().getNumMatricola());

                            idxCol++;

                            GpxDACElab dacElab;
                            // Every column first gets a mapped placeholder holding the elab read
                            // by key, so a column with no record still has a DTO. With two tree
                            // keys the row gets cells 3 and 4, and each new row reads both elabs
                            // again.
                            for (int i = 0; i < gpxDTOParamsRiepTotNoDtt.getLstElabTree().size(); i++) {
                                GpxDACCedolino cedTmp = new GpxDACCedolino();
                                dacElab=null;
                                try {
                                    dacElab = (GpxDACElab) blgTabBase.read(session, new GpxDACElab(), gpxDTOParamsRiepTotNoDtt.getLstElabTree().get(i));
                                } catch (SagaException e) {
                                    throw MsgExceptionHandler.handle(e);
                                } catch (RemoteException e) {
                                    throw MsgExceptionHandler.handle(e);
                                }
                                cedTmp.setElab(dacElab);
                                cedTmp.setVisFromMenu("V");
                                cedTmp.setRaplav(ced.getRaplav());

                                // The index i + idxColBase skips the three fixed cells.
                                row.add(i + idxColBase, gpxGpxCedolinoMapper.toDTO(cedTmp));

                            }
                            CurrentIdrRLav = ced.getRaplav().getPkid();

                    }

                    // The record's own DTO replaces the placeholder in each column whose tree key
                    // equals its elab pkid; a record with a null elab leaves the placeholders. The
                    // cell value is ced.toString().
                    for (int i = 0; i < gpxDTOParamsRiepTotNoDtt.getLstElabTree().size(); i++) {
                        if (ced.getElab() != null) {
                            if (ced.getElab().getPkid().longValue() == gpxDTOParamsRiepTotNoDtt.getLstElabTree().get(i).longValue()) {
                                ced.setVisFromMenu("V");
                                GpxDTOCedolino gpxDTOCedolino = gpxGpxCedolinoMapper.toDTO(ced);
                                gpxDTOCedolino.setValue(ced.toString());

                                row.set(i + idxColBase, gpxDTOCedolino); // Setto al posto giusto il valore relativo alla colonna
                            }
                        }
                    }
                    idxCol += gpxDTOParamsRiepTotNoDtt.getLstElabTree().size();

                    // The last row is added here, because no later key change will flush it.
                    if ( it1.hasNext() == false ) {
                            rows.add(row);
                            row = new ArrayList();
                    }
                }
                // finalRow is set only when at least one record came back; otherwise it keeps its
                // initial state.
                gpxDTOVisRiepiloghi.setFinalRow(rows);


            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        List<GpxDTOVisRiepiloghi> gpxDTOVisRiepiloghiArray = new ArrayList();
        gpxDTOVisRiepiloghiArray.add(gpxDTOVisRiepiloghi);
        return gpxDTOVisRiepiloghiArray;
    }

    public RepDTODocument stampaCedolino(AutCFGUserSession session, GpxDTOCedolinoCustom gpxDTOCedolinoCustom) throws WebException {
        RepDTODocument dtoDoc;

        try {


            // The report gets codTmsrichiesta and linguaStampa from getCedolinoParams, then the
            // three logo values from the DTO.
            GpxDACCedolinoParams cedolinoParams = getCedolinoParams(gpxDTOCedolinoCustom);

            cedolinoParams.put("gpx_logo", gpxDTOCedolinoCustom.getLogo());
            cedolinoParams.put("gpx_logo_inail", gpxDTOCedolinoCustom.getLogoINAIL());
            cedolinoParams.put("gpx_logo_esteso", gpxDTOCedolinoCustom.getLogoEsteso());

            RptBrowserExecuteReportLinkParams browserExecuteReportLinkParams = new RptBrowserExecuteReportLinkParams();
            browserExecuteReportLinkParams.setReportParams(cedolinoParams);
            browserExecuteReportLinkParams.setReportLinkName(gpxDTOCedolinoCustom.getNomeReport());
            // Every print uses the same fixed settings: Boolean.FALSE at construction, output type
            // 1 and interaction 0.
            RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);
            RptDACPrinterParameters pr = new RptDACPrinterParameters();
            pr.setOutputType(1L);
            dacReportExcecution.setPrinterParameters(pr);
            dacReportExcecution.setInteraction(0);
            browserExecuteReportLinkParams.setExec(dacReportExcecution);


            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
            // The report link name comes from getNomeReport, and the returned RepDACDocument is
            // mapped to the DTO returned to the caller.
            RepDACDocument repDACDocument = ((RptBLGReportEngine)CdtBeanBuilder.getBlg(RptBLGReportEngine.class)).browserExecuteReportLink(session, browserExecuteReportLinkParams);
            dtoDoc = repDocumentMapper.toDTO(repDACDocument);

            // Status cleanup runs only after the document is produced and mapped; if the report
            // call throws, it is skipped.
            delLstcedStato(session, gpxDTOCedolinoCustom);



        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }

        return dtoDoc;
    }

    /**
     * setFilled(true) is applied after both keys are put; the logos are added later by the caller.
     */
    private GpxDACCedolinoParams getCedolinoParams(GpxDTOCedolinoCustom gpxDTOCedolinoCustom) {
        GpxDACCedolinoParams cedolinoParams = new GpxDACCedolinoParams();
        cedolinoParams.put("codTmsrichiesta", gpxDTOCedolinoCustom.getCodTmsrichiesta());
        cedolinoParams.put("linguaStampa", gpxDTOCedolinoCustom.getLinguaStampa());
        cedolinoParams.setFilled(true);
        return cedolinoParams;
    }

    public void delLstcedStato(AutCFGUserSession session, GpxDTOCedolinoCustom gpxDTOCedolinoCustom) throws WebException {
        try {
            GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
            List codStatoelab = new ArrayList();
            // The status codes are passed as strings "0", "1" and "2", together with the request
            // code and a final argument of 0.
            codStatoelab.add("0");
            codStatoelab.add("1");
            codStatoelab.add("2");

            blgAttivaCA.delLstcedStato(session, codStatoelab, gpxDTOCedolinoCustom.getCodTmsrichiesta(), 0);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public Integer countTotGridRow(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
        // This changes the caller's DTO, dropping paging so the count covers all rows.
        gpxDTOParamsRiepTotNoDtt.setDtoPaginazione(null);
        // The guard is needed because without a tree, the fill method returns a list holding a
        // GpxDTOVisRiepiloghi, not a count, and the Integer cast would fail.
        if (gpxDTOParamsRiepTotNoDtt.getLstElabTree() == null) {
            return 0;
        }
        return (Integer) riempiGrigliaCedoliniDettRCF(session, gpxDTOParamsRiepTotNoDtt, true).get(0);
    }
}
