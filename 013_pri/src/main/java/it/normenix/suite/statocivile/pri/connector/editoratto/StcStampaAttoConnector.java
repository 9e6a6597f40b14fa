/*
 * Turns a stored civil-status record (testata) and its print form (modulo) into text rows and runs
 * them through the report engine, either on the preprinted register page or as a copy sheet
 * (velina) on paper or in PDF. stampaAtto is the core: it loads the record's variables and checks
 * the parents of a birth for open files, works out the start row on a blank register, and builds
 * rows from the field positions of a StcWCNAidedVisualizzaAtto panel. It then loops over pages and
 * sides and runs the report. Afterwards it may call itself with velina set to print copies. The
 * small private helpers read StcParams flags per record type to pick characters and rows per inch,
 * report names and paper handling, and to load and save the last used row.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.service.StcNGService;
import it.normenix.suite.statocivile.pri.utils.StcRptReportEngine;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.baseForms.BsfFRMBaseInternalFrame;
import it.saga.library.common.CmnStringUtils;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgACTOkCancel;
import it.saga.library.messages.MsgACTYesNo;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.RptDACReportParameter;
import it.saga.library.reports.RptDACReportParameters;
import it.saga.library.reports.RptUtils;
import it.saga.library.reports.frames.RptFRMReportLinkChooser;
import it.saga.library.reports.misc.RptExecutionResolver;
import it.saga.library.reports.misc.RptVisibility;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACConsolati;
import it.saga.pubblici.anagrafe.pratiche.AnaDACPratiche;
import it.saga.pubblici.anagrafe.pratiche.AnaDACPraticheDettaglio;
import it.saga.pubblici.anagrafe.pratiche.AnaPraticheMessages;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.serviziDemografici.SsdService;
import it.saga.pubblici.serviziDemografici.SsdUtils;
import it.saga.pubblici.statocivile.StcBLGAngAtto;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACCasi;
import it.saga.pubblici.statocivile.StcDACModuli;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.controls.StcWCNAidedVisualizzaAtto;
import it.saga.pubblici.statocivile.controls.StcWCNVisualizzaAtto;
import it.saga.pubblici.statocivile.extra.StxUtils;
import it.saga.pubblici.statocivile.frames.StcFRMAnteprimaAtto;
import it.saga.pubblici.statocivile.frames.StcFRMGestioneVariabiliAtto;
import it.saga.pubblici.statocivile.frames.StcFRMStampaAtto;
import it.saga.pubblici.statocivile.misc.StcACTResetKeepCancel;
import it.saga.pubblici.statocivile.misc.StcCampoXStampa;
import it.saga.pubblici.statocivile.misc.StcFunzioniAttivazione;
import it.saga.pubblici.statocivile.misc.StcStringWrapper;
import it.saga.pubblici.statocivile.misc.StcSubSerieUtils;
import it.saga.pubblici.statocivile.wrappers.StcVARPersone;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Classe di connessione a supporto della stampa di un atto.
 *
 */
public class StcStampaAttoConnector extends CdtAbstractConnector {

    /**
     * Localizer bound to this class and to the user's locale.
     */
    protected static LocLocalizator locale = new LocLocalizator(StcStampaAttoConnector.class, LocLocalizator.getUserLocale());

    /**
     * Millimetres per inch. Field positions and widths come in millimetres and are turned into
     * character columns and rows as mm / 25.4 * CPI or LPI.
     */
    private static double MM_POLLICE = 25.4;

    /** Costruttore di default. */
    public StcStampaAttoConnector() {


    }



    /** Questo metodo ritorna il margine di stampa in base al lato specificato.
     * @param swapSides true per invertire destro e sinistro
     */
    public String getMargine(boolean swapSides) {
        // With swapSides false this returns the literal "sinistro". With true it returns
        // LATO_DESTRO when LATO_SINISTRO equals "sinistro", otherwise LATO_SINISTRO. stampaAtto
        // passes the current page side, so the background image, its offsets and the autentica
        // flags follow the side being printed.
        return swapSides
            ? (
                StcWCNVisualizzaAtto.LATO_SINISTRO.equals("sinistro")
                ?
                StcWCNVisualizzaAtto.LATO_DESTRO
                :
                StcWCNVisualizzaAtto.LATO_SINISTRO
                )
            :
                "sinistro";
    }

    /** Verifica se l'atto è da trascrivere, anche in base al consolato
     * del comune di residenza degli sposi.
     *
     * @param testata Testata dell'atto
     * @param variabiliAtto Variabili dell'atto
     * @return Booleano che asserisce la tesi di partenza
     */
    private boolean isDaTrascrivere(
        StcDACAttiTestata testata,
        StcVariabili variabiliAtto
    )
    {

        // Starts false and is set true by any one of three independent checks: the record's own
        // flag, or a residence comune with a consolato for either spouse. Later checks never reset
        // it.
        boolean result = false;

        // Chiedo se l'atto e' marcato come da trascrivere...
        if (testata.isDaTrascrivere()) {
            // The stored flag wins outright, so the spouses' variables are not read at all.
            result = true;
        } else {
            // Se uno dei due sposi risiede in un comune con consolato
            // attivo il flag da trascrivere
            StcDACAttiPersone sposo =
                (StcDACAttiPersone) variabiliAtto.getValueAsPersona("SPOSO");

            // Both spouses are read by role from the record variables. Either one may be null, for
            // example on non-marriage records, and the null checks below then simply leave the
            // result unchanged.
            StcDACAttiPersone sposa =
                (StcDACAttiPersone) variabiliAtto.getValueAsPersona("SPOSA");

            // The chain stops at the first null link. Only a consolato that has a pkid counts, so
            // a consolato object with no pkid is treated as no consolato.
            if (
                (sposo != null)
                &&
                (sposo.getStComuneRes() != null)
                &&
                (sposo.getStComuneRes().getConsolato() != null)
                &&
                (sposo.getStComuneRes().getConsolato().getPkid() != null)
            ) {
                result = true;
            }

            if (
                (sposa != null)
                &&
                (sposa.getStComuneRes() != null)
                &&
                (sposa.getStComuneRes().getConsolato() != null)
                &&
                (sposa.getStComuneRes().getConsolato().getPkid() != null)
            ) {
                // The spouse check repeats the one above. Either spouse alone is enough to make
                // the record one to transcribe.
                result = true;
            }

        }

        // Called from stampaAtto together with t.isDaTrascrivere() when deciding whether to print
        // veline for the transcription comuni or consolati.
        return result;

    }

    /** Ricerco il modulo per la stampa dell'atto.
     */
     private StcDACModuli getModulo(StcDACCasi caso, StcDACAttiTestata testata) throws SagaException {

        // Three cases give no modulo at all: no case, a case flagged pregresso, and a case flagged
        // without modulo. stampaAttoPre then returns false before printing anything.
        if (caso == null) return null;
        if (Boolean.TRUE.equals(caso.getFlgPregresso())) return null;
        if (Boolean.TRUE.equals(caso.getFlgSenzaModulo())) return null;

        StcDACModuli modulo = null;

        // Prima verifico se non ci sia già un modulo agganciato
        // a questa testata...perchè se c'è, quello è quello da
        // usare
        if (
            (testata != null) &&
            (testata.getPkid() != null)
        ) {
            // A saved record (pkid set) may already have its own modulo. That one takes priority,
            // so reprints use the same layout as the first print.
            modulo = StcService.searchModulo(testata);
        }

        if (modulo != null) return modulo;

        // Without an attached modulo, the default one for the case's record type is looked up.
        modulo = StcNGService.getModulo(
            getUserSession(),
            caso.getTipoAtto()
        );

        // Beyond the three early null returns, this method never hands back null. A missing
        // default modulo is an error rather than an empty result.
        if (modulo == null) {
            throw new SagaException(
                new Exception("Non e\' stato trovato il modulo")
            );
        }


        return modulo;



    }

    /** Recupera la testata dell'atto identificata dal pkid
     * passato come argomento
     */
    public StcDACAttiTestata getTestata(long idAttoTestata) throws WebException {

        // Reads the record by primary key through the generic BLG query. getFirstDAC takes the
        // first row of the collection.
        AutCFGUserSession userSession = getUserSession();

        CdtDACQuery query = new CdtDACQuery();
        query.select("t");
        query.from(
            "StcDACAttiTestata t"
        );
        // The pkid is bound as a positional parameter, so the query text is the same for every id.
        query.addAndClauseInWhere("t.pkid = ?");
        query.setParams(new Object[] {
            idAttoTestata
        });

        try {

            StcDACAttiTestata testata = (StcDACAttiTestata) StcService
                .getBLG()
                .readCollection(
                    userSession,
                    query.buildQuery(),
                    query.getParams()
                )
                .getFirstDAC();


            // No matching row gives null rather than an exception, and callers must check for it.
            if (testata == null)
            {
                return null;
            }


            return testata;

        } catch (Exception e) {

            // Any failure while reading, including a missing BLG, is wrapped in WebException, the
            // only checked exception this method declares.
            throw new WebException(e);
        }

    }

    /** Salva l'ultima riga utilizzata sull'atto bianco quando
     * non è attiva la stampa a pagina nuova
     */
    private void setStartingRow(
        int value,
        StcDACAttiTestata testata,
        StcDACModuli modulo
    )
    throws SagaException
    {

        // Only blank registers (atto bianco) keep a running last row. For every other type the
        // value is ignored.
        if (!testata.getTipoAtto().isAttoBianco()) return;

        boolean attoBiancoPaginaNuova = true;

        // The new-page parameter is chosen from the modulo's record type. If none of the five type
        // checks match, the default true stands and nothing is saved.
        if (modulo.getTipoAtto().isAttoNascita()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_NAS_A_PAGINA_NUOVA(getUserSession());
        if (modulo.getTipoAtto().isAttoMatrimonio()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_MAT_A_PAGINA_NUOVA(getUserSession());
        if (modulo.getTipoAtto().isAttoMorte()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_MOR_A_PAGINA_NUOVA(getUserSession());
        if (modulo.getTipoAtto().isUnioneCivile()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_UCI_A_PAGINA_NUOVA(getUserSession());
        if (modulo.getTipoAtto().isAttoCittadinanza()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_CIT_A_PAGINA_NUOVA(getUserSession());

        // Se è stata attivata la pagina nuova per questo atto,
        // non c'è nulla da salvare...
        if (attoBiancoPaginaNuova) return;

        // Se invece non è attiva la pagina nuova, devo gestire il
        // range delle registrazioni...
        if (testata.getTipoAtto().isAttoCittadinanza())
           StcParams.setULTIMA_RIGA_CITTADINANZA(getUserSession(), new Long(value));

        // The checks are independent ifs rather than else-ifs, so a type matching more than one
        // would write more than one parameter.
        if (testata.getTipoAtto().isAttoMatrimonio())
            StcParams.setULTIMA_RIGA_MATRIMONIO_2_C(getUserSession(), new Long(value));

        if (testata.getTipoAtto().isAttoMorte())
            StcParams.setULTIMA_RIGA_MORTE_2_C(getUserSession(), new Long(value));

        if (testata.getTipoAtto().isAttoNascita())
            StcParams.setULTIMA_RIGA_NASCITA_2_B(getUserSession(), new Long(value));

        if (testata.getTipoAtto().isUnioneCivile())
            StcParams.setULTIMA_RIGA_UNIONI(getUserSession(), new Long(value));


    }


      /**
       * Adds the document-archive settings to the report parameters of exec when the archive
       * integration is active. stampaAtto calls it for a PDF velina, after the temp file has been
       * created, so the report engine can save the PDF it writes.
       */
      public void setConfigForIntegrazioneDocumentale(
        RptDACReportExecution exec,
        File tmpFile
    )
    {

      // Starts false, so a SagaException while reading the activation flag is printed and treated
      // as integration off.
      boolean abilitaIntegrazioneDocumentale = false;

      try {
          abilitaIntegrazioneDocumentale = StcFunzioniAttivazione.isComunicazioniAbilitaDocumentaleActive(
                getUserSession());
      } catch (SagaException se) {
          se.printStackTrace();
      }

      // Attivo la persistenza sul documentale, passando l'eventuale
      // tmpFile da cui verranno salvati i dati


      if (abilitaIntegrazioneDocumentale == true) {

        // These five keys select the application code, template, document type and metadata class
        // under which the report output is filed.
        exec
            .getReportParameters()
            .put(
                "persistence_documentale_enabled",
                Boolean.TRUE
            );

            exec
            .getReportParameters()
            .put(
                "documentale_cod_template_app",
                "stc"
            );

            exec
            .getReportParameters()
            .put(
                "documentale_cod_template_name",
                "stc_comunicazione"
            );

            exec
            .getReportParameters()
            .put(
                "documentale_des_tipo_doc",
                "COMUNICAZIONE"
            );

            exec
            .getReportParameters()
            .put(
                "documentale_cod_meta_class_name",
                "stc_documento"
            );



            // The temp file path is added only when a file exists. Without it, the other keys are
            // still set.
            if (tmpFile != null)
            {
                exec
                .getReportParameters()
                .put(
                    "persistence_pdf_temp_file_name",
                    tmpFile.getAbsolutePath()
                );
            }
      }

    }

    /** Questa funzione si occupa di comporre il titolo del PDF
     * relativo alla velina, previa l'indicazione di un comune.
     */
    private String getNomefileVelinaPdf(
        TerDACComuni comune,
        StcDACAttiTestata t
    )
    {

        // The description comes from the testata's own toString with the session and three flags.
        // The " per " suffix with the comune's description is added only when a comune is given.
        String result = "";

        result = t.toString(
            getUserSession(),
            true,
            false,
            true
        );


        // Example: a record described as "Atto 12 2023" with a comune described as "Roma" gives
        // "Atto 12 2023 per Roma". stampaAtto then replaces spaces and removes dots to build the
        // temp file name.
        result += (comune != null ? " per " + comune.getDes(): "");


        return result;

    }

    /**
     * Characters per inch used to turn millimetre X positions and widths into columns. It is fixed
     * at 12 for graphic pubblicazioni, graphic records, civil-union requests and any velina;
     * otherwise it comes from the configured NUMERO_CARATTERI_PER_POLLICE.
     */
    private double getCPI(
        boolean velina, StcDACAttiTestata t
    )
    throws SagaException, WebException {

        // Example: a 50.8 mm X position on a velina is 50.8 / 25.4 * 12 = 24 characters from the
        // left edge.
        if (
            (isPubblicazione(t) && isPubblicazioneGraficaActive())
            || (!isPubblicazione(t) && isAttoGraficoActive())
            || isRichiestaUnioneCivile(t)
            || velina == true
            ) return 12;
        else
            return StcParams.getNUMERO_CARATTERI_PER_POLLICE(getUserSession());
    }

    /**
     * Rows per inch used for the Y position of each field. The override is the
     * stc_righe_per_pollice static parameter of the report link, and when present it beats every
     * configured value.
     */
    private double getLPI(Long override, boolean velina, StcDACAttiTestata t, StcDACModuli modulo) throws SagaException, WebException {

        if (override != null)
        {
            return override.doubleValue();
        }

        // Graphic pubblicazioni have their own rows per inch and do not reach the velina branches
        // below.
        if ((isPubblicazione(t) && isPubblicazioneGraficaActive())) {
            return StcParams.getNUMERO_RIGHE_GRAFICHE_PER_POLLICE(getUserSession());
        }

        // This branch groups graphic non-pubblicazione records, veline and civil-union requests.
        // Inside it, the first matching case decides.
        if (
            ((!isPubblicazione(t) == true) && (isAttoGraficoActive() == true))
            || velina == true
            || isRichiestaUnioneCivile(t)
        ) {

            // A civil-union request is checked first, so it uses its own value even when velina is
            // true.
            if (isRichiestaUnioneCivile(t))
            {
                return StcParams.getNUMERO_RIGHE_GRAFICHE_PER_POLLICE_RICHIESTA_UCI(getUserSession());
            }

            // Velina in formato A4 con tipografo diverso da FA4:
            // prendo il numero di righe per pollice relativo alla
            // velina in A4
            else if (
                (velina == true) &&
                (StcParams.getVELINA_FORMATO_A4(getUserSession()) == true) &&
                !("FA4".equals(modulo.getCodTipografo()))
            ) {
                // A4 velina whose modulo printer code is not FA4. When both the A4 and A3 flags
                // are set, A4 is taken because it is tested first.
                return StcParams.getNUMERO_RIGHE_GRAFICHE_PER_POLLICE_VELINA_A4(getUserSession());
            }

            else if (
                (velina == true) &&
                (StcParams.getVELINA_FORMATO_A4(getUserSession()) == true) &&
                ("FA4".equals(modulo.getCodTipografo()))
            ) {
                // A4 velina with the FA4 printer code uses the FA4-specific value.
                return StcParams.getNUMERO_RIGHE_GRAFICHE_PER_POLLICE_VELINA_FA4(getUserSession());
            }

            // Velina in formato A3: prendo il numero di righe per pollice
            // relativo alla velina in A3
            else if (
                (velina == true) &&
                (StcParams.getVELINA_FORMATO_A3(getUserSession()) == true)
            ) {
                // A3 velina, reached only when the A4 flag is off.
                return StcParams.getNUMERO_RIGHE_GRAFICHE_PER_POLLICE_VELINA_A3(getUserSession());
            } else {
                // Graphic records that are not veline, and veline with neither format flag, use
                // the generic graphic record value.
                return StcParams.getNUMERO_RIGHE_GRAFICHE_PER_POLLICE_ATTO(getUserSession());
            }
        } else
            return StcParams.getNUMERO_RIGHE_PER_POLLICE(getUserSession());
    }

    /**
     * Decides whether printing goes page by page with a side change between pages. stampaAtto
     * keeps looping while this is true and stops after the first pass when it is false.
     */
    private boolean needsPaperChange(
        StcDACAttiTestata testata,
        StcDACModuli modulo
    )
    throws SagaException, WebException
    {

        StcDACTipiAtto tipoAtto = testata == null ? null : testata.getTipoAtto();

        // With the FA4 printer code, every record type except civil-union requests and
        // pubblicazioni changes paper. Otherwise only blank registers do. A null testata or record
        // type gives false in both cases.
        if ("FA4".equals(modulo.getCodTipografo())){
            return tipoAtto != null && !isRichiestaUnioneCivile(testata) && !isPubblicazione(testata);
        } else {
            return tipoAtto != null && tipoAtto.isAttoBianco() && !isRichiestaUnioneCivile(testata);

        }
    }

    /**
     * True when the record prints on a blank register that continues from the last used row
     * instead of starting a new page. This enables the start-row check, the final confirmation and
     * saving of the last row in stampaAtto.
     */
    private boolean needsPaperPositioning(
        StcDACAttiTestata testata,
        StcDACModuli modulo
    )
    throws SagaException
    {
        // The default true means "new page", so a type not covered below never needs positioning.
        boolean attoBiancoPaginaNuova = true;

        StcDACTipiAtto tipoAtto = modulo.getTipoAtto();

        if (tipoAtto.isAttoNascita()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_NAS_A_PAGINA_NUOVA(getUserSession());
        if (tipoAtto.isAttoMatrimonio()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_MAT_A_PAGINA_NUOVA(getUserSession());
        if (tipoAtto.isAttoMorte()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_MOR_A_PAGINA_NUOVA(getUserSession());
        // For civil unions, part 1 always starts a new page. Only later parts follow the UCI
        // parameter. getStartingRow mirrors this by returning 0 for part 1.
        if (tipoAtto.isUnioneCivile()) {
            if (
                tipoAtto.isParte1()
            ) {
                attoBiancoPaginaNuova = true;
            } else {
                attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_UCI_A_PAGINA_NUOVA(getUserSession());
            }
        }
        if (tipoAtto.isAttoCittadinanza()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_CIT_A_PAGINA_NUOVA(getUserSession());

        // The blank-register test uses the testata's type, while the new-page flag was chosen from
        // the modulo's type.
        return testata.getTipoAtto().isAttoBianco() && !attoBiancoPaginaNuova;
    }

    /**
     * Picks the report link name for a velina. The order of the checks is the precedence:
     * civil-union request, then the FA4 printer code, then the configured A4 or A3 format, then
     * the plain template.
     */
    private String getLinkNameVelina(
        StcDACAttiTestata t,
        StcDACModuli modulo
    ) throws SagaException, WebException
    {

        // Se si sta stampando una Richiesta di Unione Civile,
        // si applica un template ad hoc
        if(isRichiestaUnioneCivile(t))
        {
            // A civil-union request always uses the A4-per-modulo template, whatever the printer
            // code or velina format.
            return "stc.stampa_velina.stampa_atto_velina_a4_per_modulo_A4";
        }

        // Caso in cui si sta emettendo una velina con il tipografo FA4.
        else if ("FA4".equals(modulo.getCodTipografo())) {
            return "stc.stampa_velina.stampa_atto_velina_su_foglio_A4";
        } else {

            // Se si e' scelto di stampare la velina in A4 o in A3
            // si usa il template ad hoc per quel formato
            return StcParams.getVELINA_FORMATO_A4(null) ?
                "stc.stampa_velina.stampa_atto_velina_a4" :
                (
                    StcParams.getVELINA_FORMATO_A3(null) ?
                        "stc.stampa_velina.stampa_atto_velina_a3" :
                        "stc.stampa_velina.stampa_atto_velina"
                );
        }

    }


    /**
     * Row on the blank register where this print starts, read from the per-type last row that
     * setStartingRow saves. It returns 0 for non-blank types, for types set to a new page and when
     * no row has been stored yet.
     */
    private int getStartingRow(StcDACAttiTestata testata, StcDACModuli modulo) throws SagaException {

        StcDACTipiAtto tipoAtto = testata.getTipoAtto();

        if (!tipoAtto.isAttoBianco()) return 0;

        boolean attoBiancoPaginaNuova = true;

        // Like setStartingRow, the new-page flag comes from the modulo's type while the stored row
        // is chosen by the testata's type.
        if (modulo.getTipoAtto().isAttoNascita()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_NAS_A_PAGINA_NUOVA(null);
        if (modulo.getTipoAtto().isAttoMatrimonio()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_MAT_A_PAGINA_NUOVA(null);
        if (modulo.getTipoAtto().isAttoMorte()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_MOR_A_PAGINA_NUOVA(null);
        if (modulo.getTipoAtto().isUnioneCivile()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_UCI_A_PAGINA_NUOVA(null);
        if (modulo.getTipoAtto().isAttoCittadinanza()) attoBiancoPaginaNuova = StcParams.getATTO_BIANCO_CIT_A_PAGINA_NUOVA(null);

        // Se è stata attivata la pagina nuova per questo atto,
        // si parte dalla prima riga...
        if (attoBiancoPaginaNuova) return 0;

        // A stored null means no previous print, so the print starts at row 0.
        if (tipoAtto.isAttoCittadinanza())
            return StcParams.getULTIMA_RIGA_CITTADINANZA(null) != null ? StcParams.getULTIMA_RIGA_CITTADINANZA(null).intValue() : 0;

        if (tipoAtto.isAttoMatrimonio())
            return StcParams.getULTIMA_RIGA_MATRIMONIO_2_C(null) != null ? StcParams.getULTIMA_RIGA_MATRIMONIO_2_C(null).intValue() : 0;

        if (tipoAtto.isAttoMorte())
            return StcParams.getULTIMA_RIGA_MORTE_2_C(null) != null ? StcParams.getULTIMA_RIGA_MORTE_2_C(null).intValue() : 0;

        if (tipoAtto.isAttoNascita())
            return StcParams.getULTIMA_RIGA_NASCITA_2_B(null) != null ? StcParams.getULTIMA_RIGA_NASCITA_2_B(null).intValue() : 0;

        // Civil-union part 1 always starts from row 0, in line with needsPaperPositioning forcing
        // a new page for it.
        if (tipoAtto.isUnioneCivile()) {
            if (
                tipoAtto.isParte1()
            ) {
                return 0;
            } else {
                return StcParams.getULTIMA_RIGA_UNIONI(null) != null ? StcParams.getULTIMA_RIGA_UNIONI(null).intValue() : 0;
            }
        }

        return 0;

    }

    /**
     * A null testata counts as not a pubblicazione. A testata with no record type would throw
     * here.
     */
    private boolean isPubblicazione(StcDACAttiTestata t) {
        return (t != null) ? t.getTipoAtto().isPubblicazione() : false;
    }

    /**
     * Both graphic flags are read fresh from StcParams for the session on every call, and getCPI
     * and getLPI call them once per printed field.
     */
    private boolean isPubblicazioneGraficaActive() throws SagaException {
        return StcParams.getPUBBLICAZIONE_GRAFICA(getUserSession());
    }

    private boolean isAttoGraficoActive() throws SagaException {
        return StcParams.getATTI_GRAFICI(getUserSession());
    }

    /**
     * A null testata counts as no civil-union request.
     */
    private boolean isRichiestaUnioneCivile(StcDACAttiTestata t) throws WebException {
        return (t != null) ? t.getTipoAtto().isRichiestaUnioneCivile() : false;
    }

    /**
     * Entry point that prints a record as a normal register print, not a velina. It loads the
     * testata, resolves its modulo and takes the first report link found under the velina template
     * name for that record.
     */
    public boolean stampaAttoPre() throws WebException, SagaException, RemoteException {

        // The testata is read by this fixed pkid. A missing record gives null here, and
        // t.getCaso() below would then throw.
        StcDACAttiTestata t = this.getTestata(666L);

        StcDACModuli moduloLocal = getModulo(
            t.getCaso(),
            t
        );

        // A case without a module has nothing to print.
        if (moduloLocal == null) return false;

        // Only one report space is asked for, and the first link in the returned list is used. An
        // empty list would throw on get(0).
        String [] reportSpaces = new String[1];
        reportSpaces[0] = getLinkNameVelina(
            t,
            moduloLocal
        );

        RptBLGReportEngine engine = RptUtils.getBLG();
        RptDACReportLink reportLink = (RptDACReportLink)engine.getReportLinks(getUserSession(), reportSpaces, false, false, RptVisibility.VISIBILITY_DEFAULT).getList().get(0);

        // Arguments in order: not a velina, not PDF, no transcription comune, a new print frame as
        // parent, the link found above, a new execution under application code "stc", not a test
        // print, no consolato, not generic, then the testata and modulo.
        return this.stampaAtto(
            false,
            false,
            null,
            new StcFRMStampaAtto(new StcFRMStampaAtto.Params()),
            reportLink,
            new RptExecutionResolver(
                new RptDACReportExecution(),
                "stc",
                null
            ),
            false,
            null,
            false,
            t,
            moduloLocal
        );
    }


    /**
     * Prints one record or one velina and returns false when the user cancels, a report link
     * cannot be found, a field list is missing or the final confirmation is declined. With velina
     * false it prints the record and may then call itself with velina true for each required copy
     * sheet (on paper, PDF, per comune or per consolato). With velina true it prints only the copy
     * and never recurses. comuneTrascrizione, consolato and velinaGenerica shape the velina's
     * parameters and PDF name. stampaDiProva skips saving the last row and printing veline.
     */
    public boolean stampaAtto(
        boolean velina,
        boolean velinaInPDF,
        TerDACComuni comuneTrascrizione,
        BsfFRMBaseInternalFrame parent,
        RptDACReportLink reportLink,
        RptExecutionResolver execRes,
        boolean stampaDiProva,
        TerDACConsolati consolato,
        boolean velinaGenerica,
        StcDACAttiTestata t,
        StcDACModuli moduloLocal
    )
    throws WebException, SagaException, RemoteException {

        // The record's variables are loaded only for non-velina prints. The birth-parent check and
        // the velina branch below read them and run only when velina is false.
        StcVariabili managedVars = null;

        // The panel computes field positions for printing. Its starting field offset and side are
        // changed on every page and restored at the end.
        StcWCNAidedVisualizzaAtto pnlBitmap = new StcWCNAidedVisualizzaAtto(true);

        boolean velinaStampata = false;

        // Se sto integrando col documentale devo creare un file temporaneo
        // su cui scaricare il pdf della velina
        File tmpFile;

        boolean isIntegrazioneDocumentale = false;

        boolean ricercaIPA = false;

        if (parent == null) {
            parent = null;
        }
        else {



            // The IPA search flag is read only when the parent is the print frame.
            if (parent instanceof StcFRMStampaAtto) {
                ricercaIPA = ( (StcFRMStampaAtto) parent).getRicercaIPa();
            }
        }

        // PDF output only makes sense for a velina, so a record print always goes to the printer
        // path.
        if ( (velinaInPDF == true) && (velina == false)) {
            velinaInPDF = false;
        }

        pnlBitmap.resetAnteprimaPerStampa();

        if (velina)
        {
            velinaStampata = true;
        } else {
            if (!velinaStampata)
            {

                // Variables of the saved record are read by pkid.
                StcBLGAngAtto blgNg = StcService.getBLGAngAtto();
                managedVars = blgNg.getVariabiliAttoEsistente(getUserSession(), t.getPkid(), false, false);


            }
        }

        // For a plain text (non-graphic) record that is not a civil-union request, a box
        // describing the modulo is written to standard output. Padding to 29, 31 and 15 characters
        // keeps the columns aligned within the 45-character border.
        if (!velina && !isAttoGraficoActive() &&  !isRichiestaUnioneCivile(t)) {
            // Devo mettere a video informazioni sulla modalita'
            // di stampa configurata
            String logModulo;
            logModulo = "+-------------------------------------------+\n";
            logModulo += "| Stampa atto: "
                + CmnStringUtils.pad(moduloLocal.getTipoAtto().toStringPerLog(), 29, false, ' ')
                + "|\n";
            logModulo += "| Tipografo: "
                + CmnStringUtils.pad(StxUtils.getDescrizioneTipografo(moduloLocal.getCodTipografo()), 31, false,  ' ')
                + "|\n";
            logModulo += "+---------------------+---------------------+\n"
                + "| Offset              | Offset              |\n"
                + "| Margine Sx          | Margine Dx          |\n"
                + "+---------------------+---------------------+\n";
            // A null offset is shown as "0". Left-margin offsets go in the first column and
            // right-margin offsets in the second.
            logModulo += "| X -> "
                +
                CmnStringUtils.pad(
                    (
                        moduloLocal.getSxOffsetStampaX() == null ? "0" : moduloLocal.getSxOffsetStampaX().toString()
                    ),
                    15, false,
                    ' '
                )
                + "| X -> "
                +
                CmnStringUtils.pad(
                    (
                        moduloLocal.getDxOffsetStampaX() == null ? "0" : moduloLocal.getDxOffsetStampaX().toString()
                    ),
                    15, false,
                    ' '
                )
                + "|\n";

            logModulo += "| Y -> "
                +
                CmnStringUtils.pad(
                    (
                        moduloLocal.getSxOffsetStampaY() == null ? "0" : moduloLocal.getSxOffsetStampaY().toString()
                    ),
                    15, false,
                    ' '
                )
                + "| Y -> "
                +
                CmnStringUtils.pad(
                    (
                        moduloLocal.getDxOffsetStampaY() == null ? "0" : moduloLocal.getDxOffsetStampaY().toString()
                    ),
                    15, false,
                    ' '
                )
                + "|\n";

            logModulo += "+-------------------------------------------+";

            System.out.println(logModulo);
        }


        // Verifico in presenza di una nascita...la presenza
        // di pratiche e/o istanze in altri comuni per entrambi i
        // genitori. Per fare questo devo cercare sull'anagrafe unica
        // i riferimenti ai genitori.
        //
        // Se esistono pratiche o istanze in corso, visualizzo
        // un messaggio che avvisa...ma che consente di scegliere
        // se concludere l'operazione di stampa

        if ((!velina)
            && (t.getTipoAtto().isAttoNascita() == true)
        ) {

            // Only parents that are linked to the anagrafe unica are checked. With neither parent
            // linked, the array stays null and the queries are skipped.
            List<Object> idGenitori = new ArrayList<Object>();
            for (String ruoloGenitore : new String[] {"PADRE", "MADRE"}) {
                StcDACAttiPersone genitore = managedVars.getValueAsPersona(ruoloGenitore);
                if (genitore != null && genitore.getAnagrafeUnica() != null) {
                    idGenitori.add(genitore.getAnagrafeUnica().getPkid());
                }
            }
            Object[]
            idAnagraficheGenitori = idGenitori.isEmpty() ? null : idGenitori.toArray();

            if (idAnagraficheGenitori != null) {



                // Open files are files with no closing date and not cancelled, whose detail row
                // points to one of the parents' anagrafe unica ids. The question-mark list is
                // built with one placeholder per id.
                List<Object[]> detAndPra =
                    SsdService.readCollectionClientSide(
                        Object[].class,
                        "select distinct det, pra "
                        + "from AnaDACPratiche pra, "
                        + " AnaDACPraticheDettaglio det "
                        + " left join det.anagrafeUnica "
                        + " left join fetch det.identita "

                        + " where pra.dataChiusura is null "
                        + " and pra.flgAnnullata=0 "

                        + " and det.stTestata=pra.staticId "
                        + " and det.anagrafeUnica.pkid in ("+
                        CdtUtils.buildQuestionMark(idAnagraficheGenitori) +") ",
                        idAnagraficheGenitori
                    );


                // Open registrations in other comuni are found the same way: no closing date, and
                // the person's anagrafe unica id in the parents' list. The comune is returned with
                // its province and state already loaded.
                List<Object[]> istanzeAltriComuni =
                    SsdService.readCollectionClientSide(
                        Object[].class,
                        "select com, p.persona.anagrafeUnica\n" +
                        "from AnaDACIstanzeInAltriComuni p join p.comuneIstanza com left join fetch com.provincia left join fetch com.stato\n" +
                        "where p.dataChiusura is null\n" +
                        "and p.persona.anagrafeUnica.pkid in ("+
                        CdtUtils.buildQuestionMark(idAnagraficheGenitori) +") ",
                        idAnagraficheGenitori
                    );

                // An empty message means nothing was found, and printing goes on without asking.
                String mess = "";

                if ((detAndPra != null) && (detAndPra.isEmpty() == false)) {

                    for (int i = 0; i < detAndPra.size(); i++) {

                        Object[] detAndPraItem = detAndPra
                            .get(i);

                        AnaDACPraticheDettaglio det = (AnaDACPraticheDettaglio) detAndPraItem[0];

                        if (det.getIdentita() != null)
                        {
                            mess += "Per "+det.getIdentita().getNominativo() + " - ";
                        }

                        mess += AnaPraticheMessages.getPraticaDes(
                            getUserSession(),
                            ((AnaDACPratiche) detAndPraItem[1]).getCaso()) + " " +
                        "N."+((AnaDACPratiche) detAndPraItem[1]).getNumeroPratica()+" " +
                        "del "+((AnaDACPratiche) detAndPraItem[1]).getAnnoPratica()+"\n";
                    }
                }

                if ((istanzeAltriComuni != null) && (istanzeAltriComuni.isEmpty() == false)) {
                    for (int i = 0; i < istanzeAltriComuni.size(); i++) {
                        Object[] istanzeAltriComuniItem = istanzeAltriComuni
                            .get(i);
                        TerDACComuni com = (TerDACComuni) istanzeAltriComuniItem[0];
                        An1DACAnagrafeUnica an1 = (An1DACAnagrafeUnica) istanzeAltriComuniItem[1];



                        // One line per open registration elsewhere, naming the person and the
                        // comune.
                        mess += "Per "+an1.getNominativo() + " - ";
                        mess += "Iscrizione in corso nel comune di "+
                            StcUtils.getDesComune(com) +"\n";
                    }
                }


                if (!"".equals(mess)) {
                    MsgDACMessage msgMess = new MsgDACMessage(2, StcFRMGestioneVariabiliAtto.class, "pratichePendentiGenitori", new LocParameter("pratiche",mess));
                    // The user may still go on. Cancel ends the whole print with false before any
                    // output.
                    if (msgMess.show(parent).isCancel()) return false;
                }
            }
        }

        // The panel is set up before any offset or field list is asked for. The blank-register
        // mode decides how it lays out rows.
        pnlBitmap.setChiusuraInterpreti(false);
        pnlBitmap.setModulo(moduloLocal);

        // Con il tipografo FA4, se non si tratta di una pubblicazione,
        // si stampa sempre in modalita' atto bianco
        if ("FA4".equals(moduloLocal.getCodTipografo()) && !this.isPubblicazione(t))
        {

            // FA4 always prints in blank-register mode, except for pubblicazioni.
            pnlBitmap.setModalitaAttoBianco(true);
        } else {
            pnlBitmap.setModalitaAttoBianco(

                t.getTipoAtto().isAttoBianco()
            );
        }

        pnlBitmap.setMargineOriginale(
            this.getMargine(false)
        );

        // A missing minimum row count is read as 0, which never triggers the too-little-space
        // question below.
        Long minSpaceNeededLong = StcParams.getATTO_BIANCO_RIGHE_MINIME(getUserSession());
        int minSpaceNeeded = minSpaceNeededLong != null ? minSpaceNeededLong.intValue() : 0;

        // Highest field index the modulo offers. It is used both as page height in rows and to
        // wrap the saved last row.
        int maxIndex = pnlBitmap.getMaxFieldIndex();

        // For veline this value is replaced by 0 further down.
        int startingRow = this.getStartingRow(
            t,
            moduloLocal
        );

        // The execution from the resolver is reused when there is one. Veline called recursively
        // pass no resolver and get a new execution.
        RptDACReportExecution exec = null;
        if(execRes != null)
            exec = execRes.getExec();
        if(exec == null)
            exec = new RptDACReportExecution();

        // Interaction 0 is set when the caller supplied a link and 2 when one has to be found.
        if(reportLink != null)
            exec.setInteraction(0);
        else
            exec.setInteraction(2);
        String linkName = "";
        if(velina)
            linkName = getLinkNameVelina(t, moduloLocal);
        // Without a link, a paper print opens the link chooser for the velina name (empty for a
        // record). A PDF velina instead looks up the name directly, because no dialog should
        // appear.
        if(!velinaInPDF && reportLink == null)
        {
            reportLink = RptFRMReportLinkChooser.chooseReportLink(parent, linkName, exec);
        } else
        if(reportLink == null)
            try
            {
                CdtDACList tmp = RptUtils.getBLG().getReportLinks(getUserSession(), new String[] {
                    linkName
                }, false);
                // An empty lookup ends the print with false. Lookup errors are shown to the user
                // and also end it with false.
                if(tmp == null || tmp.getList() == null || tmp.getList().size() == 0)
                    return false;
                reportLink = (RptDACReportLink)tmp.getList().get(0);
            }
            catch(RemoteException re)
            {
                CdtUtils.handleRemoteExceptionsAndReturn(re).show(parent);
                return false;
            }
            catch(SagaException se)
            {
                se.show(parent);
                return false;
            }
        // Covers a chooser that returned no link.
        if(reportLink == null)
            return false;

        boolean isPubblicazioneGrafica = false;
        boolean isPubblicazioneGraficaMigliorie = false;
        // The graphic pubblicazione flags stay false for every other type, so the bold marking
        // later applies only to pubblicazioni.
        if(t.getTipoAtto().isPubblicazione())
        {
            isPubblicazioneGrafica = isPubblicazioneGraficaActive();
            isPubblicazioneGraficaMigliorie = StcParams.getPUBBLICAZIONE_GRAFICA_MIGLIORIE(getUserSession());
        }
        RptDACReportParameters parms = RptUtils.getStaticParameters(getUserSession(), reportLink);
        // A report may fix its own rows per inch through the static parameter
        // stc_righe_per_pollice. Only a Long value is used, and any other type is ignored.
        Object righePerPolliceObj = parms.get("stc_righe_per_pollice");
        Long righePerPollice = righePerPolliceObj instanceof Long ? (Long)righePerPolliceObj : null;
        // A velina always starts at the top of its sheet.
        if(velina)
        {
            startingRow = 0;
        } else
        if(needsPaperPositioning(t, moduloLocal) && (maxIndex - startingRow) + 1 < minSpaceNeeded)
        {
            StcACTResetKeepCancel button = new StcACTResetKeepCancel();

            
            MsgDACMessage mess = new MsgDACMessage(
                2, 
                StcFRMAnteprimaAtto.class, 
                "autoStartRowResetConfirmation",
                new LocParameter[0]
            );
            
            // Result 2 ends the print, result 1 starts from row 0 and any other value keeps the
            // saved row.
            int result = mess.show(parent, button).getValue();
            
            if(result == 2)
                return false;
            if(result == 1)
                startingRow = 0;
        }
        if(!velina && needsPaperPositioning(t, moduloLocal))
        {
            // A negative start row ends the print. Otherwise it is moved back by one before the
            // page loop.
            if(startingRow < 0)
                return false;
            startingRow--;
        }
        // Set when the user declines a page prompt. The loop is left and the method returns false
        // after the panel reset.
        boolean printAborted = false;
        boolean firstRound = true;

        // Lato del foglio su cui si sta stampando
        boolean swapSide = false;
        // Last field index used on the current side, as reported by setStartingFieldOffset. The
        // ToSave copy keeps the previous side's value, which is stored as the last row at the end.
        int lastUsedIndex = -1;
        int lastUsedIndexToSave = -1;
        int pagina = 1;

        // Each pass prints one page or side. The loop ends when no paper change is needed, when
        // the panel reports no more fields (negative index) or when the user aborts.
        do
        {
            // Moves the panel window to the current start row and side, then lowers startingRow by
            // a full page. Example: start 30 with maxIndex 40 gives -10 for the next page.
            if( needsPaperChange(t, moduloLocal) || isRichiestaUnioneCivile(t))
            {
                lastUsedIndexToSave = lastUsedIndex;
                lastUsedIndex = pnlBitmap.setStartingFieldOffset(startingRow, swapSide, !t.getTipoAtto().isAttoBianco());
                startingRow -= maxIndex;
                if(lastUsedIndex < 0)
                    break;
            }
            // On the first page only, a field index beyond the page height means the record spills
            // over. The user must confirm before anything is printed.
            if( needsPaperChange(t, moduloLocal) && firstRound && lastUsedIndex > maxIndex && !velina)
            {
                MsgDACMessage mess = new MsgDACMessage(
                    1,
                    StcFRMAnteprimaAtto.class,
                    "printingWillTakeMorePages"
                );

                int result = mess.show(
                    parent,
                    new MsgACTOkCancel()
                ).getValue();
                
                if(result != 1)
                {
                    printAborted = true;
                    break;
                }
            }


            //Solo da 2a pagina in avanti escludendo atti bianchi su A4 (perche gia gestito nella dialog di sopra)
            if(
                !firstRound
                && !velina
                && !isRichiestaUnioneCivile(t)
            ) 
            {
                MsgDACMessage mess = new MsgDACMessage(
                    1,
                    StcFRMAnteprimaAtto.class,
                    "pleaseInsertNextPage"
                );
                
                int result = mess.show(
                    parent, 
                    new MsgACTOkCancel()
                ).getValue();
                
                if(result != 1)
                {
                    printAborted = true;
                    break;
                }
            }

            // Text fields with positions and widths in millimetres. Character mode is asked for
            // veline and civil-union requests. A null list ends the print with false.
            List<StcCampoXStampa> listaCampiEStringhe = pnlBitmap.getCampiXStampaCaratteri(
                velina || isRichiestaUnioneCivile(t)

            );
            if(listaCampiEStringhe == null)
                return false;
            ArrayList<String> righe = new ArrayList<String>();
            ArrayList<Boolean> grassetti = new ArrayList<Boolean>();
            int chX;
            int mmY;
            int mmX;
            int chW;
            int mmW;
            int chY;
            int offsetRichiesteUCI = 0;
            // Blank rows are put in front so that the first field lands below the rows already
            // used on the blank register.
            for (int c = 0; c < startingRow; c++) {
                righe.add(0, "");
                grassetti.add(0, Boolean.FALSE);
            }
            
            // For civil-union requests, this inner loop adds the fields of each further side to
            // the same row list until the panel runs out of fields. For every other type it runs
            // once.
            do
                {
                Iterator itr = listaCampiEStringhe.iterator();
                try
                {
                    while(itr.hasNext())
                    {
                        StcCampoXStampa campo = (StcCampoXStampa)itr.next();



                        // Fields with no text take no space and do not grow the row list.
                        if(campo.getStringa() == null)
                            continue;
                        mmX = campo.getPosX();
                        mmY = campo.getPosY();
                        mmW = campo.getLung();
                        // Example: X 50.8 mm at 12 CPI gives column 24; Y 25.4 mm at 6 LPI gives
                        // row 6; width 25.4 mm at 12 CPI gives 12 characters.
                        chX = (int)((float)mmX / MM_POLLICE * getCPI(velina,t));
                        chY = (int)((float)mmY / MM_POLLICE * getLPI(righePerPollice, velina,t,moduloLocal));
                        chW = (int)((float)mmW / MM_POLLICE * getCPI(velina,t));

                        String stringa = campo.getStringa();
                        // Text longer than the field width is cut to the width, so a field never
                        // overwrites what lies to its right.
                        if(stringa.length() > chW)
                            stringa = stringa.substring(0, chW);
                        // The row list is grown with empty rows until the target row exists. Both
                        // lists keep the same size so their indexes match.
                        for(; righe.size() <= chY + offsetRichiesteUCI; )
                        {
                            righe.add("");
                            grassetti.add(Boolean.FALSE);
                        }

                        StringBuilder riga = new StringBuilder(righe.get(chY + offsetRichiesteUCI));

                        // The row is padded with spaces up to the field's right edge, so replace
                        // never reaches past the end of the row.
                        for(; riga.length() < chX + chW;)
                        riga.append(' ');

                        // Because the text is at most chW long and the row is at least chX + chW
                        // long, the replace overwrites only this field's columns.
                        riga.replace(chX, chX + stringa.length(), stringa);
                        righe.set(chY + offsetRichiesteUCI, riga.toString());
                        // Bold is set per row, not per field, and only when both graphic
                        // pubblicazione flags are on.
                        if( (isPubblicazioneGrafica == true)
                                && (campo.isGrassettoPerPubblGrafica() == true)
                                && (isPubblicazioneGraficaMigliorie == true)
                            )
                        {
                            grassetti.set(chY + offsetRichiesteUCI, Boolean.TRUE);
                        }
                    }
                }
                catch(ArrayIndexOutOfBoundsException ex)
                {
                    CdtUtils.printExceptionStackTrace(ex);
                    throw new SagaException(StcFRMAnteprimaAtto.class, "offset_troppo_elevato");

                }
                catch(StringIndexOutOfBoundsException ex)
                {
                    CdtUtils.printExceptionStackTrace(ex);
                    throw new SagaException(StcFRMAnteprimaAtto.class, "offset_troppo_elevato");

                }

                // The next side of a civil-union request continues from the last row already
                // built. The last row is shared, not skipped.
                offsetRichiesteUCI = righe.size() - 1;

                if(isRichiestaUnioneCivile(t))
                {
                    // Switches side and asks the panel for the next window. When it reports no
                    // more fields, the panel is put back to offset 0 on that side before leaving.
                    swapSide = !swapSide;
                    lastUsedIndexToSave = lastUsedIndex;
                    lastUsedIndex = pnlBitmap.setStartingFieldOffset(startingRow, swapSide, false);
                    startingRow -= maxIndex;
                    if(lastUsedIndex < 0)
                    {
                        pnlBitmap.setStartingFieldOffset(0, swapSide, false);
                        break;
                    }
                    listaCampiEStringhe = pnlBitmap.getCampiXStampaCaratteri(true);
                }
            } while( isRichiestaUnioneCivile(t) );
            // Rows are read from the bottom. Trailing blank rows are dropped, while blank rows
            // between text are kept.
            boolean isTail = true;

            ArrayList<StcStringWrapper> righePerStampa = new ArrayList<StcStringWrapper>();
            for(int i = righe.size() - 1; i >= 0; i--)
            {
                StcStringWrapper wrapper = new StcStringWrapper(righe.get(i));
                if(wrapper.getTesto().trim().length() == 0 && isTail)
                    continue;
                isTail = false;
                // Bold rows are wrapped in <b> tags for the report.
                if(grassetti.get(i) == Boolean.TRUE)
                    wrapper.setTesto("<b>" + wrapper.getTesto() + "</b>");

                righePerStampa.add(0, wrapper);
            }

            // Reset on every page, so a PDF file is only seen by the run that created it.
            tmpFile = null;

            String fileDesc = null;
            //  Se atto grafico
            if(    (!t.getTipoAtto()
                    .isPubblicazione()
                )
                && ((
                        velina
                     || (isAttoGraficoActive() == true)
                )
                || isRichiestaUnioneCivile(t)
                )
            )
            {
                RptDACReportParameters reportParams = new RptDACReportParameters();
                // The background image depends on the margin side of the current page, so it
                // alternates with swapSide.
                String bmpDocName = moduloLocal.getBitmap(false, this.getMargine(swapSide), StcWCNVisualizzaAtto.BLOCCO_SUPERIORE);

                // Devo mettere il check anche verificando che il documento sia stato caricato
                if(
                    (bmpDocName != null)
                    &&
                    (bmpDocName.length() > 0)
                )
                {
                    RptDACReportParameter bmpPar = RptDACReportParameter.newDocument("background", bmpDocName);

                    Object content = bmpPar.getJasperValue();

                    // The background parameter is set only when the document has content.
                    if(content != null)
                        reportParams.put("background", bmpPar.getJasperValue());
                }
                Long blk;

                // Offsets and size of the modulo for this side are passed to the
                // background-aligner plugin as Long values.
                blk = new Long( moduloLocal.getOffsetX(false, this.getMargine(swapSide), StcWCNVisualizzaAtto.BLOCCO_SUPERIORE) );
                reportParams.put("stc_report_plugin_background_aligner_left", blk);

                blk = new Long( moduloLocal.getOffsetY(false, this.getMargine(swapSide), StcWCNVisualizzaAtto.BLOCCO_SUPERIORE) );
                reportParams.put("stc_report_plugin_background_aligner_top", blk);

                blk = new Long( moduloLocal.getDimensioneX(false, this.getMargine(swapSide), StcWCNVisualizzaAtto.BLOCCO_SUPERIORE) );
                reportParams.put("stc_report_plugin_background_aligner_width", blk);

                blk = new Long( moduloLocal.getDimensioneY(false, this.getMargine(swapSide), StcWCNVisualizzaAtto.BLOCCO_SUPERIORE) );
                reportParams.put("stc_report_plugin_background_aligner_height", blk);

                reportParams.put("margine_atto", this.getMargine(swapSide));
                reportParams.put("blocco_atto", StcWCNVisualizzaAtto.BLOCCO_SUPERIORE);
                // The separator flag is true only for the record type checked by isAttoMorte2B.
                reportParams.put("stampa_separatore", Boolean.valueOf(t.getTipoAtto().isAttoMorte2B()));

                if(velina)
                {

                    // Questa stringa contiene la descrizione del tipo di atto,
                    // da riportare nella velina
                    String desTipoAtto =
                        t.getTipoAtto().getDes().trim()
                        + (t.getVolume() != null ?
                            " " +
                            StcSubSerieUtils.getOutPutBreveSubSerie(
                                getUserSession(),
                                t.getIdSubSerie(),
                                t.getVolume()
                            )
                            :
                            ""
                        );

                    if ( (desTipoAtto != null) && (desTipoAtto.length() > 0) ) {
                        desTipoAtto= " - "+desTipoAtto ;
                    }

                    // When both the comune's configured printer code and the modulo's are FA4, the
                    // record description on the velina is a single space.
                    if("FA4".equals(StcParams.getTIPOGRAFO_COMUNE(getUserSession())) && "FA4".equals(moduloLocal.getCodTipografo())){
                        reportParams.put("desAtto", " ");
                    }
                    else {
                        reportParams.put("desAtto", t.getTipoAtto().getRegistro().getDes() + desTipoAtto);
                    }

                    // The transcription comune is added only when one was passed in.
                    if (comuneTrascrizione != null) {

                        // Devo allegare il comune in cui si e' trascritto l'atto...
                        // perche' il comune di origine resta (non si e' mosso)
                        reportParams.put(
                            "comune_trascrizione",
                            comuneTrascrizione

                        )
                        ;

                    }

                    if (t !=null) {
                        reportParams.put(
                            "dataReg",
                            t.getDataReg()
                        );
                    }

                    // Se sono abilitati i firmati, riporto quelli dell'ufficiale
                    // tra i dati della velina
                    if (StcParams.getVELINA_STAMPA_FIRMATI(getUserSession()) == true) {
                        // Veline do not load variables at the start, so they are read here when
                        // signatures are printed.
                        StcVariabili varsFirma = managedVars != null ? managedVars
                            : StcService.getBLGAngAtto().getVariabiliAttoEsistente(getUserSession(), t.getPkid(), false, false);
                        StcDACAttiPersone uff = varsFirma.getValueAsPersona("UFFICIALE");
                        if (uff != null) {
                            // Both the plain and the authentication signature attributes of the
                            // officer are put in. Without an officer neither key is set.
                            String firmaUff = new StcVARPersone(uff).getValoreAttributo(null, "FIRMATO");
                            // Ricavo anche il firmato di autenticazione dell'ufficiale

                            String firmaUffAut = new StcVARPersone(uff).getValoreAttributo(null, "FIRMATO_AUTENTICA");
                            reportParams.put("ufficiale", firmaUff);
                            reportParams.put("ufficiale_autentica", firmaUffAut);
                        }
                    }

                    if(velinaInPDF == true)
                    {
                        // Three PDF cases: a generic velina shows the generic description and no
                        // autentica; a consolato velina hides description and autentica; otherwise
                        // the description follows the configured margin-notation flag and
                        // autentica follows the PDF flags.
                        reportParams.put("is_velina_pdf", Boolean.TRUE);

                        if (velinaGenerica == true) {
                            reportParams.put("stampa_des_pdf", Boolean.TRUE);
                            reportParams.put("stampa_des_pdf_generica", Boolean.TRUE);
                            reportParams.put("stampa_autentica_dx", Boolean.FALSE);
                            reportParams.put("stampa_autentica_sx", Boolean.FALSE);
                        } else if (consolato != null) {
                            reportParams.put("stampa_des_pdf", Boolean.FALSE);
                            reportParams.put("stampa_autentica_dx", Boolean.FALSE);
                            reportParams.put("stampa_autentica_sx", Boolean.FALSE);
                        } else {
                            reportParams.put("stampa_des_pdf", StcParams.getVELINA_ALLEGA_PDF_DICITURA_MARGINALE(getUserSession()));

                            if (StcParams.getVELINA_STAMPA_AUTENTICA_SU_PDF(null) == true) {

                                // Only the autentica key for the current margin side is set. It is
                                // on when the autentica parameter is set and the record is not a
                                // civil-union request.
                                if (getMargine(swapSide).equals(StcWCNVisualizzaAtto.LATO_DESTRO))
                                    reportParams.put("stampa_autentica_dx", Boolean.valueOf(StcParams.getVELINA_STAMPA_AUTENTICA(getUserSession())) && !isRichiestaUnioneCivile(t));
                                else
                                    reportParams.put("stampa_autentica_sx", Boolean.valueOf(StcParams.getVELINA_STAMPA_AUTENTICA(getUserSession())) && !isRichiestaUnioneCivile(t));
                            } else {
                                reportParams.put("stampa_autentica_dx", Boolean.FALSE);
                                reportParams.put("stampa_autentica_sx", Boolean.FALSE);
                            }
                        }



                        try {
                            // The file description names the transcription comune, adds " per
                            // Consolato" for a consolato velina, or is plain for a generic velina
                            // or when neither is given.
                            if (
                                (velinaGenerica == false)
                                && (comuneTrascrizione != null)
                            ) {
                                fileDesc = this.getNomefileVelinaPdf(
                                    comuneTrascrizione,
                                    t
                                );


                            } else if (
                                (velinaGenerica == false)
                                && (consolato != null)
                            ) {
                                fileDesc = this.getNomefileVelinaPdf(
                                    null,
                                    t
                                ) + " per Consolato";
                            } else {
                                fileDesc = this.getNomefileVelinaPdf(
                                    null,
                                    t
                                );

                            }

                            // Spaces become underscores and dots are removed before the temp file
                            // is created with a .pdf suffix.
                            tmpFile = SsdUtils
                                .createTempFile(
                                    fileDesc.replaceAll(" ","_").replaceAll("\\.",""),
                                    ".pdf"
                                );

                            // Flags that the archive settings must be added to exec once all
                            // report parameters are in place.
                            isIntegrazioneDocumentale = true;
                        }
                        catch(IOException ioe)
                        {
                            // A file creation error is shown with the description and ends the
                            // print with false.
                            CdtUtils.handleIOExceptionAndReturn(ioe, fileDesc).show(parent);
                            return false;
                        }
                        // Preview is turned off and output goes to the temp PDF file instead of a
                        // printer.
                        exec.setGlobalPreview(Boolean.FALSE);
                        exec.setPrinterParameters(RptDACPrinterParameters.newOutputToPDFFile(tmpFile.getPath()));
                    }
                    else
                    {
                        // A paper velina never carries the PDF description. Autentica follows the
                        // same side and civil-union rule as for the PDF case.
                        reportParams.put("stampa_des_pdf", Boolean.FALSE);



                        if (getMargine(swapSide).equals(StcWCNVisualizzaAtto.LATO_DESTRO))
                            reportParams.put("stampa_autentica_dx", Boolean.valueOf(StcParams.getVELINA_STAMPA_AUTENTICA(getUserSession())) && !isRichiestaUnioneCivile(t));
                        else
                            reportParams.put("stampa_autentica_sx", Boolean.valueOf(StcParams.getVELINA_STAMPA_AUTENTICA(getUserSession())) && !isRichiestaUnioneCivile(t));
                    }
                }
                // Parameters are marked filled and attached to the link before the report runs.
                reportParams.setFilled(true);
                reportLink.setRuntimeParameters(reportParams);

                if (isIntegrazioneDocumentale == true) {
                    this.setConfigForIntegrazioneDocumentale(
                        exec,
                        tmpFile
                    );
                }
            }

            // The rows are passed as local data, so the report prints them in order.
            exec.setLocalDataList(righePerStampa);
            StcRptReportEngine.executeReportLinks(parent, new RptDACReportLink[] { reportLink }, exec, getUserSession());

            // Elimino il file temporaneo del PDF della velina
            if (
                (velina == true)
                && (velinaInPDF == true)
                && (tmpFile != null)
            ) {

                // After the report has run, the velina PDF temp file is removed.
                tmpFile.delete();


            }

            // Without a paper change one pass is enough. Otherwise the side flips, later passes
            // prompt for the next sheet and the loop goes on until the panel runs out of fields.
            if(!needsPaperChange(t, moduloLocal))
                break;
            swapSide = !swapSide;
            firstRound = false;
            pagina += 1;
        } while(true);

        // The panel is put back to offset 0 on the first side, so later previews start from the
        // top.
        if( needsPaperChange(t, moduloLocal))
        {
            swapSide = false;
            pnlBitmap.setStartingFieldOffset(0, swapSide, true);
        }

        // A print cancelled by the user ends here, with no velina.
        if (printAborted) return false;

            // Cerco di salvare il numero di riga dell'atto bianco su
            // cui mantengo la finestra di stampa dell'atto...
            if (stampaDiProva == false)
            {

                // On a continuing blank register, the user confirms that printing went well before
                // the last row is saved. Only result 3 from the yes/no prompt goes on; anything
                // else returns false without saving or printing veline.
                if( !velina
                    && needsPaperPositioning(t, moduloLocal)
                    && !printAborted
                )
                {
                    MsgDACMessage mess = new MsgDACMessage(
                        1,
                        StcFRMAnteprimaAtto.class,
                        "printingCompletedConfirmation"
                    );
                    
                    int result = mess.show(
                        (BsfFRMBaseInternalFrame)null, 
                        new MsgACTYesNo()
                    ).getValue();

                    if (result != 3)
                        return false;

                    // The saved row is one past the last used field index. If that goes past the
                    // page, it is wrapped by one page height. Example: last index 40 with maxIndex
                    // 40 gives 41, which is stored as 1.
                    lastUsedIndexToSave++;

                    if (lastUsedIndexToSave > maxIndex) {

                        lastUsedIndexToSave = lastUsedIndexToSave - maxIndex;
                    }

                    this.setStartingRow(
                        lastUsedIndexToSave,
                        t,
                        moduloLocal

                    );
                }

            // Gestisco l'eventuale stampa della velina qualora sia
            // stato optato per la stampa del pdf o dell'atto cartaceo...

            if(
                !velina
                && !isPubblicazione(t)
                && (
                    StcParams.getVELINA_STAMPA_CARTACEO(getUserSession())
                    || StcParams.getVELINA_ALLEGA_PDF(getUserSession())
                    || (
                        t!=null
                        && t.getCodLogica()!=null
                        && t.getCodLogica().indexOf("FORZA_VELINA")>0
                    )
                )
            )
            {
                // managedVars was loaded at the start for this non-velina print. The spouses are
                // read for the consolato checks below.
                StcVariabili var = managedVars;
                StcDACAttiPersone sposo = var.getValueAsPersona("SPOSO");
                StcDACAttiPersone sposa = var.getValueAsPersona("SPOSA");

                // aggiunta condizione flag ripristino stampa velina
                boolean velinaForzata = false;
                // A forced velina prints one generic PDF copy and skips the configured paper and
                // PDF copies.
                if(
                    t.getCodLogica()!=null &&
                    t.getCodLogica()!=null &&
                    t.getCodLogica().indexOf("FORZA_VELINA")>0
                ) {

                    this.stampaAtto(
                        true,
                        true,
                        null,
                        parent,
                        null,
                        null,
                        false,
                        null,
                        true,
                        t,
                        moduloLocal
                    );

                    velinaForzata = true;

                }
                else {
                    // With "always print velina" on and the record not flagged for transcription,
                    // one copy is printed per configured output, paper first and then PDF, with no
                    // comune or consolato.
                    if (StcParams.getVELINA_STAMPA_SEMPRE(getUserSession()) == true
                        && t.isDaTrascrivere() == false
                    ) {


                        // Prima verifico se e' stata scelta la velina
                        // cartacea e solo successivamente, in base alle
                        // preferenze, si stampa la velina in PDF

                        if (StcParams.getVELINA_STAMPA_CARTACEO(getUserSession()) == true)
                        {

                            this.stampaAtto(
                                true,
                                false,
                                null,
                                parent,
                                null,
                                null,
                                false,
                                null,
                                false,
                                t,
                                moduloLocal
                            );
                        }


                        // velinaForzata is always false in this branch, so only the PDF parameter
                        // decides.
                        if ((StcParams.getVELINA_ALLEGA_PDF(getUserSession()) == true)
                            // aggiunta condizione flag ripristino stampa velina
                            && (velinaForzata == false)
                        ) {
                            this.stampaAtto(
                                true,
                                true,
                                null,
                                parent,
                                null,
                                    null,
                                    false,
                                null,
                                false,
                                t,
                                moduloLocal
                            );

                        }
                    }
                    else if (
                        (t.isDaTrascrivere() || isDaTrascrivere(t, managedVars))
                        && (StcParams.getVELINA_STAMPA_SEMPRE(getUserSession()) == true || StcParams.getVELINA_STAMPA_DA_TRASCRIVERE(getUserSession()) == true)
                    ) {

                        // With a transcription comune set, one velina per configured output is
                        // printed for that comune.
                        if (t.getStComuneTra() != null) {
                            // Prima verifico se e' stata scelta la velina
                            // cartacea e solo successivamente, in base alle
                            // preferenze, si stampa la velina in PDF

                            if (StcParams.getVELINA_STAMPA_CARTACEO(getUserSession()) == true)
                            {
                                this.stampaAtto(
                                    true,
                                    false,
                                    t.getStComuneTra(),
                                    parent,
                                    null,
                                    null,
                                    false,
                                    null,
                                    false,
                                    t,
                                    moduloLocal
                                );
                            }

                            if (StcParams.getVELINA_ALLEGA_PDF(getUserSession()) == true) {

                                this.stampaAtto(
                                    true,
                                    true,
                                    t.getStComuneTra(),
                                    parent,
                                    null,
                                    null,
                                    false,
                                    null,
                                    false,
                                    t,
                                    moduloLocal
                                );
                            }
                        } else {
                            /*
                             * Controllo se ho un comune di residenza
                             * del quale è stato inserito il consolato
                             */
                            if ((sposo != null)
                                && (sposo.getStComuneRes() != null)
                                && (sposo.getStComuneRes().getStato() != null)
                                && (sposo.getStComuneRes().getConsolato() != null)
                                && (sposo.getStStatoCittadinanza() != null)
                                && (sposo.getStStatoCittadinanza().getSigla() != null)
                                && "III".equals(sposo.getStStatoCittadinanza().getSigla())
                            ) {
                                TerDACConsolati consolatoSposo = new TerDACConsolati();

                                // A lazy proxy is replaced by a fresh read of the consolato by
                                // pkid. Otherwise the loaded object is used as is.
                                if (CdtUtils.isProxy(sposo.getStComuneRes().getConsolato())
                                ) {
                                    consolatoSposo = (TerDACConsolati) consolatoSposo.read(
                                        sposo
                                        .getStComuneRes()
                                        .getConsolato()
                                        .getPkid()

                                    );
                                } else {
                                    consolatoSposo = sposo.getStComuneRes().getConsolato();
                                }

                                // Prima verifico se e' stata scelta la velina
                                // cartacea e solo successivamente, in base alle
                                // preferenze, si stampa la velina in PDF

                                if (StcParams.getVELINA_STAMPA_CARTACEO(getUserSession()) == true)
                                {


                                    this.stampaAtto(
                                        true,
                                        false,
                                        null,
                                        parent,
                                        null,
                                        null,
                                        false,
                                        consolatoSposo,
                                        false,
                                        t,
                                        moduloLocal
                                    );
                                }

                                if (StcParams.getVELINA_ALLEGA_PDF(getUserSession()) == true) {
                                    this.stampaAtto(
                                        true,
                                        true,
                                        null,
                                        parent,
                                        null,
                                        null,
                                        false,
                                        consolatoSposo,
                                        false,
                                        t,
                                        moduloLocal
                                    );
                                }
                            }
                        }


                        // The second transcription comune and the bride's consolato follow the
                        // same rules as the first side, so a marriage may produce up to four
                        // veline.
                        if (t.getStComuneTra2() != null) {
                            // Prima verifico se e' stata scelta la velina
                            // cartacea e solo successivamente, in base alle
                            // preferenze, si stampa la velina in PDF

                            if (StcParams.getVELINA_STAMPA_CARTACEO(getUserSession()) == true)
                            {
                                this.stampaAtto(
                                    true,
                                    false,
                                    t.getStComuneTra2(),
                                    parent,
                                    null,
                                    null,
                                    false,
                                    null,
                                    false,
                                    t,
                                    moduloLocal
                                );
                            }

                            if (StcParams.getVELINA_ALLEGA_PDF(getUserSession()) == true) {

                                this.stampaAtto(
                                    true,
                                    true,
                                    t.getStComuneTra2(),
                                    parent,
                                    null,
                                    null,
                                    false,
                                    null,
                                    false,
                                    t,
                                    moduloLocal
                                );
                            }
                        } else {
                            /*
                             * Controllo se ho un comune di residenza
                             * del quale è stato inserito il consolato
                             */
                            if ((sposa != null)
                                && (sposa.getStComuneRes() != null)
                                && (sposa.getStComuneRes().getStato() != null)
                                && (sposa.getStComuneRes().getConsolato() != null)
                                && (sposa.getStStatoCittadinanza() != null)
                                && (sposa.getStStatoCittadinanza().getSigla() != null)
                                && "III".equals(sposa.getStStatoCittadinanza().getSigla())
                                ) {
                                TerDACConsolati consolatoSposa = new TerDACConsolati();

                                // The bride's consolato is resolved in the same way, reading it
                                // fresh when the reference is a proxy.
                                if (CdtUtils.isProxy(sposa.getStComuneRes().getConsolato())
                                    )
                                {
                                    consolatoSposa = (TerDACConsolati) consolatoSposa.read(
                                        sposa
                                        .getStComuneRes()
                                        .getConsolato()
                                        .getPkid()

                                    );
                                } else {
                                    consolatoSposa = sposa.getStComuneRes().getConsolato();
                                }

                                if (StcParams.getVELINA_STAMPA_CARTACEO(getUserSession()) == true)
                                {


                                    this.stampaAtto(
                                        true,
                                        false,
                                        null,
                                        parent,
                                        null,
                                        null,
                                        false,
                                        consolatoSposa,
                                        false,
                                        t,
                                        moduloLocal
                                    );
                                }

                                if (StcParams.getVELINA_ALLEGA_PDF(getUserSession()) == true) {
                                    this.stampaAtto(
                                        true,
                                        true,
                                        null,
                                        parent,
                                        null,
                                        null,
                                        false,
                                        consolatoSposa,
                                        false,
                                        t,
                                        moduloLocal
                                    );
                                }
                            }
                        }


                    }
                }
            }


            // Reached after a successful non-test print, whether or not veline were printed.
            return true;
        }


        // Reached when stampaDiProva is true: the print has run, but no last row is saved and no
        // veline are printed.
        return true;
    }
}
