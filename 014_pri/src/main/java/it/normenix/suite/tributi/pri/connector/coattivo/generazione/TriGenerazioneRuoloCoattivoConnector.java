/*
 * Builds and saves a PagDACConcRuoli record for a shipment (TriDACSpedizioni), then hands it to
 * PagService for emission, and separately lists data anomalies in that shipment's documents.
 * genera validates the shipment and the form, derives the interest mode from the flow type, and
 * records the chosen flags in the user session, where defaultParams later reads them back. It then
 * runs blocking count checks, fills the record through creaRuolo, saves it through PagBLGConc and
 * queues the emission. anomalie runs HQL queries built by the getQuery* helpers, each filtered on
 * the shipment pkid, and turns every matching document into a DTO tagged with one ANOMALIA_* code.
 */
package it.normenix.suite.tributi.pri.connector.coattivo.generazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.coattivo.generazione.TriDTOGenerazioneRuoloCoattivo;
import it.normenix.suite.tributi.pri.dto.coattivo.generazione.TriDTORuoloCoattivoAnomalie;
import it.normenix.suite.tributi.pri.dto.coattivo.generazione.TriDTORuoloCoattivoAnomalieParams;
import it.normenix.suite.tributi.pri.dto.coattivo.generazione.TriDTORuoloCoattivoDefaultParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepUtils;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;
import it.saga.pubblici.pagamenti.PagBLGConc;
import it.saga.pubblici.pagamenti.PagBLGDocTestata;
import it.saga.pubblici.pagamenti.PagCalcoloRuoloConfig;
import it.saga.pubblici.pagamenti.PagCalcoloRuoloParams;
import it.saga.pubblici.pagamenti.PagDACConcEmissioni;
import it.saga.pubblici.pagamenti.PagDACConcRuoli;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACParametri;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.tributi.TriBLGSpedizioni;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.coattivo.TriCoattivoUtils;
import it.saga.pubblici.tributi.provvedimenti.TriCalcoloRuoloCoattivoProvvedimentiConfig;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Every public operation takes the session from getUserSession and turns SagaException or
 * RemoteException into WebException through buildWebException, so callers see only WebException.
 */
public class TriGenerazioneRuoloCoattivoConnector extends CdtAbstractConnector {

    /**
     * Codes stored on each anomaly DTO by getAnomalie. anomalie pairs each code with exactly one
     * query. Codes 8 and 9 are produced only when requested or for the RIS flow.
     */
    private static final Integer ANOMALIA_CF = new Integer(0);                      // Dati incongruenti su CF
    private static final Integer ANOMALIA_P_IVA = new Integer(1);                   // Dati incongruenti su PIva
    private static final Integer ANOMALIA_COD_BELFIORE = new Integer(2);            // Dati incongruenti su codice Belfiore
    private static final Integer ANOMALIA_SESSO = new Integer(3);                   // Dati incongruenti su sesso
    private static final Integer ANOMALIA_DATA_NASCITA = new Integer(4);            // Anagrafica non completa della propria data di nascita
    private static final Integer ANOMALIA_RECAPITO_INCOMPLETO = new Integer(5);     // Recapito non completo
    private static final Integer ANOMALIA_SENZA_RECAPITO = new Integer(6);          // Utenti senza recapito
    private static final Integer ANOMALIA_DEFUNTI_SENZA_EREDI = new Integer(7);     // Defunti senza eredi
    private static final Integer ANOMALIA_CODICI_BILANCIO = new Integer(8);         // Documenti senza codici di bilancio consolidati
    private static final Integer ANOMALIA_INTERESSI_COATTIVO = new Integer(9);      // Voci senza tipo voce interessi per il coattivo
    
    /**
     * Session keys written by genera and read by defaultParams with the same scope arguments (4,
     * "pag"), so the form can offer the last choice again. The values are "si"/"no" and the
     * decimal string of the flow type.
     */
    private static final String PARAM_KEY_USA_COD_BIL = "usa_cod_bil_ruolo";
    private static final String PARAM_KEY_TIPO_FLUSSO = "tipo_flusso_ruolo";

    /**
     * Validates everything before saving. The order is: library availability, no assignment in
     * progress, no ruolo already on the shipment, interest mode, blocking checks, then ADER office
     * data. Returns the key of the saved ruolo.
     */
    public CdtDTOPkLite genera(TriDTOGenerazioneRuoloCoattivo params) throws WebException {

        AutCFGUserSession userSession = getUserSession();

        // Two catch layers: the inner one converts SagaException, the outer one converts
        // RemoteException raised anywhere in the body.
        try {
            try {
                // Componente di pubblici obbligatoria
                final MsgDACContainer msg = RepUtils.checkLibraryAvailability(userSession);
                // Stops before any data is read when the availability check recorded a new error.
                if (msg.existsNewError()) {
                    throw buildWebException(new SagaException(msg));
                }

                final PagBLGConc blgConc = (PagBLGConc) CdtBeanBuilder.getBlg(PagBLGConc.class);
                // Refuses to generate while documents are still being assigned to or updated on
                // this shipment, reported as errAssegnazioneDocInCorso.
                final Boolean isAssegnazioneInCorso = ((PagBLGDocTestata) CdtBeanBuilder.getBlg(PagBLGDocTestata.class)).isUpdateSpedizioneCoattivoOInsolutiInCorso(getUserSession(), params.getSpedizione().getPkid());
                if (isAssegnazioneInCorso) {
                    throw buildWebException(new SagaException(TriGenerazioneRuoloCoattivoConnector.class, "errAssegnazioneDocInCorso"));
                }

                // The config is completed below with the stored shipment and the form's interest
                // and date values, then passed to both creaRuolo and generazioneRuolo.
                final TriCalcoloRuoloCoattivoProvvedimentiConfig config = TriCoattivoUtils.getGeneraRuoloConfig(userSession, params.getAppPrefix(), params.getSpedizione().getPkid());
                final TriBLGSpedizioni blgSpedizioni = (TriBLGSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class);
                // Rereads the shipment by pkid, so the checks below use stored state rather than
                // the DTO sent by the form.
                final TriDACSpedizioni spedizione = (TriDACSpedizioni) blgSpedizioni.read(userSession, new TriDACSpedizioni(), params.getSpedizione().getPkid());
                final Long pkidSpedizione = spedizione.getPkid();

                // A shipment can carry only one ruolo. A second generation on the same shipment
                // fails with errRuoloAssociato.
                if (spedizione.getRuoloCoattivo() != null) {
                    throw buildWebException(new SagaException(TriGenerazioneRuoloCoattivoConnector.class, "errRuoloAssociato"));
                }

                final Integer tipoFlusso = params.getTipoFlusso();
                final Boolean isRis = tipoFlusso.equals(PagDACConcRuoli.TIPO_FLUSSO_RIS);
                final Boolean isAder = tipoFlusso.equals(PagDACConcRuoli.TIPO_FLUSSO_ADER);

                // The flow type overrides the form's interest choice: RIS forces
                // CALCOLO_INTERESSI_CNC, ADER forces CALCOLO_INTERESSI_NO, and any other flow
                // keeps the form value. For example, ADER with CALCOLO_INTERESSI_SI becomes NO, so
                // the noCalcoloIntConCodBil check below cannot fire for ADER.
                Integer calcoloInteressi = params.getCalcoloInteressi();

                if (isRis) {
                    calcoloInteressi = PagCalcoloRuoloConfig.CALCOLO_INTERESSI_CNC;
                } else if (isAder) {
                    calcoloInteressi = PagCalcoloRuoloConfig.CALCOLO_INTERESSI_NO;
                }

                // Written back into params because creaRuolo reads params.getCalcoloInteressi.
                // This keeps the ruolo and the config on the same interest mode.
                params.setCalcoloInteressi(calcoloInteressi);
                config.setSpedizione(spedizione);
                config.setCalcoloInteressi(calcoloInteressi);
                config.setDataFineInteressi(params.getDataInteressi());
                config.setDataCalcoloOneriEsecutivi(params.getDataCalcoloOneriEsecutivi());

                final Boolean usaCodBilancio = params.getFlgUsaCodBilancio();
                //Salvataggi dei parametri scelti a video
                if (usaCodBilancio != null) {
                    // Only non-null choices overwrite the stored session values. A null flag
                    // leaves the previous choice in place for defaultParams.
                    userSession.put(4, "pag", PARAM_KEY_USA_COD_BIL, usaCodBilancio ? "si" : "no");
                }
                if (tipoFlusso != null) {
                    userSession.put(4, "pag", PARAM_KEY_TIPO_FLUSSO, tipoFlusso.toString());
                }

                // Boolean.TRUE.equals treats a null flag as false. With budget codes, interest
                // calculation SI is rejected. Otherwise every document must have a consolidated
                // lot before the ruolo is computed.
                if (Boolean.TRUE.equals(usaCodBilancio)) {
                    if (calcoloInteressi != null && calcoloInteressi.equals(PagCalcoloRuoloConfig.CALCOLO_INTERESSI_SI)) {
                        throw new SagaException(TriGenerazioneRuoloCoattivoConnector.class, "noCalcoloIntConCodBil");
                    } else {
                        checkErroriCodBilancio(userSession, pkidSpedizione); //Se usa i codici di bilancio, preventivamente al calcolo del ruolo, bisogna controllare che non manchino
                    }
                }

                // RIS needs an interest voice type on every tax-nature voice of the shipment. Any
                // document lacking one blocks generation.
                if (isRis) {
                    checkErroriInteressiCoattivo(userSession, pkidSpedizione);
                }

                final PagDACConcRuoli ruolo = this.creaRuolo(userSession, params, config);

                // ADER copies the creditor office code and type from PagDACParametri and the
                // suspension type from the form. It then requires the shipment's act number and
                // date and both office fields, otherwise it throws before anything is saved.
                if (isAder) {
                    final PagDACParametri parametri = PagService.getBLG().readParametri(userSession);
                    ruolo.setCodUffEnteCreditore(parametri.getCodUfficioEnte());
                    ruolo.setTipoUffEnteCreditore(parametri.getTipoUfficioEnte());
                    ruolo.setTipSospensione(params.getTipoSospensione());
                    if (spedizione.getNumAtto() == null || spedizione.getDataAtto() == null) {
                        throw new SagaException(TriGenerazioneRuoloCoattivoConnector.class, "eSpedCoattivoSenzaDatiAtto");
                    }
                    if (ruolo.getCodUffEnteCreditore() == null || ruolo.getTipoUffEnteCreditore() == null) {
                        throw new SagaException(TriGenerazioneRuoloCoattivoConnector.class, "eDatiUfficioEnteMancanti");
                    }
                }

                PagDACConcRuoli ruoloSalvato = null;
                // RIS and ADER use the overload that also receives the shipment pkid. Every other
                // flow uses the three-argument form.
                if (!isRis && !isAder) {
                    ruoloSalvato = blgConc.generazioneRuolo(userSession, ruolo, config);
                } else { // RIS & ADER
                    ruoloSalvato = blgConc.generazioneRuolo(userSession, ruolo, config, pkidSpedizione);
                }

                // The emission covers just this single saved ruolo. It reuses its description,
                // uses the current date and the magnetic LR290 support type, and carries the
                // heirs, legal representatives and joint-item options from the form.
                final List<PagDACConcRuoli> lstRuoli = new ArrayList<>();
                lstRuoli.add(ruoloSalvato);

                final PagDACConcEmissioni emissione = new PagDACConcEmissioni();
                emissione.setDes(ruoloSalvato.getDes());
                emissione.setTipoSupporto(PagDACConcEmissioni.TIPO_SUPPORTO_MAGNETICO_LR290);
                emissione.setDataEmissione(CmnDateUtil.getCurrentDate());
                emissione.setFlgExpEredi(params.getExpEredi());
                emissione.setFlgExpLegaliRapp(params.getExpLegaliRapp());
                emissione.setTipoPartitaCointestata(params.getTipoPartitaCointestata());
                emissione.setCodEnteImpositore(params.getCodiceEnteImpositore());
                
                // The emission parameters use the app prefix of the saved ruolo and the same ente
                // impositore code given to the emission itself.
                final PagCalcoloRuoloParams ruoloParams = new PagCalcoloRuoloParams();
                ruoloParams.setAppPrefix(ruoloSalvato.getAppPrefix());
                ruoloParams.setCodEnteImpositoreEmiss(params.getCodiceEnteImpositore());
                ruoloParams.setEscludiAnomalie(params.getEscludiAnomalie());
                ruoloParams.setFromWebContainer(params.getFromWebContainer());

                PagService.emissioneRuoliJMS(userSession, lstRuoli, emissione, ruoloParams);

                final CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
                // The key is built from the saved instance returned by generazioneRuolo, not from
                // the unsaved one built by creaRuolo.
                return CdtMapper.toCdtDTOPkLite(ruoloSalvato);

            } catch (SagaException e) {
                throw buildWebException(e);
            }

        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Rebuilds the form defaults from the session values written by genera. The budget-code flag
     * is true only when the stored value equals "si" ignoring case, so a missing key gives false.
     * The flow type stays unset when absent and is parsed with Integer.valueOf. The ente
     * impositore code comes from PagDACParametri and is null when no parameters exist.
     */
    public TriDTORuoloCoattivoDefaultParams defaultParams() throws WebException {
        try {
            final AutCFGUserSession userSession = getUserSession();
            final TriDTORuoloCoattivoDefaultParams dto = new TriDTORuoloCoattivoDefaultParams();

            //leggo dai parametri di sessione l'eventuale scelta salvata
            final String usaCodBil = (String) userSession.get(4, "pag", PARAM_KEY_USA_COD_BIL);
            dto.setFlgUsaCodBilancio("si".equalsIgnoreCase(usaCodBil));
            final String tipoFlusso = (String) userSession.get(4, "pag", PARAM_KEY_TIPO_FLUSSO);

            if (tipoFlusso != null) {
                dto.setTipoFlusso(Integer.valueOf(tipoFlusso));
            }

            final PagDACParametri parametri = PagService.getBLG().readParametri(userSession);
            dto.setCodiceEnteImpositore(parametri == null ? null : parametri.getCodEnteImpositore());
            return dto;
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Crea il ruolo da salvare a partire dai parametri della form e dal config.
     */
    private PagDACConcRuoli creaRuolo(AutCFGUserSession userSession, TriDTOGenerazioneRuoloCoattivo params, PagCalcoloRuoloConfig config) throws SagaException, RemoteException {
        // Fills a new, unsaved record. genera saves it later through PagBLGConc.generazioneRuolo.
        final PagDACConcRuoli ruolo = new PagDACConcRuoli();
        
        ruolo.setCreated();

        // Fixed values for every generated ruolo: coattivo species, not cancelled, principal type,
        // a single instalment.
        ruolo.setSpecieRuolo(PagDACConcRuoli.SPECIE_RUOLO_COATTIVO);
        ruolo.setFlgAnnullato(Boolean.FALSE);
        ruolo.setTipoRuolo(PagDACConcRuoli.TIPO_RUOLO_PRINCIPALE);
        ruolo.setNumRateRuolo(new Integer(1));

        ruolo.setDes(params.getDescrizione());

        ruolo.setAppPrefix(params.getAppPrefix());
        ruolo.setTipoFlusso(params.getTipoFlusso());

        ruolo.setTipoEnteMittente(params.getTipoEnteMittente());

        // The sending entity is loaded from the registry only when the form supplies one.
        // Otherwise the field is left unset.
        if (params.getEnteMittente() != null) {
            final An1BLGAnagrafeUnica blgAn1 = (An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class);
            final An1DACAnagrafeUnica enteMittente = (An1DACAnagrafeUnica) blgAn1.read(userSession, new An1DACAnagrafeUnica(), params.getEnteMittente().getPkid());
            ruolo.setEnteMittente(enteMittente);
        }

        ruolo.setFlgUsaCodBilancio(params.getFlgUsaCodBilancio());
        ruolo.setCodSede(params.getCodiceSede());

        // Interest mode comes from params, which genera has already aligned with the flow type
        // before this call.
        ruolo.setCalcoloInteressi(params.getCalcoloInteressi());
        ruolo.setDataFinInteressi(params.getDataInteressi());

        // Interest start-date rules, additional charges and the VAT tax code come from the config,
        // not from the form.
        ruolo.setTipoDataIniInteressi(config.getTipoDataIniInteressi());
        ruolo.setDesTipoDataIniInteressi(config.getDesTipoDataIniInteressi());
        ruolo.setFlgAddizionali(config.getFlgAddizionali());
        ruolo.setCodiceTributoIva(config.getCodiceTributoIva());
        ruolo.setFlgDataIniIntScadRate(config.isSeDataIniInteressiNullApplicaDataIniScadenzaRata());
        // A RemoteException here goes to CdtUtils.handleEx instead of propagating directly.
        // Missing parameters simply leave the municipality code unset.
        try {
            final PagDACParametri parametri = PagService.getBLG().readParametri(userSession);
            if (parametri != null) {
                ruolo.setCodComuneRuolo(parametri.getCodComuneRuolo());
            }
        } catch (RemoteException e) {
            CdtUtils.handleEx(e);
        }

        return ruolo;
    }

    /* ********************** VERIFICA codici di bilancio ***********************/

    private ExpQuery getQueryErroriCodBilancio(Long pkidSpedizione) {
        // Selects shipment documents whose lot is absent or not consolidated. The LEFT JOIN makes
        // documents without a lot count too. Fetching the registry record lets getAnomalie map it
        // without a further read. genera uses this query as a count-only check, and anomalie uses
        // it as a list.
        final ExpQuery query = new ExpQuery();
        query.select("SELECT doc")
                .from(
                        "FROM " + PagDACDocTestata.class.getName() + " doc "
                        + "LEFT JOIN doc.lotto lotto "
                        + "INNER JOIN FETCH doc.anagrafica an "
                )
                .where(
                        "WHERE doc.spedizioneCoattivo.pkid = ? AND (lotto IS NULL OR lotto.dataConsolidamento IS NULL)"
                );
        query.setParams(new Object[]{
            pkidSpedizione
        });

        return query;
    }

    /**
     * Counts the rows of the query and fails on any positive count. For example, 3 unconsolidated
     * documents give errorDocSenzaCodBil with numDoc=3. Zero rows returns normally.
     */
    private void checkErroriCodBilancio(AutCFGUserSession userSession, Long pkidSpedizione) throws SagaException {
        try {
            final ExpQuery query = this.getQueryErroriCodBilancio(pkidSpedizione);
            final int numDocs = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)).computeRowsetSize(userSession, query);
            if (numDocs > 0) {
                throw new SagaException(TriGenerazioneRuoloCoattivoConnector.class, "errorDocSenzaCodBil", new LocParameter("numDoc", numDocs));
            }
        } catch (RemoteException e) {
            CdtUtils.handleEx(e);
        }
    }
    
    /**
     * Same count-and-throw pattern as the budget-code check, using the interest-voice query. It is
     * called by genera only for the RIS flow.
     */
    private void checkErroriInteressiCoattivo(AutCFGUserSession userSession, Long pkidSpedizione) throws SagaException {
        try {
            final ExpQuery query = this.getQueryInteressiCoattivo(pkidSpedizione);
            final int numDocs = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)).computeRowsetSize(userSession, query);
            if (numDocs > 0) {
                throw new SagaException(TriGenerazioneRuoloCoattivoConnector.class, "errorDocSenzaInteressiCoattivo", new LocParameter("numDoc", numDocs));
            }
        } catch (RemoteException e) {
            CdtUtils.handleEx(e);
        }
    }

    /**
     * A document lacks any address when it has no recapito of its own and its holder's residence
     * is missing, not flagged as residence, ended, or ceased. LEFT JOINs turn missing rows into
     * NULLs that this condition can test.
     */
    private ExpQuery getQuerySenzaRecapito(Long pkidSpedizione) {
        ExpQuery query = new ExpQuery();
        query.select(
                "SELECT doc"
        ).from(
                "FROM " + PagDACDocTestata.class.getName() + " doc "
                + "LEFT JOIN doc.recapito rec "
                + "LEFT JOIN FETCH doc.anagrafica an "
                + "LEFT JOIN an.residenza res"
        ).where(
                "WHERE doc.spedizioneCoattivo.pkid = ? AND rec IS NULL AND (res IS NULL OR res.flgResidenza = 0 OR res.dataFin IS NOT NULL OR res.flgCessato = 1)"
        );
        query.setParams(new Object[]{
            pkidSpedizione
        });
        return query;
    }

    /**
     * Matches documents whose active residence (flagged, no end date, not ceased) is incomplete,
     * or whose own recapito exists but is incomplete. Incomplete means one of three things: no
     * area and no postal locality, a municipality without a catasto code, or no CAP on the access,
     * the area or the municipality. For example, an access with an area but no CAP anywhere
     * matches.
     */
    private ExpQuery getQueryRecapitiIncompleti(Long pkidSpedizione) {
        ExpQuery query = new ExpQuery();
        query.select("SELECT doc"
        ).from(
                "FROM " + PagDACDocTestata.class.getName() + " doc "
                + "LEFT JOIN doc.recapito rec "
                + "LEFT JOIN rec.accesso acc "
                + "LEFT JOIN acc.area area "
                + "LEFT JOIN acc.comune com "
                + "LEFT JOIN FETCH doc.anagrafica an "
                + "LEFT JOIN an.residenza res "
                + "LEFT JOIN res.accesso accRes "
                + "LEFT JOIN accRes.area areaRes "
                + "LEFT JOIN accRes.comune comRes"
        ).where(
                "WHERE doc.spedizioneCoattivo.pkid = ? "
                + "AND ((res.flgResidenza = 1 AND res.dataFin IS NULL AND res.flgCessato = 0 AND ( (areaRes IS NULL AND accRes.desLocalitaPostale IS NULL) OR comRes.codiceCatasto IS NULL  OR (accRes.cap IS NULL AND areaRes.cap IS NULL AND comRes.cap IS NULL) )) "
                + "OR ( rec IS NOT NULL AND ( (area IS NULL AND acc.desLocalitaPostale IS NULL) OR com.codiceCatasto IS NULL OR (acc.cap IS NULL AND area.cap IS NULL AND com.cap IS NULL))))"
        );
        query.setParams(new Object[]{
            pkidSpedizione
        });
        return query;
    }

    /**
     * Matches deceased holders (flgDecesso = 1) that have no active, non-ceased reference figure
     * whose office type is An1DACCariche.TIPO_EREDE. The INNER JOIN on dettagli means holders
     * without detail rows never match.
     */
    private ExpQuery getQueryDefuntiSenzaEredi(Long pkidSpedizione) {
        ExpQuery query = new ExpQuery();
        query.select(
                "SELECT doc"
        ).from(
                "FROM " + PagDACDocTestata.class.getName() + " doc "
                + "INNER JOIN FETCH doc.anagrafica an "
                + "INNER JOIN an.dettagli dett"
        ).where(
                "WHERE doc.spedizioneCoattivo.pkid = ? AND dett.flgDecesso = 1 AND NOT EXISTS ( SELECT fr.pkid FROM " + An1DACFigureRiferimento.class.getName() + " fr "
                + "WHERE fr.carica.tipoCarica = " + An1DACCariche.TIPO_EREDE + " "
                + "AND fr.dataFin IS NULL AND fr.flgCessato = 0 AND fr.anagUnica.pkid = an.pkid"
                + ")"
        );
        query.setParams(new Object[]{
            pkidSpedizione
        });
        return query;
    }

    /**
     * Walks document detail lines, so DISTINCT keeps a document with several qualifying voci to
     * one row. The second parameter binds naturaImportoTributario to 1. Voci flagged
     * flgEscludiRuoloCoattivo are ignored.
     */
    private ExpQuery getQueryInteressiCoattivo(Long pkidSpedizione) {
        ExpQuery query = new ExpQuery();
        query.select(
                "SELECT DISTINCT(doc)"
        ).from(
                "FROM " + PagDACDocDettaglio.class.getName() + " det "
                + "INNER JOIN det.docTestata doc "
                + "INNER JOIN det.tipoVoce tv "
                + "INNER JOIN FETCH doc.anagrafica an"
        ).where(
                "WHERE doc.spedizioneCoattivo.pkid = ? AND tv.naturaImportoTributario = ? AND tv.tipoVoceInteressiRuolo IS NULL AND tv.flgEscludiRuoloCoattivo = 0"
        );
        query.setParams(new Object[]{
            pkidSpedizione, 1
        });
        return query;
    }

    /**
     * Natural persons ('F') whose fiscal code is missing or whose ctlCodiceFiscale is non-zero.
     */
    private ExpQuery getQueryCheckCf(Long pkidSpedizione) {
        final ExpQuery query = new ExpQuery();
        query.select(
                "SELECT doc"
        ).from(
                "FROM " + PagDACDocTestata.class.getName() + " doc "
                + "INNER JOIN FETCH doc.anagrafica an"
        ).where(
                "WHERE doc.spedizioneCoattivo.pkid = ? AND an.fisicaGiuridica = 'F' AND ("
                + "    an.codiceFiscale IS NULL "
                + "OR an.ctlCodiceFiscale != 0 "
                + ")"
        );
        query.setParams(new Object[]{
            pkidSpedizione
        });
        return query;
    }

    /**
     * Legal entities ('G') with no fiscal code and no VAT number. The LEFT JOIN makes a holder
     * with no dettagli row count as lacking a VAT number.
     */
    private ExpQuery getQueryCheckPIva(Long pkidSpedizione) {
        final ExpQuery query = new ExpQuery();
        query.select(
                "SELECT doc"
        ).from(
                "FROM " + PagDACDocTestata.class.getName() + " doc "
                + "INNER JOIN FETCH doc.anagrafica an "
                + "LEFT JOIN an.dettagli dett"
        ).where(
                "WHERE doc.spedizioneCoattivo.pkid = ? AND an.fisicaGiuridica = 'G' AND ("
                + "      an.codiceFiscale IS NULL "
                + "AND (dett IS NULL OR dett.partitaIva IS NULL)"
                + ")"
        );
        query.setParams(new Object[]{
            pkidSpedizione
        });
        return query;
    }

    /**
     * Natural persons born in a municipality without a catasto code. The INNER JOIN skips holders
     * with no birth municipality at all.
     */
    private ExpQuery getQueryCheckCodBelfiore(Long pkidSpedizione) {
        final ExpQuery query = new ExpQuery();
        query.select(
                "SELECT doc"
        ).from(
                "FROM " + PagDACDocTestata.class.getName() + " doc "
                + "INNER JOIN FETCH doc.anagrafica an "
                + "INNER JOIN an.comuneNascita com"
        ).where(
                "WHERE doc.spedizioneCoattivo.pkid = ? AND an.fisicaGiuridica = 'F' AND com.codiceCatasto IS NULL"
        );
        query.setParams(new Object[]{
            pkidSpedizione
        });
        return query;
    }

    /**
     * Natural persons with no sex recorded.
     */
    private ExpQuery getQueryCheckSesso(Long pkidSpedizione) {
        final ExpQuery query = new ExpQuery();
        query.select(
                "SELECT doc"
        ).from(
                "FROM " + PagDACDocTestata.class.getName() + " doc "
                + "INNER JOIN FETCH doc.anagrafica an"
        ).where(
                "WHERE doc.spedizioneCoattivo.pkid = ? AND an.fisicaGiuridica = 'F' AND an.sesso IS NULL"
        );
        query.setParams(new Object[]{
            pkidSpedizione
        });
        return query;
    }

    /**
     * Natural persons with no birth date.
     */
    private ExpQuery getQueryCheckDataNascita(Long pkidSpedizione) {
        final ExpQuery query = new ExpQuery();
        query.select(
                "SELECT doc"
        ).from(
                "FROM " + PagDACDocTestata.class.getName() + " doc "
                + "INNER JOIN FETCH doc.anagrafica an"
        ).where(
                "WHERE doc.spedizioneCoattivo.pkid = ? AND an.fisicaGiuridica = 'F' AND an.dataNascita IS NULL"
        );
        query.setParams(new Object[]{
            pkidSpedizione
        });
        return query;
    }

    /**
     * Runs the checks in a fixed order, so the result is grouped by code, 0 first. The same
     * document can appear several times under different codes. Code 8 is added only when
     * getWithCodiciBilancio is true, and code 9 only for the RIS flow.
     */
    public List<TriDTORuoloCoattivoAnomalie> anomalie(TriDTORuoloCoattivoAnomalieParams params) throws WebException {
        final AutCFGUserSession userSession = getUserSession();
        final List<TriDTORuoloCoattivoAnomalie> lstAnomalie = new ArrayList<>();
        final Long pkidSpedizione = params.getPkidSpedizione();
        final Boolean isRis = params.getTipoFlusso().equals(PagDACConcRuoli.TIPO_FLUSSO_RIS);

        // Genera tutte le query usate
        final ExpQuery queryCf = this.getQueryCheckCf(pkidSpedizione);
        final ExpQuery queryPIva = this.getQueryCheckPIva(pkidSpedizione);
        final ExpQuery queryCodBelfiore = this.getQueryCheckCodBelfiore(pkidSpedizione);
        final ExpQuery querySesso = this.getQueryCheckSesso(pkidSpedizione);
        final ExpQuery queryDataNascita = this.getQueryCheckDataNascita(pkidSpedizione);
        final ExpQuery queryRecapitiIncompleti = this.getQueryRecapitiIncompleti(pkidSpedizione);
        final ExpQuery querySenzaRecapito = this.getQuerySenzaRecapito(pkidSpedizione);
        final ExpQuery queryDefuntiSenzaEredi = this.getQueryDefuntiSenzaEredi(pkidSpedizione);

        try {
            lstAnomalie.addAll(getAnomalie(userSession, queryCf, ANOMALIA_CF));
            lstAnomalie.addAll(getAnomalie(userSession, queryPIva, ANOMALIA_P_IVA));
            lstAnomalie.addAll(getAnomalie(userSession, queryCodBelfiore, ANOMALIA_COD_BELFIORE));
            lstAnomalie.addAll(getAnomalie(userSession, querySesso, ANOMALIA_SESSO));
            lstAnomalie.addAll(getAnomalie(userSession, queryDataNascita, ANOMALIA_DATA_NASCITA));
            lstAnomalie.addAll(getAnomalie(userSession, queryRecapitiIncompleti, ANOMALIA_RECAPITO_INCOMPLETO));
            lstAnomalie.addAll(getAnomalie(userSession, querySenzaRecapito, ANOMALIA_SENZA_RECAPITO));
            lstAnomalie.addAll(getAnomalie(userSession, queryDefuntiSenzaEredi, ANOMALIA_DEFUNTI_SENZA_EREDI));
            // Uses the same query that genera uses as a blocking check, here only to list the
            // affected documents.
            if (params.getWithCodiciBilancio()) {
                final ExpQuery queryCodiciBilancio = this.getQueryErroriCodBilancio(pkidSpedizione);
                lstAnomalie.addAll(getAnomalie(userSession, queryCodiciBilancio, ANOMALIA_CODICI_BILANCIO));
            }
            if (isRis) {
                final ExpQuery queryInteressiCoattivo = this.getQueryInteressiCoattivo(pkidSpedizione);
                lstAnomalie.addAll(getAnomalie(userSession, queryInteressiCoattivo, ANOMALIA_INTERESSI_COATTIVO));    
            }


            return lstAnomalie;

        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Reads the matching documents with the query's HQL text and parameters. Each one becomes a
     * DTO holding the document key, its description, the given code and the holder's key. If the
     * read raises RemoteException and handleEx returns, the result is the empty list created
     * before the loop.
     */
    private List<TriDTORuoloCoattivoAnomalie> getAnomalie(AutCFGUserSession userSession, ExpQuery query, Integer anomalia) throws SagaException, WebException {
        final CdtBLGGenericDBOperation blg = (CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
        final List<TriDTORuoloCoattivoAnomalie> result = new ArrayList<>();
        try {
            final List<PagDACDocTestata> lstDoc = blg.readCollection(userSession, query.getHQLText(), query.getParams()).getList();
            for (PagDACDocTestata doc : lstDoc) {
                final TriDTORuoloCoattivoAnomalie dto = new TriDTORuoloCoattivoAnomalie();
                dto.setDocumento(CdtMapper.toCdtDTOPkLite(doc));
                dto.setDes(doc.getDes());
                dto.setAnomalia(anomalia);
                dto.setAnagrafica(CdtMapper.toCdtDTOPkLite(doc.getAnagrafica()));
                result.add(dto);
            }
        } catch (RemoteException e) {
            CdtUtils.handleEx(e);
        }

        return result;
    }
}
