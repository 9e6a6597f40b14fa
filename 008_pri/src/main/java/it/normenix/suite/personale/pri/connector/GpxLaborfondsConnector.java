/*
 * Prepares, checks, builds and prints fixed-width text files of pension-fund contributions or
 * employee master data for an ente, starting from the elaborazioni the user selected. A first call
 * turns a parameter map into a frame data holding the query rows and the covered period
 * (predisponiEsportazioneLaborfonds), or into the period alone for printing
 * (predisponiStampaLaborfonds). validaEsportazione then loads ente, sede, payment form and sender
 * data onto that frame data and gathers warnings. esportaFile runs buildFiles, which turns the
 * rows into record lines joined with CRLF and stores them as a repository document. The frame data
 * object is shared and mutated along the way: the record builders add to its totals and counters,
 * which the closing records and the returned summary read.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSede;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOFormePag;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLaborfondsCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLaborfondsExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLaborfondsExportValidationMsgWithData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLaborfondsFrameData;
import it.normenix.suite.personale.pri.mapper.GpxFormePagMapper;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.normenix.suite.personale.pri.mapper.GpxSedeMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnUtils;
import it.saga.library.common.exports.CmnExportDescriptor;
import it.saga.library.common.exports.CmnExportField;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.frames.GpxFRMLaborfonds;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.reports.params.GpxDACLaborfondsParams;

import java.io.BufferedWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * Holds no request data in its fields: apart from the mappers, localizator and number formatters,
 * every public method works only on the session and on the DTO or map it receives.
 */
public class GpxLaborfondsConnector {

    /**
     * Converts MsgDACMessage objects into the DTO form that validaEsportazione puts into its
     * MsgDTOContainer.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    /**
     * Maps between GpxDACInfo and GpxDTOInfo in both directions: toDTO in caricaParametri, and
     * toDAC when buildFiles needs the info record back for the 1B line.
     */
    private final GpxInfoMapper infoMapper = Mappers.getMapper(GpxInfoMapper.class);

    /**
     * Resolves the msg* resource keys used in warnings and errors against the resources of
     * GpxFRMLaborfonds.
     */
    private final LocLocalizator loc = new LocLocalizator(GpxFRMLaborfonds.class);

    // terminatore di riga usato per la stringa generata
    private String eol = "\r\n";

    //Separatore dei valori memorizzati nel campo desUlt delle info LABORFONDS:
    //ragione sociale mittente, referente, telefono referente, e-mail referente
    private final String codSeparatore = "§";

    //Valore della proprietà utente "NULL" per i campi facoltativi del tracciato
    private final String NULLABLE_FIELD = "NULL";

    /**
     * Italian symbols give both formatters a comma as decimal separator, so formatter_it turns
     * 1234.5 into '1234,50'; its pattern has no grouping, so no thousands separator appears.
     */
    DecimalFormatSymbols formatsym_it = new DecimalFormatSymbols(Locale.ITALIAN);

    //formatter per il formato numerico in formato decimale italiano
    NumberFormat formatter_it = new DecimalFormat("########0.00", formatsym_it);

    /**
     * Formats amounts that were already multiplied by 100 as whole numbers of at least three
     * digits with no separator: 7 gives '007' and 1235 gives '1235'. Any fraction left over after
     * the multiplication is rounded away by DecimalFormat, whose default mode is half-even.
     */
    NumberFormat formatter_export = new DecimalFormat("########000", formatsym_it);

    /**
     * Checks that everything needed to write the file is present. When the result list has rows,
     * it loads ente, sede, payment form and sender data into the incoming DTO through
     * caricaParametri, then tests each required item and adds one warning line for each item that
     * is missing. Anagraphic exports skip the payment form, sede and sender-name checks. Only a
     * failure while loading throws; missing data comes back as one message in the returned
     * container, together with the loaded frame data.
     */
    public GpxDTOLaborfondsExportValidationMsgWithData validaEsportazione(AutCFGUserSession session, GpxDTOLaborfondsFrameData parametri) throws WebException {
        GpxDTOLaborfondsFrameData resultDTO = new GpxDTOLaborfondsFrameData();
        GpxDTOLaborfondsExportValidationMsgWithData ret = new GpxDTOLaborfondsExportValidationMsgWithData();
        MsgDTOContainer msgDTOContainer = new MsgDTOContainer();
        String msgString = "";
        Boolean flgAnagrafica = parametri.getFlgAnagrafica();
        boolean bVisWarning = false;

        msgString = "";

        // The list comes from predisponiEsportazioneLaborfonds. When it is null or empty, nothing
        // is loaded and resultDTO stays the fresh object created above, so the caller gets an
        // empty frame data with only the error message.
        List lstResultQuery = parametri.getResultList();
        if (lstResultQuery != null && lstResultQuery.size() > 0) {
            try {
                //inizializzo i business logic
                GpxBLGContoAnn blgContoAnn = (GpxBLGContoAnn) CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
                GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
                GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
                GpxBLGFormePag blgFormePag = (GpxBLGFormePag) CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
                // carico i dati dell'ente e del mittente
                resultDTO = caricaParametri(session, blgContoAnn, blgEnte, blgAccrediti, blgFormePag, parametri);
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            }
            //Controllo che l'anagrafica dei dati ente sia compilata
            if (resultDTO.getAuxEnte() == null || (resultDTO.getAuxEnte() != null &&
                    (resultDTO.getAuxEnte().getDesEnteaz() == null || resultDTO.getAuxEnte().getAnagunica() == null ||
                            resultDTO.getAnagUnica_codFisc() == null))) {
                bVisWarning = true;
                msgString += this.loc.getResourceByKey("msgDatiEnte") + this.eol;
            }
            // flgAnagrafica is unboxed here, so it must be non-null; payment form, sede and sender
            // name are required only for contribution exports.
            if (!flgAnagrafica) {
                //Controllo che la forme di pagamento sia compilata
                if (resultDTO.getFormaPagEnte() == null) {
                    bVisWarning = true;
                    msgString += this.loc.getResourceByKey("msgFormePagamentoEnte") + this.eol;
                }
                //Controllo che l'anagrafica delle sedi sia compilata
                if (resultDTO.getDacSede() == null || (resultDTO.getDacSede() != null && (resultDTO.getDacSede().getAccessi() == null ||
                        resultDTO.getAccessi_comune() == null))) {
                    bVisWarning = true;
                    msgString += this.loc.getResourceByKey("msgDatiSede") + this.eol;
                }
                //Controllo che il Nominativo del Mittente sia presente oppure no
                if (resultDTO.getNomMittente() == null || resultDTO.getNomMittente().equals("")) {
                    bVisWarning = true;
                    msgString += this.loc.getResourceByKey("msgNomMittenteMancante") + this.eol;
                }
            }
            //Controllo che sia stato indicato il fondo pensione
            if (resultDTO.getIdFondoPens() == null) {
                bVisWarning = true;
                msgString += this.loc.getResourceByKey("msgFondiPensMancante") + this.eol;
            }
            //Controllo che è stato inserito il Cod.Mittente
            if (resultDTO.getCodMittente() == null || resultDTO.getCodMittente().equals("")) {
                bVisWarning = true;
                msgString += this.loc.getResourceByKey("msgCodMittenteMancante") + this.eol;
            }
            // Every warning goes into a single message whose strigErrore parameter is the joined
            // text, with each failed check on its own line ending in eol. The first constructor
            // argument 3 is passed to MsgDACMessage as it stands.
            if (bVisWarning) {
                MsgDACMessage msgWarning = new MsgDACMessage(3, GpxFRMLaborfonds.class, "msgErrore", new LocParameter[]{new LocParameter("strigErrore", msgString)});
                msgDTOContainer.add(msgMessagesMapper.toMsgDTOMessage(msgWarning));
            }
        } else {
            //Visualizzo l'errore in caso di esportabile vuoto
            if (flgAnagrafica) {
                msgString += this.loc.getResourceByKey("msgNoAnagrafiche") + this.eol;
            } else {
                msgString += this.loc.getResourceByKey("msgNoCedolini") + this.eol;
            }

            MsgDACMessage msg = new MsgDACMessage(3, GpxFRMLaborfonds.class, "msgErrore", new LocParameter[]{new LocParameter("strigErrore", msgString.toString())});
            msgDTOContainer.add(msgMessagesMapper.toMsgDTOMessage(msg));
        }

        // Messages and frame data travel together, so the caller can show the warnings and still
        // use the loaded data in the next step.
        ret.setMsgDTOContainer(msgDTOContainer);
        ret.setFrameData(resultDTO);
        return ret;
    }

    /**
     * Prepares the export from the parameter map sent by the form. It reads the pension fund and
     * converts the optional dates. It rejects an empty selection, a missing fund or any cedolino
     * returned by the leggiCedolino check. It then runs the query chosen by the two flags and
     * stores the rows in a new frame data. For contribution exports it also adds each person's
     * contribution start date to the rows and computes the overall period. Each failure is thrown
     * as a WebException that carries a localized msgErrore text.
     */
    public GpxDTOLaborfondsFrameData predisponiEsportazioneLaborfonds(AutCFGUserSession session, HashMap<Object, Object> parametri) throws WebException {
        try {
            GpxBLGFondiPens blgFondiPens = (GpxBLGFondiPens) CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
            GpxDTOLaborfondsFrameData resultDTO = new GpxDTOLaborfondsFrameData();
            Date[] dateArray = new Date[2];
            List lstResultQuery = new ArrayList();
            String msgString = "";
            StringBuffer sb = new StringBuffer();

            //estraggo i parametri
            List elabSel = (List) parametri.get("elabSel");
            // fondoPkid and idEnte must be in the map as Integer values; they are widened to Long
            // for the business calls.
            Long fondoDTOpkid = new Long(((Integer) parametri.get("fondoPkid")).intValue());
            Long idEnte = new Long(((Integer) parametri.get("idEnte")).intValue());
            // Both flags are unboxed further down, so both keys must be present with Boolean
            // values.
            Boolean flgAdesccnl = (Boolean) parametri.get("flgAdesccnl");
            Boolean flgAnagrafica = (Boolean) parametri.get("flgAnagrafica");

            // recupero il fondo pensione
            GpxDACFondipens fondoPens = new GpxDACFondipens();
            if (fondoDTOpkid != null) {
                fondoPens = (GpxDACFondipens)
                        blgFondiPens.read(session, fondoPens, fondoDTOpkid);
            }

            Long dtaAssunzioneMillis = null;
            Date dtaAssunzione = null;
            Long dtaInizioMillis = null;
            Date dtaInizio = null;
            Long dtaFineMillis = null;
            Date dtaFine = null;
            // Dates arrive as epoch milliseconds in any object whose toString is a decimal number,
            // such as a Long or a numeric String; a missing key leaves the matching Date null.
            if (parametri.get("dtaAssunzione") != null) {
                dtaAssunzioneMillis = Long.valueOf(parametri.get("dtaAssunzione").toString());
            }
            if (parametri.get("dtaInizio") != null) {
                dtaInizioMillis = Long.valueOf(parametri.get("dtaInizio").toString());
            }
            if (parametri.get("dtaFine") != null) {
                dtaFineMillis = Long.valueOf(parametri.get("dtaFine").toString());
            }


            if (dtaAssunzioneMillis != null) {
                dtaAssunzione = new Date(dtaAssunzioneMillis);
            }

            if (dtaInizioMillis != null) {
                dtaInizio = new Date(dtaInizioMillis);
            }

            if (dtaFineMillis != null) {
                dtaFine = new Date(dtaFineMillis);
            }

            //controlli
            if (elabSel == null || elabSel.size() <= 0) {
                msgString = this.loc.getResourceByKey("msgNoElab") + this.eol;
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMLaborfonds.class, "msgErrore", new LocParameter[]{new LocParameter("strigErrore", msgString.toString())}));
            }

            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            // dtaValutaMax is used only by the anagraphic CCNL query further down.
            Date dtaValutaMax = leggiDataValutaMax(session, blgTabBase, elabSel);


            // A null result and a fondo without pkid both stop the export with msgNoFondopens.
            if (fondoPens == null || fondoPens.getPkid() == null) {
                msgString = this.loc.getResourceByKey("msgNoFondopens") + this.eol;
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMLaborfonds.class, "msgErrore", new LocParameter[]{new LocParameter("strigErrore", msgString.toString())}));
            }


            GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
            GpxDACCedolino[] cedoIncompiuti = null;
            //effettuo un controllo sui cedolini per verificare che siano movimentati
            cedoIncompiuti = blgAccrediti.leggiCedolino(session, elabSel, " ", "N");

            if (cedoIncompiuti != null && cedoIncompiuti.length > 0) {
                for (int i = 0; i < cedoIncompiuti.length; i++) {
                    sb.append("Elab.");
                    sb.append(cedoIncompiuti[i].getElab());
                    sb.append(" - Gruppo paga ");
                    sb.append(cedoIncompiuti[i].getElab().getGrppaga());
                    sb.append(" - ");
                    sb.append(cedoIncompiuti[i].getRaplav().getPersona().getAnagUnica());
                    if (cedoIncompiuti[i].getCodStato().equalsIgnoreCase("4")) {
                        sb.append(" cedolino movimentato");
                        sb.append(this.eol);
                    } else {
                        sb.append(" cedolino errato");
                        sb.append(this.eol);
                    }
                }

                // The whole list goes out as one error, so the user sees every blocking cedolino
                // at once rather than only the first.
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMLaborfonds.class, "msgErrore", new LocParameter[]{new LocParameter("strigErrore", sb.toString())}));
            }

            //leggo i cedolini delle elaborazioni considerando solo quelle che
            //non hanno altro fondo tranne quello selezionato dall'utente
            if (flgAdesccnl) {
                //esportazione riguardante le adesioni al CCNL
                if (!flgAnagrafica) {
                    lstResultQuery = blgFondiPens.leggiVoxcedNoFondo(session, elabSel, fondoPens);
                } else {
                    //caso di esportazioni riguardanti le anagrafiche
                    //Parametri passati:
                    //- elab, dtaAssunzione, dtaValutaMax
                    lstResultQuery = blgFondiPens.leggiAnagNoFondoLaborfonds(session, elabSel, fondoPens, dtaAssunzione, dtaValutaMax);
                }
            } else {
                lstResultQuery = blgFondiPens.leggiVoxcedFondopensLaborfonds(session, elabSel, fondoPens, idEnte);
            }
            // An empty result ends the preparation with msgNoCedolini, for anagraphic exports as
            // well.
            if (lstResultQuery == null || lstResultQuery.size() <= 0) {
                msgString = this.loc.getResourceByKey("msgNoCedolini") + this.eol;
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMLaborfonds.class, "msgErrore", new LocParameter[]{new LocParameter("strigErrore", msgString.toString())}));
            } else {
                resultDTO.setResultList(lstResultQuery);
            }


            // Period dates are computed only for contribution exports; for anagrafiche the dates
            // on resultDTO keep whatever default the DTO has.
            if (!flgAnagrafica) {
                if (!flgAdesccnl) {
                    //caso esportazioni ordinarie, recupero la data inizio contribuzione
                    //di ogni persona al fondo pensione
                    Iterator it = lstResultQuery.iterator();
                    while (it.hasNext()) {
                        List obj = (List) it.next();
                        Date dt = leggiDataInizioContrib(session, blgTabBase, fondoPens, (Long) obj.get(0));
                        obj.add(22, dt);
                    }
                }

                // leggiDate is called without a person id, so the range spans every selected
                // elaborazione; dtaInizio and dtaFine are the values it returns when no voce
                // matches.
                List lstQueryDaA = leggiDate(session, blgTabBase, fondoPens, null, elabSel, flgAdesccnl, dtaInizio, dtaFine);
                // Exactly two dates is the success case. When the query fails or returns no row,
                // leggiDate hands back an empty list, and the pair becomes two nulls here.
                if (lstQueryDaA != null && lstQueryDaA.size() == 2) {
                    dateArray = (Date[]) lstQueryDaA.toArray(new Date[lstQueryDaA.size()]);
                } else {
                    dateArray[0] = null;
                    dateArray[1] = null;
                }
                resultDTO.setDates(dateArray);
            }
            return resultDTO;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Runs the same checks and queries as the export preparation before a print, but returns only
     * the period start and end dates for the report; for anagraphic prints both entries are null.
     * The rows that are read serve only to confirm that there is something to print.
     */
    public Date[] predisponiStampaLaborfonds(AutCFGUserSession session, HashMap<Object, Object> parametri) throws WebException {
        try {
            GpxBLGFondiPens blgFondiPens = (GpxBLGFondiPens) CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
            Date[] dateArray = new Date[2];
            List lstResultQuery = new ArrayList();
            String msgString = "";
            StringBuffer sb = new StringBuffer();

            //estraggo i parametri
            Long idEnte = new Long(((Integer) parametri.get("idEnte")).intValue());
            List elabSel = (List) parametri.get("elabSel");
            Long fondoDTOpkid = new Long(((Integer) parametri.get("fondoPkid")).intValue());
            Boolean flgAdesccnl = (Boolean) parametri.get("flgAdesccnl");
            Boolean flgStampaAnag = (Boolean) parametri.get("flgStampaAnag");

            // recupero il fondo pensione
            GpxDACFondipens fondoPens = new GpxDACFondipens();
            if (fondoDTOpkid != null) {
                fondoPens = (GpxDACFondipens)
                        blgFondiPens.read(session, fondoPens, fondoDTOpkid);
            }
            // These three are never assigned in this method, so the anagraphic query gets a null
            // hire date and leggiDate has null values to fall back on.
            Date dtaAssunzione = null;
            Date dtaInizio = null;
            Date dtaFine = null;

            //controlli
            if (fondoPens == null || fondoPens.getPkid() == null) {
                msgString = this.loc.getResourceByKey("msgNoFondopens") + this.eol;
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMLaborfonds.class, "msgErrore", new LocParameter[]{new LocParameter("strigErrore", msgString)}));
            }

            if (idEnte == null || elabSel == null || elabSel.size() <= 0) {
                msgString = this.loc.getResourceByKey("msgNoElab") + this.eol;
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMLaborfonds.class, "msgErrore", new LocParameter[]{new LocParameter("strigErrore", msgString)}));
            }

            GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            Date dtaValutaMax = leggiDataValutaMax(session, blgTabBase, elabSel);

            GpxDACCedolino[] cedoIncompiuti = null;
            //effettuo un controllo sui cedolini per verificare che siano movimentati
            cedoIncompiuti = blgAccrediti.leggiCedolino(session, elabSel, " ", "N");

            if (cedoIncompiuti != null && cedoIncompiuti.length > 0) {
                for (int i = 0; i < cedoIncompiuti.length; i++) {
                    sb.append("Elab.");
                    sb.append(cedoIncompiuti[i].getElab());
                    sb.append(" - Gruppo paga ");
                    sb.append(cedoIncompiuti[i].getElab().getGrppaga());
                    sb.append(" - ");
                    sb.append(cedoIncompiuti[i].getRaplav().getPersona().getAnagUnica());
                    if (cedoIncompiuti[i].getCodStato().equalsIgnoreCase("4")) {
                        sb.append(" cedolino movimentato");
                        sb.append(this.eol);
                    } else {
                        sb.append(" cedolino errato");
                        sb.append(this.eol);
                    }
                }

                throw MsgExceptionHandler.handle(new SagaException(GpxFRMLaborfonds.class, "msgErrore", new LocParameter[]{new LocParameter("strigErrore", sb.toString())}));
            }

            //leggo i cedolini delle elaborazioni considerando solo quelle che
            //non hanno altro fondo tranne quello selezionato dall'utente
            if (flgAdesccnl) {
                //stampa riguardante le adesioni al CCNL
                if (!flgStampaAnag) {
                    lstResultQuery = blgFondiPens.leggiVoxcedNoFondo(session, elabSel, fondoPens);
                } else {
                    //caso di stampa riguardante le anagrafiche
                    //Parametri passati:
                    //- elab, dtaAssunzione, dtaValutaMax
                    lstResultQuery = blgFondiPens.leggiAnagNoFondoLaborfonds(session, elabSel, fondoPens, dtaAssunzione, dtaValutaMax);
                }
            } else {
                // Printing without CCNL uses leggiVoxcedFondopens, which takes no ente id, unlike
                // the export's leggiVoxcedFondopensLaborfonds.
                lstResultQuery = blgFondiPens.leggiVoxcedFondopens(session, elabSel, fondoPens);
            }
            if (lstResultQuery == null || lstResultQuery.size() == 0) {
                msgString = this.loc.getResourceByKey("msgNoCedolini") + this.eol;
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMLaborfonds.class, "msgErrore", new LocParameter[]{new LocParameter("strigErrore", msgString)}));
            }

            // The check above guarantees a non-empty list here, so only flgStampaAnag decides
            // whether the dates are read.
            if (lstResultQuery != null && lstResultQuery.size() > 0 && !flgStampaAnag) {
                List lstQueryDaA = leggiDate(session, blgTabBase, fondoPens, null, elabSel, flgAdesccnl, dtaInizio, dtaFine);
                if (lstQueryDaA != null && lstQueryDaA.size() == 2) {
                    dateArray = (Date[]) lstQueryDaA.toArray(new Date[lstQueryDaA.size()]);
                } else {
                    dateArray[0] = null;
                    dateArray[1] = null;
                }
            }
            return dateArray;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Generates the file text from prepared frame data, stores it as a repository document, and
     * returns the document key along with the counters and total that the form displays.
     */
    public GpxDTOLaborfondsExportData esportaFile(AutCFGUserSession session, GpxDTOLaborfondsFrameData frameData) throws WebException {
        GpxDTOLaborfondsExportData exportResult = new GpxDTOLaborfondsExportData();

        // costruisco la stringa da scrivere
        GpxDTOLaborfondsFrameData exportFileData = buildFiles(session, frameData);
        String exportFileContent = exportFileData.getEncodedFileStrings()[0];
        exportFileData.setTotCtrbDip(exportFileData.getTotCtrbDip() / 100.00);

        // The whole file is passed as a single element; its lines are already separated by eol
        // inside the string.
        List<String> listaRigheExport = new ArrayList<String>();
        listaRigheExport.add(exportFileContent);

        // The content is stored under the file name built by caricaParametri; only the pkid of the
        // stored document is returned.
        RepDACDocument docLocal = GpxUtilPers.createRepDACDocument(session, listaRigheExport, frameData.getExportFileName());
        if (docLocal != null) {
            CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
            dtoPKLite.setPkid(docLocal.getPkid());
            exportResult.setRepDoc(dtoPKLite);
        }

        // Anagraphic CCNL exports report only their record count. Every other export reports the
        // progressive number, the 3U count and the overall total formatted by formatter_it, so
        // 1234.5 shows as '1234,50'.
        if (exportFileData.getFlgAdesccnl() && exportFileData.getFlgAnagrafica()) {
            exportResult.setStringNumRecord(String.valueOf(exportFileData.getNumRecordAnag()));
        } else {
            exportResult.setStringNumProg(String.valueOf(exportFileData.getNumProg()));
            exportResult.setStringNumRecord(String.valueOf(exportFileData.getNumRecord3U()));
            exportResult.setStringTotaAccrediti(formatter_it.format(exportFileData.getTotCtrbTotale()));
        }

        // flgStampaAnag is written on the caller's frameData and follows flgAnagrafica for CCNL
        // exports; without CCNL it keeps its previous value.
        if (exportFileData.getFlgAdesccnl()) {
            if (exportFileData.getFlgAnagrafica()) {
                exportFileData.setFlgStampaAnag(true);
            } else {
                exportFileData.setFlgStampaAnag(false);
            }
        }

        return exportResult;
    }
    
    

    /**
     * Restituisce la data valuta massima tra le elaborazioni selezionate.
     *
     * @param session
     * @param blgTabBase
     * @param elabSel
     * @return la data valuta massima tra le elaborazioni selezionate, o null se assente
     * @throws it.normenix.suite.configuration.lib.exception.WebException
     */
    private Date leggiDataValutaMax(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List elabSel) throws WebException {
        // The selected ids are bound in order to the placeholders produced by buildQuestionMark,
        // so the list and the IN clause always have the same size.
        List paramsQuery = new ArrayList();
        paramsQuery.addAll(elabSel);
        try {
            String sql = "select MAX(e.dtaValuta) from GpxDACElab e where e.pkid in ( ";
                    sql += CdtUtils.buildQuestionMark(elabSel.size());
                    sql += " )";

            List dataMaxValuta = blgTabBase.readCollection(session, sql, paramsQuery.toArray()).getList();
            // An empty result, or a null MAX because no elaborazione matched, gives null to the
            // caller.
            if(dataMaxValuta == null || dataMaxValuta.size() <= 0)
                return null;
            Date dt = (Date) dataMaxValuta.get(0);
            if(dt == null)
                return null;
            else
                return dt;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns the earliest start date among the person's enrolments in categories of the given
     * fund, following persona, personatfr, persfondipens, fondipenscat and fondipens; returns null
     * when there is none. The parameters are bound in order: fund pkid, then person pkid.
     */
    private Date leggiDataInizioContrib(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDACFondipens dacFondipens, Long idPersona) throws WebException {
        List paramsQuery = new ArrayList();
        paramsQuery.add(dacFondipens.getPkid());
        paramsQuery.add(idPersona);
        try {
            String query = "select min(persfp.dtaInizio) from GpxDACPersona p, GpxDACPersonatfr ptfr, GpxDACPersfondipens persfp join persfp.fondipenscat.fondipens fp where ptfr.persona.pkid = p.pkid and persfp.personatfr.pkid = ptfr.pkid and fp.pkid = ? and p.pkid = ?";
            List data = blgTabBase.readCollection(session, query, paramsQuery.toArray()).getList();

            if (data != null && data.size() > 0) {
                Date dt = (Date) data.get(0);
                if (dt == null) {
                    return null;
                } else {
                    return dt;
                }
            } else {
                return null;
            }
        } catch (SagaException exc) {
            throw MsgExceptionHandler.handle(exc);
        } catch (RemoteException exc) {
            throw MsgExceptionHandler.handle(exc);
        }
    }

    /**
     * Returns the first and last day of the payroll period covered by voci of the selected
     * elaborazioni. The voci are limited to the given fund when the export is not CCNL, and to the
     * given person when one is passed. When the query matches nothing, the two fallback dates are
     * returned; when it returns no row or fails, the list is empty.
     */
    private List leggiDate(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDACFondipens dacFondipens, Long idPersona, List elabSelezionate, boolean flgAdesccnl, Date dtaInizio, Date dtaFine) {
        List datiOut = new ArrayList();
        List paramsQuery = new ArrayList();
        paramsQuery.addAll(elabSelezionate);
        // The parameter order must match the placeholder order in the query: selected elaborazioni
        // first, then the fund only without CCNL, then the person only when one is given.
        if (!flgAdesccnl) {
            paramsQuery.add(dacFondipens.getPkid());
        }
        if (idPersona != null) {
            paramsQuery.add(idPersona);
        }

        try {
            // Year and fiscal month are packed into one number so that MIN and MAX pick the first
            // and last period: year*100+month. Month 7 gives a key ending in 07 and month 12 one
            // ending in 12, so a later period always has a larger key.
            String sql = "select min(vox.cedolino.elab.qtaAnnoelab * 100 + vox.cedolino.elab.qtaMesefisc) as dtaDa,";
            sql += " max(vox.cedolino.elab.qtaAnnoelab * 100 + vox.cedolino.elab.qtaMesefisc) as dtaA ";
            sql += " from GpxDACVoxced vox ";
            sql += " where vox.cedolino.codStato = '2' and vox.cedolino.elab.pkid in ( ";
            sql += CdtUtils.buildQuestionMark(elabSelezionate.size());
            // Only cedolini with status '2' count, and only voci whose own validity overlaps the
            // employment interval of the rapporto.
            sql += " ) and vox.cedolino.raplav.dtaInizio <= vox.dtaFine";
            sql += " and vox.cedolino.raplav.dtaFine >= vox.dtaInizio ";
            if (!flgAdesccnl) {
                sql += " and vox.fondipenscat.fondipens.pkid = ? ";
            }
            if (idPersona != null) {
                sql += " and vox.cedolino.raplav.persona.pkid=?";
            }

            List lstDate = blgTabBase.readCollection(session, sql, paramsQuery.toArray()).getList();
            if (lstDate != null && lstDate.size() > 0) {
                Object[] obj0 = (Object[]) lstDate.get(0);
                // A null MIN means no voce matched, and MAX is null in the same case, so testing
                // the first column covers both.
                if (obj0[0] != null) {
                    // The key text splits into the year (first four characters) and the month
                    // (fifth and sixth). The start is day 1 of the first month; the end is built
                    // from day 20 of the last month and then moved to that month's last day.
                    datiOut.add(CmnDateUtil.stringToDate("01/" + obj0[0].toString().substring(4, 6) + "/" + obj0[0].toString().substring(0, 4)));
                    datiOut.add(CmnDateUtil.getLastDayOfMonth(CmnDateUtil.stringToDate("20/" + obj0[1].toString().substring(4, 6) + "/" + obj0[1].toString().substring(0, 4))));
                } else {
                    // Siccome utilizzo l'aggrgazione alla Min() e alla Max() se non ho alcun dato la data da e a' null per cui la metto a quella prestabilita
                    datiOut.add(dtaInizio);
                    datiOut.add(dtaFine);
                }
            }
        } catch (RemoteException exc) {
            return datiOut;
        } catch (SagaException exc) {
            return datiOut;
        }
        return datiOut;
    }

    /**
     * Loads the ente and sender data that the checks and the 1B and 2B records need, and builds
     * the export file name. It reads the ente and its anagrafica tax code, the legal sede with its
     * comune, the info records of type LABORFONDS and the ente's payment form, mapping each DAC to
     * its DTO. Sender code, name and referent data are taken from the first info record.
     */
    private GpxDTOLaborfondsFrameData caricaParametri(AutCFGUserSession session, GpxBLGContoAnn blgContoAnn, GpxBLGEnte blgEnte, GpxBLGAccrediti blgAccrediti, GpxBLGFormePag blgFormePag, GpxDTOLaborfondsFrameData dtoParametri) throws WebException {
        GpxDACInfo[] arrayDacInfoLaborfonds = null;
        GpxDTOInfo dtoInfo = null;

        Long idEnte = dtoParametri.getIdEnte();
        Boolean flgAnagrafica = dtoParametri.getFlgAnagrafica();
        // The incoming DTO is updated in place and returned.
        GpxDTOLaborfondsFrameData resultDTO = dtoParametri;

        // Without an idEnte the DTO comes back untouched, which validaEsportazione then reports as
        // missing ente data.
        if (idEnte != null) {
            try {
                //Leggo l'Ente
                GpxDACEnteaz auxEnte = blgContoAnn.leggiEnte(session, idEnte);
                // The DTO is what the checks and records read later; the DAC object is still used
                // here for the nested anagrafica lookups.
                GpxDTOEnteaz auxEnteDTO = Mappers.getMapper(GpxEnteAzMapper.class).toDTO(auxEnte);
                resultDTO.setAuxEnte(auxEnteDTO);

                if (auxEnte.getAnagunica() != null) {
                    resultDTO.setAnagUnica_codFisc(auxEnte.getAnagunica().getCodiceFiscale());
                }

                //Leggo la sede legale dell'Ente
                GpxDACSede dacSede = blgEnte.leggiDACSedeLegale(session, idEnte);
                GpxDTOSede sedeDTO = Mappers.getMapper(GpxSedeMapper.class).toDTO(dacSede);
                resultDTO.setDacSede(sedeDTO);
                // The comune pkid is stored on its own because validaEsportazione checks it next
                // to the sede's accessi.
                if (dacSede != null && dacSede.getAccessi() != null && dacSede.getAccessi().getComune() != null) {
                    resultDTO.setAccessi_comune(dacSede.getAccessi().getComune().getPkid());
                }

                // Info records are read only for a non-zero ente id; with id 0 the sender fields
                // become empty strings below.
                if (idEnte != null && !idEnte.equals(new Long("0"))) {
                    arrayDacInfoLaborfonds = blgAccrediti.leggiInfo(session, idEnte, "LABORFONDS");
                }
                // The payment form is looked up only when the ente's anagrafica has a pkid;
                // otherwise formaPagEnte stays unset and validaEsportazione warns about it.
                if (auxEnte.getAnagunica() != null && auxEnte.getAnagunica().getPkid() != null) {
                    //Leggo la forma di pagamento dell'Ente
                    GpxDACFormePag formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica());
                    GpxDTOFormePag formaPagEnteDTO = Mappers.getMapper(GpxFormePagMapper.class).toDTO(formaPagEnte);
                    resultDTO.setFormaPagEnte(formaPagEnteDTO);
                }

            } catch (SagaException exc) {
                throw MsgExceptionHandler.handle(exc);
            } catch (RemoteException exc) {
                throw MsgExceptionHandler.handle(exc);
            }

            // Only the first info record is used, even when several are returned.
            if (arrayDacInfoLaborfonds != null && arrayDacInfoLaborfonds.length > 0) {
                try {
                    dtoInfo = infoMapper.toDTO(arrayDacInfoLaborfonds[0]);
                    resultDTO.setDacInfo(dtoInfo);
                } catch (WebException e) {
                    throw MsgExceptionHandler.handle(e);
                }

                //imposto codice mittente e dati del mittente e del referente
                //ricavati dal campo desUlt delle info
                resultDTO.setCodMittente(dtoInfo.getCodValinfo());
                String desUlt = dtoInfo.getDesUlt();

                // The -1 limit keeps trailing empty parts, so 'Name§§§' gives four parts and the
                // three contact fields become empty strings. desUlt must be non-null here.
                String[] splitted = desUlt.split(this.codSeparatore, -1);

                if (splitted.length >= 1) {
                    resultDTO.setNomMittente(splitted[0]);
                    resultDTO.setReferente("");
                    resultDTO.setTelefonoRef("");
                    resultDTO.setEmailRef("");
                }

                // Only exactly four parts fill the contact fields. Any other count, such as
                // 'Name§Ref', leaves them as the empty strings set just above.
                if (splitted.length == 4) {
                    resultDTO.setReferente(splitted[1]);
                    resultDTO.setTelefonoRef(splitted[2]);
                    resultDTO.setEmailRef(splitted[3]);
                }
            } else {
                // Without an info record every sender field is empty and dacInfo is an empty
                // GpxDTOInfo, so validaEsportazione flags both the missing code and the missing
                // name.
                dtoInfo = new GpxDTOInfo();
                resultDTO.setCodMittente("");
                resultDTO.setNomMittente("");
                resultDTO.setReferente("");
                resultDTO.setTelefonoRef("");
                resultDTO.setEmailRef("");
            }
            resultDTO.setDacInfo(dtoInfo);


                // The name is the prefix (with 'Anag' for anagraphic exports), the ente code, '_',
                // the session date as yyMMdd and '.txt'. For ente code 12 this gives
                // 'laborfonds12_' followed by six digits and '.txt'.
                if (flgAnagrafica) {
                    resultDTO.setExportFileName("laborfonds_Anag" + resultDTO.getAuxEnte().getCodEnteaz() + "_" +
                            CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDateWithoutTime(session), "yyMMdd") + ".txt");
                } else {
                    resultDTO.setExportFileName("laborfonds" + resultDTO.getAuxEnte().getCodEnteaz() + "_" +
                            CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDateWithoutTime(session), "yyMMdd") + ".txt");
                }
        }
        return resultDTO;
    }

    /**
     * Builds the file lines from frameData's result list. Anagraphic exports write one record per
     * row. Contribution exports write a 1B sender record, a 2B period record, one 3U record per
     * person with that person's voci summed by codUso, a 2E record with the transfer total, and a
     * closing 1E record. Rows are processed with a control break on the person id, and the record
     * builders update totals and counters on frameData as they go.
     */
    public GpxDTOLaborfondsFrameData buildFiles(AutCFGUserSession session, GpxDTOLaborfondsFrameData frameData) throws WebException {
        try {
            // Totals and counters are reset before each build, so a repeated call does not add to
            // earlier results; the 3U and anagraphic builders then increase them as each record is
            // written.
            if (!frameData.getFlgAnagrafica()) {
                //se si eseguono le esportazioni ordinarie (cedolini e non anagrafiche)
                //inizializzo i totali presenti nel DTO
                //che sono aggiornati durante il ciclo
                frameData.setTotCtrbDip(new Double("0"));
                frameData.setTotCtrbAz(new Double("0"));
                frameData.setTotCtrbTFR(new Double("0"));
                frameData.setTotCtrbAdeVol(new Double("0"));
                frameData.setTotQuotaIscrDip(new Double("0"));
                frameData.setTotQuotaIscrAz(new Double("0"));
                frameData.setTotQuotaAssDip(new Double("0"));
                frameData.setTotQuotaAssrAz(new Double("0"));
                frameData.setTotCtrbTotale(new Double("0"));

                frameData.setTotAdesCcnl(new Double("0"));

                frameData.setNumRecordT(0);
                frameData.setNumRecord3U(0);
            } else {
                frameData.setNumRecordAnag(0);
            }
            // numProg counts every detail record across the file, whether anagraphic or 3U.
            frameData.setNumProg(0);

            //l'id del dipendente precedente è inizializzato a 0
            //per indicare che non si è ancora letta alcuna persona
            Long idPersonaPrec = new Long("0");
            //inizializzo le variaibli (Precedenti) con un valore nullo
            //atto ad indicare che non si è ancora estratto alcun valore
            Long idAnagunicaPrec = new Long("0");
            String nomePrec = "";
            String cognomePrec = "";
            String sessoPrec = "";
            Date dtNascitaPrec = null;
            String codFiscalePrec = "";
            Date dtInizioPrec = null;
            Date dtInizioContrib = null;
            Date dtFinePrec = null;
            Date dtCessazPrec = null;
            String desCessazPrec = "";
            Double percDipPrec = new Double("0");
            Double percAzPrec = new Double("0");
            Double percVolPrec = new Double("0");
            Double percTfrPrec = new Double("0");

            // Per-person accumulators, filled by codUso and reset after each 3U record is written.
            Double totImpCtrbDip = new Double("0");
            Double totImpCtrbAz = new Double("0");
            Double totImpCtrbTFR = new Double("0");
            Double totImpCtrbAdeVol = new Double("0");
            Double totImpQuotaIscrDip = new Double("0");
            Double totImpQuotaIscrAz = new Double("0");
            Double totImpQuotaAssDip = new Double("0");
            Double totImpQuotaAssAz = new Double("0");
            Double totImpCtrbTotale = new Double("0");

            Double totImpAdesCcnl = new Double("0");

            // Taken from the first row of each person in contribution exports and written into
            // that person's 3U record.
            Double baseImpAde = new Double("0");
            Double baseImpAZ = new Double("0");
            Double retribCalcTFR = new Double("0");
            String flgApplicabilita = "";


            // Holds the record lines in file order; buildRow appends each new one.
            List listaRigheExport = new ArrayList();

            //creo la lista con i dati dei cedolini movimentati
            if (frameData.getResultList().size() > 0) {
                //se si eseguono le esportazioni riguardanti le anagrafiche
                if (frameData.getFlgAnagrafica()) {
                    for (Iterator iterator = frameData.getResultList().iterator(); iterator.hasNext();) {
                        // Anagraphic row layout: 2 nome, 3 cognome, 4 sesso, 5 birth date, 6 tax
                        // code, 7 birthplace, 8 address, 9 residence, 10 residence province, 11
                        // postal code, 13 birth province, 14 language, 15 work-site province. Null
                        // text becomes an empty string, but sesso and the birth date must be
                        // present.
                        List lstdati = (List) iterator.next();

                        //Codice Fiscale/partita iva azienda
                        String codFiscAz = frameData.getAnagUnica_codFisc();
                        //Codice fiscale dipendente
                        String codFiscale = (lstdati.get(6) != null ? lstdati.get(6).toString() : "");
                        //Cognome dipendente
                        String cognome = (lstdati.get(3) != null ? lstdati.get(3).toString() : "");
                        //Nome dipendente
                        String nome = (lstdati.get(2) != null ? lstdati.get(2).toString() : "");
                        //Sesso
                        Integer sesso = (Integer) lstdati.get(4);
                        //Data nascita
                        Date dataNascita = impostaData(lstdati.get(5));
                        //Luogo di nascita
                        String comNascita = (lstdati.get(7) != null ? lstdati.get(7).toString() : "");
                        //Indirizzo di residenza
                        String indirizzo = (lstdati.get(8) != null ? lstdati.get(8).toString() : "");
                        //Luogo di residenza
                        String comResidenza = (lstdati.get(9) != null ? lstdati.get(9).toString() : "");
                        //Provincia di residenza
                        String provResidenza = (lstdati.get(10) != null ? lstdati.get(10).toString() : "");
                        //Cap di residenza
                        String capResidenza = (lstdati.get(11) != null ? lstdati.get(11).toString() : "");
                        //Provincia di nascita
                        String provNascita = (lstdati.get(13) != null ? lstdati.get(13).toString() : "");
                        //Lingua dipendente
                        String linguaDip = (lstdati.get(14) != null ? lstdati.get(14).toString() : "");
                        //Sigla Provincia sede di lavoro del dipendente
                        String provSedeLavDip = (lstdati.get(15) != null ? lstdati.get(15).toString() : "");


                        //Costruisco il record dei dati anagrafici
                        //definisco la decrizione dei campi presenti nel record anagrafico
                        CmnExportDescriptor expDescriptorAnag = getExpDescriptorRecordAnag();
                        //Definisco il treacciato a partire dai dati di ingresso
                        Object[] objAnag = null;
                        // Each call also increments numRecordAnag and numProg on frameData.
                        objAnag = buildObjectDescriptorAnag(codFiscAz, provSedeLavDip, codFiscale, cognome, nome, sesso,
                                dataNascita, comNascita, provNascita, indirizzo, comResidenza, provResidenza,
                                capResidenza, linguaDip, frameData);
                        // Rows are not grouped here; each result row gives exactly one anagraphic
                        // line.
                        buildRow(expDescriptorAnag, objAnag, listaRigheExport);
                    }
                } else {
                    //Costruisco il record di tipo 1B
                    //definisco la decrizione dei campi presenti nel recrod 1B
                    CmnExportDescriptor expDescriptor1B = getExpDescriptorRecord1B();
                    //Definisco il treacciato a partire dai dati di ingresso
                    Object[] obj1B = buildObjectDescriptor1B(infoMapper.toDAC(frameData.getDacInfo()), frameData.getDtaInvio());
                    // The 1B record takes the sender code and desUlt from the info record
                    // converted back to GpxDACInfo, and the production date and time from
                    // dtaInvio.
                    buildRow(expDescriptor1B, obj1B, listaRigheExport);

                    // The same GpxBLGTabBase instance serves the period lookups and the per-person
                    // leggiDate calls.
                    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

                    //Costruisco il record di tipo 2B
                    //definisco la decrizione dei campi presenti nel recrod 2B
                    CmnExportDescriptor expDescriptor2B = getExpDescriptorRecord2B();
                    //Definisco il treacciato a partire dai dati di ingresso
                    String annoPeriodo = getAnnoPeriodo(session, blgTabBase, frameData.getElabSelezionate());
                    // Year and quarter come from the first selected elaborazione only; fiscal
                    // month 7 gives quarter 3. Both strings are reused by getDtCessaz for each
                    // person.
                    String trimestrePeriodo = getTrimestrePeriodo(session, blgTabBase, frameData.getElabSelezionate());
                    // codContrib is 'A' for CCNL exports and '0' otherwise.
                    Object[] obj2B = buildObjectDescriptor2B(annoPeriodo, trimestrePeriodo, frameData.getFlgAdesccnl(), frameData);
                    buildRow(expDescriptor2B, obj2B, listaRigheExport);


                    //leggo i mesi di effettiva contribuzione di ogni aderente
                    GpxDACFondipens fondoPensDAC = new GpxDACFondipens();
                    GpxBLGFondiPens blgFondiPens = (GpxBLGFondiPens) CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
                    // The fund is read again from idFondoPens; without an id, an empty
                    // GpxDACFondipens is passed to the month lookup and to leggiDate.
                    if (frameData.getIdFondoPens() != null) {
                        // recupero il fondo pensione
                        fondoPensDAC = (GpxDACFondipens)
                                blgFondiPens.read(session, fondoPensDAC, frameData.getIdFondoPens());
                    }
                    // Maps person id to months of effective contribution. Every person written in
                    // a non-CCNL export needs an entry here, because toString is called on the
                    // value.
                    Map<Long, Integer> mesiEffContrib = blgFondiPens.leggiMesiEffettivaContrib(session, frameData.getElabSelezionate(), fondoPensDAC);

                    // Rows of one person must arrive one after another. A 3U record is written
                    // each time the person id changes, so a person whose rows were split would get
                    // more than one record.
                    for (Iterator iterator = frameData.getResultList().iterator(); iterator.hasNext();) {
                        List lstdati = (List) iterator.next();

                        // Contribution row layout: 0 person id, 1 anagrafica id (both Integer), 2
                        // nome, 3 cognome, 4 sesso, 5 birth date, 6 tax code, 7 codUso, 8 employer
                        // %, 9 employee %, 10 TFR %, 13 voluntary %, 15 cessation millis, 16 its
                        // description, 17 amount, 18 to 21 bases, TFR salary and flag, 22 start
                        // millis. Indices 8, 9, 10, 13 and 17 must be non-null.
                        Long idPersona = new Long(((Integer) lstdati.get(0)).intValue());
                        Long idAnagunica = new Long(((Integer) lstdati.get(1)).intValue());
                        String nome = (lstdati.get(2) != null ? lstdati.get(2).toString() : "");
                        String cognome = (lstdati.get(3) != null ? lstdati.get(3).toString() : "");
                        //Sesso
                        Integer sesso = (Integer) lstdati.get(4);
                        //Data nascita
                        Date dataNascita = impostaData(lstdati.get(5));
                        String codFiscale = (lstdati.get(6) != null ? lstdati.get(6).toString() : "");
                        String codUso = (lstdati.get(7) != null ? lstdati.get(7).toString() : "");
                        Double prcContribAz = new Double(lstdati.get(8).toString());
                        Double prcContribdip = new Double(lstdati.get(9).toString());
                        Double prcTFR = new Double(lstdati.get(10).toString());
                        Double prcContribvol = new Double(lstdati.get(13).toString());
                        //data di cessazione
                        Date dataCessaz = null;
                        if (lstdati.get(15) != null) {
                            dataCessaz = new Date(((Long) lstdati.get(15)).longValue());
                        }
                        String desCessaz = (lstdati.get(16) != null ? lstdati.get(16).toString() : "");
                        Double imp_impvox = new Double(lstdati.get(17).toString());

                        // On a person change, the previous person's totals are written first; only
                        // then is the state switched to the new person.
                        if (idPersonaPrec.equals(idPersona) == false) {
                            //se l'idPersonaPrec è diverso da zero significa che ho appena scorso
                            //i dati relativi alla contribuzione (e annesse eventuali quote) per
                            //la persona precedente. Posso quindi scrivere tali informazioni nel
                            //record del file di testo.
                            if (idPersonaPrec.equals(new Long("0")) == false) {
                                //********** RECORD DI DETTAGLIO (TIPO 3U) *********************************
                                //totalizzo il totale contribuzione individuale
                                totImpCtrbTotale = totImpCtrbAz + totImpCtrbTFR + totImpCtrbDip + totImpCtrbAdeVol + totImpQuotaIscrDip + totImpQuotaIscrAz + totImpAdesCcnl;
                                // For example, employer 10, TFR 20 and employee 5 with nothing
                                // else give a total of 35. The quote associative (codes 9 and 10)
                                // are summed but left out of this total and out of the 3U record.
                                CmnExportDescriptor expDescriptor3U;
                                Object[] obj3U = null;

                                //verifico se sono nel caso una esportazione riguardante le adesioni per i CCNL
                                if (frameData.getFlgAdesccnl()) {
                                    //Costruisco il record di tipo 3U
                                    //definisco la decrizione dei campi presenti nel recrod 3U
                                    expDescriptor3U = getExpDescriptorRecord3UCcnl();
                                    //Definisco il treacciato a partire dai dati di ingresso
                                    //(conservati nelle variabili temporali)
                                    obj3U = buildObjectDescriptor3UCcnl(codFiscalePrec, nomePrec, cognomePrec, dtNascitaPrec, totImpAdesCcnl, frameData);
                                } else {
                                    // getDtCessaz keeps the cessation date only when it falls
                                    // within the months actually contributed in the quarter.
                                    Integer numMesiEffContr = mesiEffContrib.get(idPersonaPrec);
                                    dtCessazPrec = getDtCessaz(dtCessazPrec, annoPeriodo, trimestrePeriodo, numMesiEffContr);
                                    //Costruisco il record di tipo 3U
                                    //definisco la decrizione dei campi presenti nel recrod 3U
                                    expDescriptor3U = getExpDescriptorRecord3U();
                                    //Definisco il treacciato a partire dai dati di ingresso
                                    //(conservati nelle variabili temporali)
                                    obj3U = buildObjectDescriptor3U(codFiscalePrec, nomePrec, cognomePrec, dtNascitaPrec, dtInizioContrib,
                                            totImpCtrbDip, totImpCtrbAdeVol, totImpCtrbAz, totImpCtrbTFR, totImpQuotaIscrDip, totImpQuotaIscrAz,
                                            percDipPrec, percVolPrec, percTfrPrec, percAzPrec,
                                            dtCessazPrec, totImpCtrbTotale, numMesiEffContr.toString(), frameData, baseImpAde, baseImpAZ, retribCalcTFR, flgApplicabilita);
                                }
                                // Building the record also adds this person's amounts to the file
                                // totals on frameData, which the 2E record reads at the end.
                                buildRow(expDescriptor3U, obj3U, listaRigheExport);
                                //azzero i valori precedenti per poter scartare dai dati statistici utilizzati
                                //i dati della persona di cui ho già esportato i dati
                                percDipPrec = new Double("0");
                                percAzPrec = new Double("0");
                                percVolPrec = new Double("0");
                                percTfrPrec = new Double("0");

                                totImpCtrbDip = new Double("0");
                                totImpCtrbAz = new Double("0");
                                totImpCtrbTFR = new Double("0");
                                totImpCtrbAdeVol = new Double("0");
                                totImpQuotaIscrDip = new Double("0");
                                totImpQuotaIscrAz = new Double("0");
                                totImpQuotaAssDip = new Double("0");
                                totImpQuotaAssAz = new Double("0");
                                totImpCtrbTotale = new Double("0");

                                totImpAdesCcnl = new Double("0");

                                dtInizioPrec = null;
                                dtInizioContrib = null;
                                dtFinePrec = null;
                                dtCessazPrec = null;
                            }

                            //aggiorno i dati relativi alla nuova persona
                            idPersonaPrec = idPersona;
                            idAnagunicaPrec = idAnagunica;
                            nomePrec = nome;
                            cognomePrec = cognome;
                            //decodifico il sesso della persona (1=M, altrimenti F)
                            if (sesso.intValue() == 1) {
                                sessoPrec = "M";
                            } else {
                                sessoPrec = "F";
                            }
                            codFiscalePrec = codFiscale;
                            dtNascitaPrec = dataNascita;
                            percDipPrec = prcContribdip;
                            percAzPrec = prcContribAz;
                            percVolPrec = prcContribvol;
                            percTfrPrec = prcTFR;

                            //recupero le date di inizio e fine relative alla persona
                            dtInizioPrec = null;
                            dtInizioContrib = null;
                            dtFinePrec = null;

                            // The person's range falls back on the file-wide dates from
                            // frameData.getDates(), so that array must hold at least two elements.
                            List lstQueryDaA = leggiDate(session, blgTabBase, fondoPensDAC, idPersonaPrec, frameData.getElabSelezionate(), frameData.getFlgAdesccnl(), frameData.getDates()[0], frameData.getDates()[1]);
                            if (lstQueryDaA != null && lstQueryDaA.size() == 2) {
                                Date[] arrayDate = (Date[]) lstQueryDaA.toArray(new Date[lstQueryDaA.size()]);
                                dtInizioPrec = arrayDate[0];
                                dtFinePrec = arrayDate[1];
                            } else {
                                dtInizioPrec = frameData.getDates()[0];
                                dtFinePrec = frameData.getDates()[1];
                            }

                            // Bases, TFR salary, flag and start date come only from the person's
                            // first row; later rows of the same person do not change them.
                            if (!frameData.getFlgAdesccnl()) {
                                //prendo le informazioni per compilare i campi presenti nel record di tipo 3U
                                baseImpAde = lstdati.get(18) != null ? new Double(lstdati.get(18).toString()) : null;
                                baseImpAZ = lstdati.get(19) != null ? new Double(lstdati.get(19).toString()) : null;
                                retribCalcTFR = lstdati.get(20) != null ? new Double(lstdati.get(20).toString()) : null;
                                flgApplicabilita = lstdati.get(21) != null ? (String) lstdati.get(21) : null;
                                if (lstdati.get(22) != null) {
                                    dtInizioContrib = new Date(((Long) lstdati.get(22)).longValue());
                                } else {
                                    dtInizioContrib = null;
                                }
                            }
                        }


                        //recupero la data di cessazione per l'attività
                        if (dataCessaz == null ||
                                dataCessaz.equals(CmnDateUtil.stringToDate("31/12/2999"))) {
                            //data assente o impostata al 31/12/2999: nessuna cessazione
                            desCessazPrec = "";
                        } else {
                            //data di cessazione presente: la memorizzo con la relativa causale
                            dtCessazPrec = dataCessaz;
                            // A cessation date on any row of the person replaces the stored one,
                            // so the last valid date seen wins; rows without one leave it
                            // unchanged.
                            desCessazPrec = desCessaz;
                        }

                        //Analizzo i codici di uso relativi alla contribuzione per totalizzare
                        //gli importi per tipo di contribuzione e di quota
                        //*****************************************************************************************************

                        if ((codUso.equals("4")) || (codUso.equals("5"))) {
                            //Contribuzione da TFR
                            totImpCtrbTFR = totImpCtrbTFR + imp_impvox;
                        }

                        // Codes not listed here add nothing. Amounts are summed as they are, so a
                        // negative voce lowers its total.
                        if (codUso.equals("6")) {
                            //Contribuzione a carico del datore di lavoro
                            totImpCtrbAz = totImpCtrbAz + imp_impvox;
                        }

                        if ((codUso.equals("7")) || (codUso.equals("7B"))) {
                            //Contribuzione a carico del dipendente
                            totImpCtrbDip = totImpCtrbDip + imp_impvox;
                        }

                        if ((codUso.equals("8")) || (codUso.equals("8B"))) {
                            //Contribuzione volontaria a carico del dipendente
                            totImpCtrbAdeVol = totImpCtrbAdeVol + imp_impvox;
                        }

                        if (codUso.equals("9")) {
                            //Quota associativa a carico del dipendente
                            totImpQuotaAssDip = totImpQuotaAssDip + imp_impvox;
                        }

                        if (codUso.equals("10")) {
                            //Quota associativa a carico del datore di lavoro
                            totImpQuotaAssAz = totImpQuotaAssAz + imp_impvox;
                        }

                        if (codUso.equals("9B")) {
                            //Quota iscrizione a carico del dipendente
                            totImpQuotaIscrDip = totImpQuotaIscrDip + imp_impvox;
                        }

                        if (codUso.equals("10B")) {
                            //Quota iscrizione a carico del datore di lavoro
                            totImpQuotaIscrAz = totImpQuotaIscrAz + imp_impvox;
                        }

                        // Code 10C counts only in CCNL exports, where it is the single amount
                        // carried by the 3UCcnl record.
                        if (codUso.equals("10C")) {
                            if (frameData.getFlgAdesccnl()) {
                                //Codice uso relativo all'esportazione per le adesioni CCNL
                                totImpAdesCcnl = totImpAdesCcnl + imp_impvox;
                            }
                        }

                    } //chiusura for

                    //********** RECORD DI DETTAGLIO (TIPO 3U) **********************************
                    //totalizzo il totale contribuzione individuale
                    totImpCtrbTotale = totImpCtrbAz + totImpCtrbTFR + totImpCtrbDip + totImpCtrbAdeVol + totImpQuotaIscrDip + totImpQuotaIscrAz + totImpAdesCcnl;
                    // After the loop the last person is still pending and is written here the same
                    // way; with a non-empty list there is always such a person.
                    CmnExportDescriptor expDescriptor3U;
                    Object[] obj3U = null;

                    //verifico se sono nel caso una esportazione riguardante le adesioni per i CCNL
                    if (frameData.getFlgAdesccnl()) {
                        //Costruisco il record di tipo 3U
                        //definisco la decrizione dei campi presenti nel recrod 3U
                        expDescriptor3U = getExpDescriptorRecord3UCcnl();
                        //Definisco il treacciato a partire dai dati di ingresso
                        //(conservati nelle variabili temporali)
                        obj3U = buildObjectDescriptor3UCcnl(codFiscalePrec, nomePrec, cognomePrec, dtNascitaPrec, totImpAdesCcnl, frameData);
                    } else {
                        // As in the loop, mesiEffContrib must have an entry for the last person.
                        Integer numMesiEffContr = mesiEffContrib.get(idPersonaPrec);
                        dtCessazPrec = getDtCessaz(dtCessazPrec, annoPeriodo, trimestrePeriodo, numMesiEffContr);
                        //Costruisco il record di tipo 3U
                        //definisco la decrizione dei campi presenti nel recrod 3U
                        expDescriptor3U = getExpDescriptorRecord3U();
                        //Definisco il treacciato a partire dai dati di ingresso
                        //(conservati nelle variabili temporali)
                        obj3U = buildObjectDescriptor3U(codFiscalePrec, nomePrec, cognomePrec, dtNascitaPrec, dtInizioContrib,
                                totImpCtrbDip, totImpCtrbAdeVol, totImpCtrbAz, totImpCtrbTFR, totImpQuotaIscrDip, totImpQuotaIscrAz,
                                percDipPrec, percVolPrec, percTfrPrec, percAzPrec,
                                dtCessazPrec, totImpCtrbTotale, numMesiEffContr.toString(), frameData, baseImpAde, baseImpAZ, retribCalcTFR, flgApplicabilita);
                    }
                    buildRow(expDescriptor3U, obj3U, listaRigheExport);

                    //***************************************************************************
                    //Costruisco il record di tipo 2E (a fine ciclo)
                    //definisco la decrizione dei campi presenti nel recrod 2E
                    CmnExportDescriptor expDescriptor2E = getExpDescriptorRecord2E();
                    //Definisco il treacciato a partire dai totali accumulati
                    Object[] obj2E = buildObjectDescriptor2E(frameData);
                    // 2E must follow every 3U record because it reads the file totals they
                    // accumulated.
                    buildRow(expDescriptor2E, obj2E, listaRigheExport);


                    //Costruisco il record di tipo 1E (a fine ciclo)
                    //definisco la decrizione dei campi presenti nel recrod 1E
                    CmnExportDescriptor expDescriptor1E = getExpDescriptorRecord1E();
                    // 1E carries only its record type and closes the file.
                    Object[] obj1E = buildObjectDescriptor1E();
                    buildRow(expDescriptor1E, obj1E, listaRigheExport);
                }

                //genero la stringa per l'esportazione
                String[] expStrings = new String[1];
                // All lines, each followed by \r\n, become one string stored as the single element
                // of encodedFileStrings.
                expStrings[0] = writeRowsToString(listaRigheExport);
                frameData.setEncodedFileStrings(expStrings);
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return frameData;
    }

    /**
     * Returns the cessation date only when it is no later than the last day of the final
     * contributed month of the quarter; otherwise, or when no date is given, returns null. The
     * month is the number of months before the quarter plus the months of effective contribution.
     */
    private Date getDtCessaz(Date dtCessaz, String annoPeriodo, String trimestrePeriodo, Integer numMesiEffContr) {
        // Quarter 3 with 2 contributed months gives (3-1)*3+2 = 8; quarter 1 with 0 months gives
        // 0. numMesiEffContr must be non-null, since it is unboxed.
        Integer mesePeriodo = (Integer.parseInt(trimestrePeriodo) - 1) * 3 + numMesiEffContr;
        Date dtaPeriodo = CmnDateUtil.newDate(Integer.parseInt(annoPeriodo), mesePeriodo, 1);
        dtaPeriodo = CmnDateUtil.getLastDayOfMonth(dtaPeriodo);

        if (dtCessaz != null) {
            // A date on that last day is kept; any later date becomes null, which leaves the field
            // empty in the record.
            dtCessaz = (dtCessaz.before(dtaPeriodo) || CmnDateUtil.equalsDay(dtCessaz, dtaPeriodo)) ? dtCessaz : null;
        }
        return dtCessaz;
    }

    /**
     * Ritorna la description dell'elemento CmnExportDescriptor usato per il record
     * di tipo 1B in cui sono memorizzati i dati del mittente.
     *
     * @return CmnExportDescriptor
     */
    private CmnExportDescriptor getExpDescriptorRecord1B() {
        final CmnExportDescriptor export = new CmnExportDescriptor();
        // Non-printable characters are removed from the values when the line is built; every
        // descriptor in this class sets the same option.
        export.setRemoveNonPrintableChars(true);

        // The nine fields must match, in order, the nine values of buildObjectDescriptor1B; their
        // declared widths add up to 244.
        export.addField(new CmnExportField("Tipo record", 2));
        export.addField(new CmnExportField("Versione del tracciato", 2));
        export.addField(new CmnExportField("P.I. o C.F. Mittente", 16));
        export.addField(new CmnExportField("Ragione Sociale Mittente", 100));
        export.addField(new CmnExportField("Data Produzione Flusso", 8));
        export.addField(new CmnExportField("Ora Produzione Flusso", 6));
        // The three contact fields carry the NULL user property set to NULLABLE_FIELD, as do the
        // note in 2B and the cessation date in 3U.
        export.addField(new CmnExportField("Referente", 50).setUserProperty("NULL", NULLABLE_FIELD));
        export.addField(new CmnExportField("Telefono Referente", 25).setUserProperty("NULL", NULLABLE_FIELD));
        export.addField(new CmnExportField("e-mail Referente", 35).setUserProperty("NULL", NULLABLE_FIELD));
        return export;
    }

    /**
     * Ritorna la description dell'elemento CmnExportDescriptor usato per il record
     * di tipo 1E di chiusura del flusso.
     *
     * @return CmnExportDescriptor
     */
    private CmnExportDescriptor getExpDescriptorRecord1E() {
        final CmnExportDescriptor export = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 2));
        return export;
    }

    /**
     * Ritorna la description dell'elemento CmnExportDescriptor usato per il record
     * di tipo 2B in cui sono memorizzati i dati del datore di lavoro e del periodo.
     *
     * @return CmnExportDescriptor
     */
    private CmnExportDescriptor getExpDescriptorRecord2B() {
        final CmnExportDescriptor export = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        // Seven fields, in the same order as buildObjectDescriptor2B's values; their widths add up
        // to 224.
        export.addField(new CmnExportField("Tipo record", 2));
        export.addField(new CmnExportField("P.I. o C.F. Datore di lavoro", 16));
        export.addField(new CmnExportField("Ragione Sociale Datore di lavoro", 100));
        export.addField(new CmnExportField("Anno Periodo", 4));
        export.addField(new CmnExportField("Trimestre Periodo", 1));
        export.addField(new CmnExportField("Codice Contributo", 1));
        export.addField(new CmnExportField("Nota descrittiva", 100).setUserProperty("NULL", NULLABLE_FIELD));
        return export;
    }

    /**
     * Ritorna la description dell'elemento CmnExportDescriptor usato per il record
     * di tipo 2E in cui è memorizzato l'importo del bonifico.
     *
     * @return CmnExportDescriptor
     */
    private CmnExportDescriptor getExpDescriptorRecord2E() {
        final CmnExportDescriptor export = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 2));
        // Eleven positions, right-aligned with '0' as pad character, filled with the total in
        // hundredths from buildObjectDescriptor2E.
        export.addField(new CmnExportField("Importo Bonifico", 11, '0').setAlignRight());
        return export;
    }

    /**
     * Lays out the 21 fields of a contribution 3U record in the order buildObjectDescriptor3U
     * fills them; the widths add up to 240. Amounts and percentages are right-aligned with '0'
     * padding, both in hundredths, so 1.5 becomes 150.
     */
    private CmnExportDescriptor getExpDescriptorRecord3U() {
        final CmnExportDescriptor export = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 2));
        export.addField(new CmnExportField("C.F. Aderente", 16));
        export.addField(new CmnExportField("Nome Aderente", 50));
        export.addField(new CmnExportField("Cognome Aderente", 50));
        export.addField(new CmnExportField("Data di Nascita Aderente", 8));
        export.addField(new CmnExportField("Divisa Importi", 3));
        export.addField(new CmnExportField("Contribuzione da Aderente", 11, '0').setAlignRight());
        export.addField(new CmnExportField("Contribuzione da Datore di lavoro", 11, '0').setAlignRight());
        export.addField(new CmnExportField("Contribuzione da TFR", 11, '0').setAlignRight());
        export.addField(new CmnExportField("Quota Iscrizione Aderente", 7, '0').setAlignRight());
        export.addField(new CmnExportField("Quota Iscrizione Datore di lavoro", 7, '0').setAlignRight());
        // Year and month of the contribution start, written as yyyyMM.
        export.addField(new CmnExportField("Anno Mese Inizio Contrib.", 6));
        export.addField(new CmnExportField("Data Cessazione Rapporto", 8, '0').setUserProperty("NULL", NULLABLE_FIELD));
        export.addField(new CmnExportField("Base Imponibile Aderente", 11, '0').setAlignRight());
        export.addField(new CmnExportField("% Contribuzione Aderente", 5, '0').setAlignRight());
        export.addField(new CmnExportField("Base Imponibile Datore di lavoro", 11, '0').setAlignRight());
        export.addField(new CmnExportField("% Contribuzione Datore di lavoro", 5, '0').setAlignRight());
        export.addField(new CmnExportField("Retrib. Utile a Calcolo TFR", 11, '0').setAlignRight());
        export.addField(new CmnExportField("% Contribuzione da TFR", 5, '0').setAlignRight());
        export.addField(new CmnExportField("Flag di Applicabilita' %", 1));
        // Only one position is declared for the month count.
        export.addField(new CmnExportField("Mesi di effettiva Contrib.", 1));
        return export;
    }

    /**
     * Lays out the CCNL 3U record. It shares its first six fields with getExpDescriptorRecord3U
     * and has the same total width of 240 (2+16+50+50+8+3+11+11+87+1+1). Its 11 fields match
     * buildObjectDescriptor3UCcnl in order.
     */
    private CmnExportDescriptor getExpDescriptorRecord3UCcnl() {
        final CmnExportDescriptor export = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 2));
        export.addField(new CmnExportField("C.F. Aderente", 16));
        export.addField(new CmnExportField("Nome Aderente", 50));
        export.addField(new CmnExportField("Cognome Aderente", 50));
        export.addField(new CmnExportField("Data di Nascita Aderente", 8));
        export.addField(new CmnExportField("Divisa Importi", 3));
        //Campo di 11 cifre riempito con zeri
        export.addField(new CmnExportField("Nessuna Descrizione", 11, '0'));
        //Contributo Contrattuale
        export.addField(new CmnExportField("Contributo Contrattuale", 11).setAlignRight());
        //Campo di 87 cifre riempito con zeri
        export.addField(new CmnExportField("Nessuna Descrizione", 87, '0'));
        //Campo di una cifra
        export.addField(new CmnExportField("Nessuna Descrizione", 1));
        //Mesi di effettiva Contrib.
        export.addField(new CmnExportField("Mesi di effettiva Contrib.", 1));
        return export;
    }

    /**
     * Description per i record utilizzati nel caso esportazioni riguardanti le anagrafiche
     *
     * @return CmnExportDescriptor
     */
    private CmnExportDescriptor getExpDescriptorRecordAnag() {
        final CmnExportDescriptor export = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        // Fourteen fields matching buildObjectDescriptorAnag in order, with widths adding up to
        // 305; unlike the other records, there is no record-type field.
        export.addField(new CmnExportField("Codice Fiscale/partita iva azienda", 16));
        export.addField(new CmnExportField("provincia sede di lavoro del dipendente", 2));
        export.addField(new CmnExportField("codice fiscale dipendente", 16));
        export.addField(new CmnExportField("Cognome dipendente", 50));
        export.addField(new CmnExportField("Nome dipendente", 50));
        export.addField(new CmnExportField("Sesso", 1));
        export.addField(new CmnExportField("Data nascita", 8, '0'));
        export.addField(new CmnExportField("luogo di nascita", 50));
        export.addField(new CmnExportField("provincia di nascita", 2));
        export.addField(new CmnExportField("indirizzo di residenza", 50));
        export.addField(new CmnExportField("luogo di residenza", 50));
        export.addField(new CmnExportField("provincia residenza", 2));
        export.addField(new CmnExportField("cap residenza", 5));
        export.addField(new CmnExportField("Lingua dipendente", 3));
        return export;
    }

    /**
     * Builds the nine 1B values: fixed type, version '03', the sender code from codValinfo and the
     * desUlt parts split as in caricaParametri. desUlt must be non-null.
     */
    private Object[] buildObjectDescriptor1B(GpxDACInfo dacInfo, Date dtaInvio) {
        //Definisco il treacciato a partire dai dati di ingresso
        String ragSocMittente = "";
        String referente = "";
        String telefonoRef = "";
        String emailRef = "";

        // With exactly four parts all referent data is filled, as in 'Name§Ref§Tel§Mail'; 'Name'
        // alone fills only the company name and leaves the rest empty.
        String[] splitted = dacInfo.getDesUlt().split(this.codSeparatore, -1);

        if (splitted.length >= 1) {
            ragSocMittente = splitted[0];
        }

        if (splitted.length == 4) {
            referente = splitted[1];
            telefonoRef = splitted[2];
            emailRef = splitted[3];
        }
        return new Object[]{"1B", // Tipo record sempre 1B
                "03", // Versione del tracciato
                dacInfo.getCodValinfo(), //P.I. o C.F. Mittente della trasmissione (CodValinfo del record info)
                ragSocMittente,
                //Ragione Sociale Mittente (primo valore del campo desUlt)
                CmnDateUtil.dateToString(dtaInvio, "yyyyMMdd"), //Data Produzione flusso
                CmnDateUtil.dateToString(dtaInvio, "HHmmss"), //Ora Produzione flusso
                referente,
                //nome del referente di staff del mittente
                telefonoRef,
                //telefono del referente di staff del mittente
                emailRef
                //e-mail del referente di staff del mittente
        };
    }

    /**
     * 1E carries only its record type.
     */
    private Object[] buildObjectDescriptor1E() {
        return new Object[]{
            "1E" //tipo del record
        };
    }

    /**
     * The employer tax code and description come from the ente data loaded by caricaParametri, and
     * the descriptive note is always empty.
     */
    private Object[] buildObjectDescriptor2B(String annoPeriodo, String trimestrePeriodo, boolean flgAdesccnl, GpxDTOLaborfondsFrameData frameData) {
        String codContrib = flgAdesccnl ? "A" : "0";

        return new Object[]{"2B", // Tipo record sempre 2B
            frameData.getAnagUnica_codFisc(),
            frameData.getAuxEnte().getDesEnteaz(),
            annoPeriodo,
            trimestrePeriodo,
            codContrib,
            ""};
    }

    /**
     * The transfer amount is the CCNL total or the overall total, in hundredths: 1234.5 gives
     * 123450, written as '123450'.
     */
    private Object[] buildObjectDescriptor2E(GpxDTOLaborfondsFrameData frameData) {
        String importoBonifico;
        if (frameData.getFlgAdesccnl()) {
            importoBonifico = formatter_export.format(CmnUtils.roundDouble(frameData.getTotAdesCcnl(), 2) * 100);
        } else {
            importoBonifico = formatter_export.format(CmnUtils.roundDouble(frameData.getTotCtrbTotale(), 2) * 100);
        }
        return new Object[]{"2E", // Tipo record sempre 2E
            importoBonifico
        };
    }

    /**
     * Adds one person's amounts to the file totals on frameData, counts the record, and returns
     * the 21 values of the 3U record in descriptor order. Amounts and percentages go through
     * CmnUtils.roundDouble with 2, are multiplied by 100 and are formatted with formatter_export,
     * so 12.34 becomes '1234' and 0.05 becomes '005'.
     */
    private Object[] buildObjectDescriptor3U(String codFiscale, String nome, String cognome, Date dtNascita,
                                             Date dtInizio, Double impCtrbDip, Double impCtrbAdeVol, Double impCtrbAz, Double impCtrbTFR,
                                             Double impQuotaIscrDip, Double impQuotaIscrAz, Double percDip, Double percVol, Double percTFR, Double percAz,
                                             Date dtCessaz, Double impCtrbTotale, String mesiEffContrib, GpxDTOLaborfondsFrameData frameData,
                                             Double baseImpAde, Double baseImpAz, Double retribCalcTFR, String flgApplicabilita) {

        frameData.setTotCtrbDip(frameData.getTotCtrbDip() + impCtrbDip);
        // In CCNL mode the employer total is set to zero and the employer amount goes into the
        // CCNL total; outside CCNL the CCNL total is set back to zero on every call.
        if (!frameData.getFlgAdesccnl()) {
            frameData.setTotCtrbAz(frameData.getTotCtrbAz() + impCtrbAz);
        } else {
            frameData.setTotCtrbAz(Double.valueOf(0.00d));
        }
        frameData.setTotCtrbTFR(frameData.getTotCtrbTFR() + impCtrbTFR);
        frameData.setTotCtrbAdeVol(frameData.getTotCtrbAdeVol() + impCtrbAdeVol);
        frameData.setTotQuotaIscrDip(frameData.getTotQuotaIscrDip() + impQuotaIscrDip);
        frameData.setTotQuotaIscrAz(frameData.getTotQuotaIscrAz() + impQuotaIscrAz);
        frameData.setTotCtrbTotale(frameData.getTotCtrbTotale() + impCtrbTotale);

        if (frameData.getFlgAdesccnl()) {
            frameData.setTotAdesCcnl(frameData.getTotAdesCcnl() + impCtrbAz);
        } else {
            frameData.setTotAdesCcnl(Double.valueOf(0.00d));
        }
        // Each 3U record increments both numRecord3U and numProg.
        frameData.setNumRecord3U(frameData.getNumRecord3U() + 1);
        frameData.setNumProg(frameData.getNumProg() + 1);
//Formatto opportunamente i dati prima di metterli nel file di testo

        String strBaseImpAde = baseImpAde != null ? formatter_export.format(CmnUtils.roundDouble(baseImpAde, 2) * 100) : "";
        // Missing bases and TFR salary become empty strings instead of zeros.
        String strBaseImpAz = baseImpAz != null ? formatter_export.format(CmnUtils.roundDouble(baseImpAz, 2) * 100) : "";
        String strRetribCalcTFR = retribCalcTFR != null ? formatter_export.format(CmnUtils.roundDouble(retribCalcTFR, 2) * 100) : "";

        // The start is written as year and month, so a July start gives a value ending in 07; a
        // null result is replaced by an empty string below.
        String dtInizioContrib = CmnDateUtil.dateToString(dtInizio, "yyyyMM");

        // Text fields are upper-cased. Employee and voluntary amounts share one field, as do their
        // percentages, so 5.00 and 2.50 give '750'.
        return new Object[]{"3U", // Tipo record sempre 3U
            codFiscale.toUpperCase(), //C.F. Aderente
            nome.toUpperCase(), //Nome Aderente
            cognome.toUpperCase(), //Cognome Aderente
            CmnDateUtil.dateToString(dtNascita, "yyyyMMdd"), //Data di Nascita Aderente
            "EUR", //Divisa Importi (EUR)
            //Contribuzione da Aderente
            //Questo comprende sia la contribuzione totalmente a
            //carico del dipendente sia la quota volontaria a suo
            //carico
            formatter_export.format(CmnUtils.roundDouble((impCtrbDip + impCtrbAdeVol), 2) * 100),
            //Contribuzione da Datore di lavoro
            formatter_export.format(CmnUtils.roundDouble(impCtrbAz, 2) * 100),
            //Contribuzione da TFR
            formatter_export.format(CmnUtils.roundDouble(impCtrbTFR, 2) * 100),
            //Quota Iscrizione Aderente
            formatter_export.format(CmnUtils.roundDouble(impQuotaIscrDip, 2) * 100),
            //Quota Iscrizione Datore di lavoro
            formatter_export.format(CmnUtils.roundDouble(impQuotaIscrAz, 2) * 100),
            // Anno MezeInizio Contrib.
            (dtInizioContrib != null ? (dtInizioContrib) : ""),
            //data di cessazione della contribuzione
            CmnDateUtil.dateToString(dtCessaz, "yyyyMMdd"), //Data Cessazione Rapporto
            //Base Imponibile Aderente
            strBaseImpAde,
            //% Contribuzione Aderente (Volontaria (%) + Totalmente a Carico (%))
            formatter_export.format(CmnUtils.roundDouble((percDip + percVol), 2) * 100),
            //Base Imponibile Datore di lavoro
            strBaseImpAz,
            //% Contribuzione Datore di lavoro
            formatter_export.format(CmnUtils.roundDouble(percAz, 2) * 100),
            //Retrib. Utile a Calcolo TFR
            strRetribCalcTFR,
            //% Contribuzione da TFR
            formatter_export.format(CmnUtils.roundDouble(percTFR, 2) * 100),
            //Flag di Applicabilita' %
            flgApplicabilita,
            //Mesi di effettiva Contrib.
            mesiEffContrib
        };
    }

    /**
     * Builds the CCNL 3U values for one person, adds the person's CCNL amount to the file total
     * and counts the record. The positions without content receive '0' values, and the contractual
     * amount is formatted in hundredths like the other records.
     */
    private Object[] buildObjectDescriptor3UCcnl(String codFiscale, String nome, String cognome, Date dtNascita,
                                                 Double impAdesCcnl, GpxDTOLaborfondsFrameData frameData) {

        // totAdesCcnl on frameData is the value buildObjectDescriptor2E writes in CCNL mode.
        frameData.setTotAdesCcnl(frameData.getTotAdesCcnl() + impAdesCcnl);
        frameData.setNumRecord3U(frameData.getNumRecord3U() + 1);
        frameData.setNumProg(frameData.getNumProg() + 1);

        return new Object[]{"3U", // Tipo record sempre 3U
            codFiscale.toUpperCase(), //C.F. Aderente
            nome.toUpperCase(), //Nome Aderente
            cognome.toUpperCase(), //Cognome Aderente
            CmnDateUtil.dateToString(dtNascita, "yyyyMMdd"), //Data di Nascita Aderente
            "EUR", //Divisa Importi (EUR)
            "0",
            //Contributo Contrattuale
            formatter_export.format(CmnUtils.roundDouble(impAdesCcnl, 2) * 100),
            //Campo di 87 caratteri riempito con zeri
            "0",
            //Campo di un carattere
            "0",
            //Mesi di effettiva Contrib.
            "0"
        };
    }

    /**
     * Counts the record in numRecordAnag and numProg and returns the 14 values. Text is
     * upper-cased except the company tax code, the work-site province and the postal code. sesso
     * and every upper-cased argument must be non-null.
     */
    private Object[] buildObjectDescriptorAnag(String codFiscAz, String provSedeLavDip, String codFiscale,
                                               String cognome, String nome, Integer sesso, Date dtNascita, String comNascita,
                                               String provNascita, String indirizzo, String comResidenza, String provResidenza,
                                               String capResidenza, String linguaDip, GpxDTOLaborfondsFrameData frameData) {

        frameData.setNumRecordAnag(frameData.getNumRecordAnag() + 1);
        frameData.setNumProg(frameData.getNumProg() + 1);
        final Object[] dataAnag = new Object[]{
            codFiscAz, //Codice Fiscale/partita iva azienda
            provSedeLavDip, //Sigla Provincia sede di lavoro del dipendente
            codFiscale.toUpperCase(), //codice fiscale dipendente
            cognome.toUpperCase(), //Cognome dipendente
            nome.toUpperCase(), //nome dipendente
            sesso.intValue() == 1 ? "M" : "F", //sesso (1=M, altrimenti F)
            CmnDateUtil.dateToString(dtNascita, "yyyyMMdd"), //data di nascita (yyyyMMdd)
            comNascita.toUpperCase(), //Luogo di nascita
            provNascita.toUpperCase(), //Sigla Provincia di nascita
            indirizzo.toUpperCase(), //indirizzo di residenza
            comResidenza.toUpperCase(), //Luogo di residenza
            provResidenza.toUpperCase(), //Sigla Provincia di residenza
            capResidenza, //CAP di residenza
            linguaDip.toUpperCase()}; //Lingua dipendente
        return dataAnag;
    }

    /**
     * Turns the values into one line with the descriptor and appends it. A SagaException from
     * buildLine becomes a WebException through MsgExceptionHandler, which ends the whole build.
     */
    private void buildRow(CmnExportDescriptor exportDescriptor, Object[] data, List lines) throws WebException {
        try {
            String line = exportDescriptor.buildLine(data);
            lines.add(line);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Writes each line followed by the writer's platform line separator, flushes, and returns the
     * number of lines written. The writer is closed in both the empty and the non-empty case, so
     * it can't be reused after this call.
     */
    private int writeRows(List lines, BufferedWriter writerFile) throws WebException {
        int numRowsWritten = 0;
        try {
            if (lines == null || lines.size() == 0) {
                writerFile.close();
                return 0;
            }
            for (int i = 0; i < lines.size(); i++) {
                writerFile.write((String) lines.get(i));
                writerFile.newLine();
                numRowsWritten++;
            }
            writerFile.flush();
            writerFile.close();
            return numRowsWritten;
        } catch (IOException e) { // if an I/O error occours.
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Joins the lines with eol after each one, the last included: lines 'A' and 'B' give
     * 'A\r\nB\r\n'. A null or empty list gives an empty string.
     */
    private String writeRowsToString(List lines) {
        StringBuffer sb = new StringBuffer();
        if (lines == null || lines.size() == 0) {
            return "";
        }

        for (int i = 0; i < lines.size(); i++) {
            sb.append((String) lines.get(i));
            sb.append(this.eol);
        }

        return sb.toString();
    }

    /**
     * Reads the first selected elaborazione by its Integer id and returns its processing year as
     * text; the selection must be non-empty and hold Integer values.
     */
    private String getAnnoPeriodo(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List elabSel) throws WebException {

        //l'anno del periodo è ricavato dalla prima elaborazione selezionata

        Integer pkIdElab = (Integer) elabSel.get(0);

        GpxDACElab el = new GpxDACElab();
        try {
            el = (GpxDACElab) blgTabBase.read(session, el, pkIdElab.longValue());
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return el.getQtaAnnoelab().toString();
    }

    /**
     * Reads the same first elaborazione and maps its fiscal month to a quarter: months 1-3 give 1,
     * 4-6 give 2, 7-9 give 3 and 10-12 give 4. Month 11 gives (11-1)/3+1 = 4 by integer division.
     */
    private String getTrimestrePeriodo(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List elabSel) throws WebException {

        //il trimestre del periodo è ricavato dal mese fiscale della prima elaborazione selezionata

        Integer pkIdElab = (Integer) elabSel.get(0);

        GpxDACElab el = new GpxDACElab();
        try {
            el = (GpxDACElab) blgTabBase.read(session, el, pkIdElab.longValue());
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        Integer trimestre = ((el.getQtaMesefisc() - 1) / 3) + 1;
        return trimestre.toString();
    }

    /**
     * Runs the report named in the custom DTO through the report engine. The parameter object
     * comes from getLaborfondsParams, and the execution carries the LBR_ global values the report
     * reads. Returns the generated document as a DTO.
     */
    public RepDTODocument stampaLaborfonds(AutCFGUserSession session, GpxDTOLaborfondsCustom gpxDTOLaborfondsCustom) throws WebException {
        try {
            GpxDACLaborfondsParams laborfondsParams = getLaborfondsParams(gpxDTOLaborfondsCustom);
            RepDACDocument repDACDocument = new RepDACDocument();
            RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
            browserExecuteReportParams.setReportParams(laborfondsParams);
            browserExecuteReportParams.setAppPrefix("gpx");
            browserExecuteReportParams.setReportName(gpxDTOLaborfondsCustom.getReportName());
            RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);
            RptDACPrinterParameters pr = new RptDACPrinterParameters();
            pr.setOutputType(1l);
            dacReportExcecution.setPrinterParameters(pr);
            dacReportExcecution.setInteraction(0);
            dacReportExcecution.setGlobalCustomerDescription(gpxDTOLaborfondsCustom.getSelezioneElabDesc());

            // The map is taken from the execution, filled with the LBR_ keys and set back before
            // the execution is attached to the browser parameters.
            HashMap mappa = dacReportExcecution.getGlobalParameters();
            mappa.put("LBR_idEnte", gpxDTOLaborfondsCustom.getIdEnte());
            mappa.put("LBR_desEnte", gpxDTOLaborfondsCustom.getSelezioneElabDesc());
            mappa.put("LBR_desElabForPrint", gpxDTOLaborfondsCustom.getDesElabForPrint());
            mappa.put("LBR_desFondopens", gpxDTOLaborfondsCustom.getFondoDTOString());
            // The period label joins the start and end dates, each formatted as yyyyMMdd, with ' -
            // '.
            mappa.put("LBR_desPerido", "Periodo " + CmnDateUtil.dateToString(gpxDTOLaborfondsCustom.getDtaInizio(), "yyyyMMdd") + " - " + CmnDateUtil.dateToString(gpxDTOLaborfondsCustom.getDtaFine(), "yyyyMMdd"));
            mappa.put("LBR_flgAdesione", gpxDTOLaborfondsCustom.isFlgAdesccnl());
            if (gpxDTOLaborfondsCustom.isFlgStampaAnag()) {
                // The hire date is passed only for anagraphic prints: the Date's toString text, or
                // a fixed fallback text when it is missing.
                mappa.put("LBR_dtaAssunzione", gpxDTOLaborfondsCustom.getDtaAssunzione() != null ? gpxDTOLaborfondsCustom.getDtaAssunzione().toString() : "01/01/1800");
            }
            dacReportExcecution.setGlobalParameters(mappa);
            browserExecuteReportParams.setExec(dacReportExcecution);
            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
            // The engine returns the generated document as a RepDACDocument, which is mapped to a
            // DTO for the caller.
            repDACDocument = ((RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class)).browserExecuteReport(session, browserExecuteReportParams);
            return repDocumentMapper.toDTO(repDACDocument);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }

    /**
     * Copies the selection data into the report parameter object under its own keys, separate from
     * the LBR_ globals, and marks it as filled.
     */
    private GpxDACLaborfondsParams getLaborfondsParams(GpxDTOLaborfondsCustom gpxDTOLaborfondsCustom) throws WebException {
        GpxDACLaborfondsParams laborfondsParams = new GpxDACLaborfondsParams();
        laborfondsParams.put("desElabForPrint", gpxDTOLaborfondsCustom.getDesElabForPrint());
        laborfondsParams.put("desEnteaz", gpxDTOLaborfondsCustom.getSelezioneElabDesc());
        laborfondsParams.put("elabSelez", gpxDTOLaborfondsCustom.getElabSelezionate());
        laborfondsParams.put("idFondoPensione", gpxDTOLaborfondsCustom.getFondoDTO());
        laborfondsParams.put("flgAdesCcnl", gpxDTOLaborfondsCustom.isFlgAdesccnl());
        laborfondsParams.put("dataAssunzione", gpxDTOLaborfondsCustom.getDtaAssunzione());
        laborfondsParams.setFilled(true);
        return laborfondsParams;
    }

    /**
     * Turns a Long or Integer epoch-millisecond value into a Date. An Integer reaches only about
     * 24.8 days either side of the epoch (2,147,483,647 ms); null or any other type ends in an
     * exception.
     */
    private Date impostaData(Object dta) {
        if (dta instanceof Long) {
            return new Date(((Long) dta).longValue());
        } else {
            return new Date(Long.valueOf(((Integer) dta).intValue()).longValue());
        }
    }
}
