/*
 * Receives a SUAP-to-ente cooperation message over SOAP and turns it into a registered protocol.
 * inviaSUAPEnte logs on, checks the request and the AOO alias, and passes control to
 * inviaSUAPEnte_internal. That method calls importFromSUAPEnte to build the protocol, checks the
 * protocol's messages and the user's permission, then registers it. importFromSUAPEnte uses
 * buildProtocolloFromSUAPEnte to map the header, the enterprise data and the attachments. It then
 * resolves each recipient against the registry in two passes, so the legal representative is known
 * before the enterprise is looked up. The outcomes the code handles, including errors, go back to
 * the caller as plain response text rather than as a thrown fault.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente;

import it.normenix.suite.common.lib.soap.CmnSoap;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.AllegatoCooperazione;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.AnagraficaImpresa;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.AnagraficaRappresentante;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.Carica;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.CooperazioneSUAPEnte;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.EstremiEnte;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.EstremiSuap;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.FormaGiuridica;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.InviaSUAPEnteResponse;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.OggettoCooperazione;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.ProtocolloSUAP;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.TipoAllegato;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.TipoIntervento;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit.CodiceREA;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit.Comune;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit.EMail;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit.IndirizzoConRecapiti;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit.Provincia;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit.Stato;
import it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit.Telefono;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.baseForms.BsfMsg;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnStringUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.gestioneDocumentale.DocService;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACFascicoli;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.gestioneDocumentale.flows.DocFlowsUtils;
import it.saga.library.gestioneDocumentale.pratiche.DocDestinatario;
import it.saga.library.gestioneDocumentale.pratiche.DocLookupAnagraficaParams;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.organigramma.OrgService;
import it.saga.pubblici.protocollo.ProBLG;
import it.saga.pubblici.protocollo.ProConfig;
import it.saga.pubblici.protocollo.ProDACAllegati;
import it.saga.pubblici.protocollo.ProDACAoo;
import it.saga.pubblici.protocollo.ProDACDestinatari;
import it.saga.pubblici.protocollo.ProDACMezziInvio;
import it.saga.pubblici.protocollo.ProDACParametri;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.protocollo.ProDACTitolario;
import it.saga.pubblici.protocollo.ProException;
import it.saga.pubblici.protocollo.ProHashFunction;
import it.saga.pubblici.protocollo.ProService;
import it.saga.pubblici.protocollo.ProUtil;
import it.saga.pubblici.protocollo.ProWsException;
import it.saga.pubblici.utentiruoli.UtrService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.activation.DataHandler;
import javax.xml.ws.WebServiceContext;

public class ProWSPddServiceEnte extends CmnSoap {
    private static final Log log = Log.getLog(ProWSPddServiceEnte.class);

    /**
     * The whole response text when registration succeeds; every other text this class returns
     * describes an error.
     */
    private static final String RESPONSE_OK = "OK";

    /**
     * Pattern used by toDate; buildAnagraficaImpresa formats the REA registration date in this
     * same shape before parsing it.
     */
    private static final String TO_DATE_DEFAULT = "yyyy-MM-dd";

    /**
     * The web service context is passed to CmnSoap, the base class whose inherited logon,
     * getSession, getContext and logOff methods are used below.
     */
    public ProWSPddServiceEnte(WebServiceContext wsContext) {
        super(wsContext);
    }

    /**
     * Returns "OK" on success or an error text otherwise. Every path inside the try, including the
     * early returns, ends in logOff through the finally block.
     */
    public String inviaSUAPEnte(CooperazioneSUAPEnte cooperazioneSUAPEnte)
            throws RemoteException, WebException
    {
        // verifichiamo se cooperazioneSUAPEnte è null
        if (cooperazioneSUAPEnte == null) {
            // This check runs before the try, so a null request gets its answer without any logon
            // or logoff.
            return getInviaSUAPEnteResponse("Errore: cooperazioneSUAPEnte null!").getReturn();
        }
        try {
            // eseguiamo il logon
            try {
                super.logon();
            } catch (WebException we) {
                // A failed logon is turned into response text instead of letting the WebException
                // propagate; logOff still runs in the finally block.
                return getInviaSUAPEnteResponse("Errore di Logon!").getReturn();
            }
            // estraiamo la session
            AutCFGUserSession session = getSession();
            if (session == null) {
                return getInviaSUAPEnteResponse("Errore: la session è null!").getReturn();
            }

            // estraggo l'alias dall'xml del protocollo
            CooperazioneSUAPEnte.Intestazione intestazione = cooperazioneSUAPEnte.getIntestazione();
            // estraiamo il suap competente, identificato da alias gestito da documale come codice AOO
            String alias = 	((intestazione != null) &&
                            (intestazione.getSuapCompetente() != null) &&
                            (intestazione.getSuapCompetente().getCodiceAoo() != null))?
                            intestazione.getSuapCompetente().getCodiceAoo() :
                            "";
            if (log.isTraceEnabled()) {
                log.trace("alias: " + alias);
            }
            // verifica la presenza dell'alias
            if (ProUtil.isNullOrEmpty(alias)) {
                // The alias is the header's SUAP competente AOO code, and any missing level of the
                // header yields an empty string. This lets one emptiness check reject all those
                // cases. The message is returned as a bare string, without going through
                // getInviaSUAPEnteResponse, so it is not trace-logged there.
                return "Errore: alias nullo!";
            }

            // The alias only gates the call; importFromSUAPEnte reads the same AOO code from the
            // request again.
            return inviaSUAPEnte_internal(session, cooperazioneSUAPEnte).getReturn();
        } finally {
            logOff();
        }
    }

    /**
     * Builds, checks and registers the protocol, in that order. The import messages are checked
     * first, so any warning added during import (recipients that could not be resolved, messages
     * on documents) stops processing before the permission check and registration. A SagaException
     * or RemoteException is turned into response text rather than rethrown.
     */
    private InviaSUAPEnteResponse inviaSUAPEnte_internal(AutCFGUserSession session, CooperazioneSUAPEnte cooperazioneSUAPEnte)
            throws RemoteException
    {
        try {
            if (log.isTraceEnabled()) {
                log.trace("inserisciProtocollo_internal");
            }
            ProConfig config = new ProConfig(session);
            // informazioni varie
            CooperazioneSUAPEnte.Intestazione intestazione = cooperazioneSUAPEnte.getIntestazione();

            ProDACProtocollo protocollo = importFromSUAPEnte(session, cooperazioneSUAPEnte);

            // existsNewWarningOrError is stricter than the later existsNewError check: warnings
            // alone are enough to refuse the protocol here. The flattened message text is sent
            // back to the caller.
            if (protocollo == null || protocollo.getMessages().existsNewWarningOrError()) {
                return getInviaSUAPEnteResponse("ERRORE ANAGRAFICA DURANTE LA PROTOCOLLAZIONE: " + protocollo.getMessages().getFlatText(session));
            }

            // The check runs on the built protocol because the permission it needs depends on the
            // protocol's direction (entrata, uscita or interno).
            boolean hasUserPermission = verificaPermessiProtocollazione(session, protocollo);
            if (!hasUserPermission) {
                return getInviaSUAPEnteResponse("L'utente non possiede il permesso di protocollazione " + protocollo.getDesTipoEui() + "!");
            }

            // registra returns the protocol instance used from here on. Only errors are checked
            // afterwards, so warnings raised during registration still lead to the OK response.
            protocollo = ProService.getBLG().registra(session, protocollo);

            if (protocollo == null || protocollo.getMessages().existsNewError()) {
                return getInviaSUAPEnteResponse("ERRORE DURANTE LA PROTOCOLLAZIONE: " + protocollo.getMessages().getSagaException().getMessage());
            }

            return getInviaSUAPEnteResponse(RESPONSE_OK);
        } catch (SagaException se) {
            se.printStackTrace();
            return getInviaSUAPEnteResponse("ERRORE DURANTE LA PROTOCOLLAZIONE: " + se.getMessage());
        }catch (RemoteException re) {
            re.printStackTrace();
            return getInviaSUAPEnteResponse("ERRORE DURANTE LA PROTOCOLLAZIONE: " + re.getMessage());
        }
    }


    /**
     * Builds the protocol without registering it. The steps are: resolve the AOO, build the base
     * through buildProtocolloFromSUAPEnte, link to an earlier protocol of the same pratica when
     * configured, pick the sending medium, resolve the recipients against the registry, and attach
     * summary warnings. Returns null when buildProtocolloFromSUAPEnte returns null.
     */
    private ProDACProtocollo importFromSUAPEnte(final AutCFGUserSession session,
                                                final CooperazioneSUAPEnte cooperazioneSUAPEnte)
            throws SagaException, RemoteException
    {
        ProConfig config = new ProConfig(session);

        CooperazioneSUAPEnte.InfoSchema infoSchema = cooperazioneSUAPEnte.getInfoSchema();
        CooperazioneSUAPEnte.Intestazione intestazione = cooperazioneSUAPEnte.getIntestazione();
        List<AllegatoCooperazione> allegati = cooperazioneSUAPEnte.getAllegato();

        ProDACProtocollo prot = new ProDACProtocollo();
        // leggo l'AOO per codice, in mancanza uso quella della session
        ProDACAoo aoo = ProService.getBLG().readAooByCodice(session, cleanString(intestazione.getSuapCompetente().getCodiceAoo()));
        if (log.isTraceEnabled()) {
            log.trace("Letta aoo con codice");
        }
        // The code was trimmed by cleanString, which turns a null or empty code into null before
        // the lookup. The fallback below uses the logged-on user's AOO when the lookup by code
        // finds nothing.
        if (aoo == null) {
            if (log.isTraceEnabled()) {
                log.trace("Letta aoo della session perché quella per codice non ha dato alcun esito.");
            }
            aoo = ProService.readAooUtenteCorrente(session);
        }

        // Re-reads the AOO by primary key, so a full record read is passed on whichever lookup
        // found it.
        aoo = (ProDACAoo)ProService.getBLG().read(session, new ProDACAoo(), aoo.getPkid());
        // leggo il codice della pratica
        String codicePratica = intestazione.getCodicePratica();

        if (log.isTraceEnabled()) {
            log.trace("codicePratica: " + codicePratica);
        }

        List<DocDestinatario> destinatari = new ArrayList<>();

        ModelloRiepilogo riepilogoObj = null;

        riepilogoObj = buildProtocolloFromSUAPEnte(session, cooperazioneSUAPEnte, config, aoo);
        if (null == riepilogoObj) {
            return null;
        }

        // The protocol built from the request replaces the empty one created above.
        prot = riepilogoObj.getProtocollo();
        // The summary's recipients are copied into the local list only when the protocol reports a
        // non-null destinatari collection. The local list drives both resolution passes below.
        if (prot.getDestinatari() != null) {
            destinatari.addAll(riepilogoObj.getDestinatari());
        }

        prot.setProtocollazioneManuale(false);

        if (log.isDebugEnabled()) {
            log.debug("- codice pratica: " + codicePratica);
        }

        // Example: codice pratica P1 and oggetto X give "CODICE PRATICA: P1 - X", truncated by the
        // setter; the text is uppercased further down.
        prot.setOggettoWithTruncation("CODICE PRATICA: " + codicePratica + " - " + prot.getOggetto());

        // When enabled, the pratica is tagged with the fixed type PDDSERVICEENTE, the same type
        // getProtocolloSuapeByCodPratica filters on, so later messages for the same pratica can
        // find this protocol.
        if (config.isPddServiceEnteAddIdPratica()) {
            prot.setTipoPratica("PDDSERVICEENTE");
            prot.setCodicePratica(codicePratica);
            if (log.isTraceEnabled()) {
                log.trace("codicePratica aggiunto non da XML ma da request.getIdPratica(): " + codicePratica);
            }

            // If an earlier non-annulled protocol of the same pratica exists, the new one takes
            // its classification and fascicolo and becomes its child.
            ProDACProtocollo pColl = getProtocolloSuapeByCodPratica(session, codicePratica);
            if (pColl != null) {
                if (log.isDebugEnabled()) {
                    log.debug("- ho trovato il seguente protocollo con lo stesso codice pratica: " + pColl);
                }

                //--- PROPONGO TITOLARIO E FASCICOLO DEL PROTOCOLLO TROVATO
                if (pColl.getTitolario() != null) {
                    if (log.isTraceEnabled()) {
                        log.trace("- propongo la classifica: " + pColl.getTitolario());
                    }
                    prot.setTitolario(pColl.getTitolario());
                    prot.setClassificazione(pColl.getTitolario());
                }
                if (pColl.getElementoDocumentale() != null && pColl.getElementoDocumentale().getFascicolo() != null) {
                    if (log.isTraceEnabled()) {
                        log.trace("- propongo il fascicolo: " + pColl.getElementoDocumentale().getFascicolo());
                    }
                    prot.setFascicoloDocumentale(pColl.getElementoDocumentale().getFascicolo());
                }
                //--- IMPOSTA IL PROTOCOLLO TROVATO COME PADRE
                if (log.isTraceEnabled()) {
                    log.trace("- protocollo padre: " + pColl.toString());
                }
                prot.setIdProtocolloPadre(pColl.getPkid());
                // The root is taken from the parent, or is the parent itself when the parent has
                // none. Parent pkid 10 with root 4 gives root 4; parent pkid 10 with no root gives
                // root 10.
                Long idProtocolloRoot = (pColl.getIdProtocolloRoot() != null)? pColl.getIdProtocolloRoot() : pColl.getPkid();
                prot.setIdProtocolloRoot(idProtocolloRoot);
            }
        }

        // Set after the base protocol is built, so a value carried by the template cannot replace
        // it.
        prot.setTipoEui("E");

        // estraggo gli altri parametri
        Long idMezzoInvio = config.getSuapeMezzoInvio();
        if (log.isTraceEnabled()) {
            log.trace("mezzo di invio per impresa in un giorno: " + idMezzoInvio);
        }

        // The configured medium is read by id. When none is configured, or the read returns null,
        // the default PEC privato medium is used, and its tipoMittdest is copied to the protocol.
        ProDACMezziInvio mezzoInvio = null;
        if (idMezzoInvio != null) {
            mezzoInvio = (ProDACMezziInvio)ProService.getBLG().read(session, new ProDACMezziInvio(), idMezzoInvio);
        }
        try {
            if (mezzoInvio == null) {
                mezzoInvio = ProService.getBLG().readMezzoInvioDefault(session, ProDACProtocollo.TIPO_PECPRIVATO);
            }
            prot.setMezzoInvio(mezzoInvio);
            prot.setTipoMittdest(mezzoInvio.getTipoMittdest());
        } catch (RemoteException re) {
            throw MsgUtils.toSagaException(re);
        }

        // refreshNominativo runs before the uppercasing, so the recomputed nominativo is
        // uppercased too.
        prot.refreshNominativo();

        if (prot.getOggetto() != null) {
            prot.setOggetto(prot.getOggetto().toUpperCase());
        }
        if (prot.getNominativo() != null) {
            prot.setNominativo(prot.getNominativo().toUpperCase());
        }

        // With forced multiple competence, a single recipient office is moved into the
        // recipient-office list and the single field is cleared, so the office ends up in only one
        // of the two.
        if (config.isCompetenzaMultiplaForced()) {
            if (log.isDebugEnabled()) {
            	log.debug("forzo il protocollo a: competenza multipla");
            }
            prot.setCompetenzaMultipla(Boolean.TRUE);

            if (prot.getUfficioDest() != null) {
                prot.setUfficiDestinatari(CmnUtils.asList(prot.getUfficioDest()));
                prot.setUfficioDest(null);
            }
        }

        // Shared by both passes. The first pass stores the resolved legal representative and its
        // carica description, and the second pass gives them to the enterprise as its reference
        // figure.
        An1DACAnagrafeUnica legaleRappr = null;
        String desCarica = null;

        // Failures on single recipients are collected here instead of aborting. They become one
        // warning, and that warning later makes inviaSUAPEnte_internal refuse the protocol.
        List<MsgDACMessage> anagWarningMsgs = new ArrayList<>();
        // prendo il legale rappresentante
        List<Integer> idxDestinatariProcessati = new ArrayList<>();
        // First pass. Every entry is looked up, but only entries whose resolved role is titolare
        // are added and their indexes recorded; the second pass skips recorded indexes, so each
        // titolare is added once. buildAnagraficaImpresa lists the enterprise before its
        // representative, which is why this separate pass is needed.
        for (int i=0; i<destinatari.size(); i++) {
            DocDestinatario d = destinatari.get(i);

            String anagInfo = "";
            if (d != null) {
                // Label used in warnings: the nominativo, or the cognome and nome joined by a
                // space when the nominativo is null.
                anagInfo = (d.getNominativo() != null)? d.getNominativo() : (d.getCognome() + " " + d.getNome());
            }

            try {
                // lookupAnagraficaParams
                DocLookupAnagraficaParams lookupParams = lookupAnagraficaParams(session, d, null, null);

                ProDACDestinatari pd = ProService.getBLGIntegrazioni()
                                .lookupOrCreateAn1NT(session, d, lookupParams);

                // When the protocol's medium is of portal type, each recipient gets the default
                // PEC privato medium instead. Otherwise the recipient uses the protocol's own
                // medium.
                if (ProDACProtocollo.TIPO_PORTALE.equals(mezzoInvio.getTipoMittdest())) {
                    ProDACMezziInvio mezzoInvioPd = ProService.getBLG().readMezzoInvioDefault(session, ProDACProtocollo.TIPO_PECPRIVATO);

                    pd.setTipoMittdest(ProDACProtocollo.TIPO_PECPRIVATO);
                    pd.setMezzoInvio(mezzoInvioPd);
                } else {
                    pd.setTipoMittdest(mezzoInvio.getTipoMittdest());
                    pd.setMezzoInvio(mezzoInvio);
                }

                if ("titolare".equals(pd.getRuolo())) {
                    legaleRappr = pd.getAnagraficaMittDest();
                    desCarica = pd.getDettaglio();
                    if (log.isDebugEnabled()) {
                        log.debug("--> IL DESTINATARIO N." + (i+1) +  ": " + d.toString());
                    }
                    if (log.isTraceEnabled()) {
                    		log.trace("- e' il legale rappresentante - carica: " + desCarica);
                    }

                    prot.addDestinatario(pd);
                    idxDestinatariProcessati.add(i);
                }
            } catch (Exception ex) {
                // A failing entry is not recorded as processed, so the second pass looks it up
                // again and may add a second warning for it.
                ex.printStackTrace();
                SagaException se = MsgUtils.toSagaException(ex);
                MsgDACMessage anagMsg = BsfMsg.newWarningMessage("L'anagrafica " + anagInfo + " non sarà inclusa al protocollo:");
                anagMsg.addChildMessages(BsfMsg.newWarningMessage(se.getMessage()));

                anagWarningMsgs.add(anagMsg);
            }
        }
        // cerco tutti gli altri, FIGURA RIFERITA AL LEGALE RAPPRESENTANTE
        for (int i=0; i<destinatari.size(); i++) {
            // Second pass over the remaining entries. An entry with role impresa gets the legal
            // representative found above as its reference figure, together with the carica
            // description.
            if (!idxDestinatariProcessati.contains(i)) {
                DocDestinatario d = destinatari.get(i);

                String anagInfo = "";
                if (d != null) {
                    anagInfo = (d.getNominativo() != null)? d.getNominativo() : (d.getCognome() + " " + d.getNome());
                }

                if (log.isDebugEnabled()) {
                    log.debug("== DESTINATARIO N." + (i+1) + ": " + d.toString() + " ==");
                }

                An1DACAnagrafeUnica figuraRif = null;
                String desFiguraRif = null;

                if ("impresa".equals(d.getRuolo())) {
                    figuraRif = legaleRappr;
                    desFiguraRif = desCarica;
                }

                try {
                    // lookupAnagraficaParams
                    DocLookupAnagraficaParams lookupParams = lookupAnagraficaParams(session, d, figuraRif, desFiguraRif);

                    ProDACDestinatari pd = ProService.getBLGIntegrazioni()
                                .lookupOrCreateAn1NT(session, d, lookupParams);

                    if (ProDACProtocollo.TIPO_PORTALE.equals(mezzoInvio.getTipoMittdest())) {
                        ProDACMezziInvio mezzoInvioPd = ProService.getBLG().readMezzoInvioDefault(session, ProDACProtocollo.TIPO_PECPRIVATO);

                        pd.setTipoMittdest(ProDACProtocollo.TIPO_PECPRIVATO);
                        pd.setMezzoInvio(mezzoInvioPd);
                    } else {
                        pd.setTipoMittdest(mezzoInvio.getTipoMittdest());
                        pd.setMezzoInvio(mezzoInvio);
                    }

                    // se l'anagrafica trovata differisce da quella in input, lo segnalo nelle note del protocollo
                    if (pd != null && pd.getAnagraficaMittDest() != null) {
                        // Builds a temporary registry record from the input names only to get the
                        // computed nominativo. That value overwrites the input's nominativo, and
                        // the ragione sociale falls back to it when absent.
                        An1DACAnagrafeUnica an1Input = new An1DACAnagrafeUnica();
                        an1Input.setCreated();
                        an1Input.setFisicaGiuridica(d.getFisicaGiuridica());
                        an1Input.setNome(d.getNome());
                        an1Input.setCognome(d.getCognome());
                        an1Input.updateNominativo();

                        if (an1Input.getNominativo() != null) {
                            d.setNominativo(an1Input.getNominativo());
                        }

                        if (d.getRagioneSociale() == null) {
                            d.setRagioneSociale(d.getNominativo());
                        }

                        // ragione sociale diversa da quella in input
                        boolean ragioneSocialeDiversa = (pd.getAnagraficaMittDest().getRagioneSociale() != null &&
                                                        !pd.getAnagraficaMittDest().getRagioneSociale().equals(d.getRagioneSociale()));

                        // nominativo diverso da quello in input
                        boolean nominativoDiverso = (pd.getAnagraficaMittDest().getNominativo() != null &&
                                                    !pd.getAnagraficaMittDest().getNominativo().equals(d.getNominativo()));

                        // When the registry record differs from the input in nominativo or ragione
                        // sociale, a line is appended to the protocol notes. It is separated by a
                        // newline from any existing text, and the whole note is uppercased before
                        // being stored.
                        if (ragioneSocialeDiversa || nominativoDiverso) {
                            String note = prot.getNote();
                            if (note == null) {
                                note = "";
                            } else if (!"".equals(note)) {
                                note += "\n";
                            }
                            String nominativoProt = null;
                            String nominativoInput = null;
                            if (pd.getAnagraficaMittDest().getNominativo() != null) {
                                nominativoProt = pd.getAnagraficaMittDest().getNominativo();
                                nominativoInput = d.getNominativo();
                            } else {
                                nominativoProt = pd.getAnagraficaMittDest().getRagioneSociale();
                                nominativoInput = d.getRagioneSociale();
                            }

                            // Example: when both differ the text is "nominativo e ragione
                            // sociale"; when only the ragione sociale differs it is "ragione
                            // sociale".
                            String attributiDifferenti = null;
                            if (nominativoDiverso) {
                                attributiDifferenti = "nominativo";
                            }
                            if (ragioneSocialeDiversa) {
                                if (attributiDifferenti == null) {
                                    attributiDifferenti = "";
                                } else {
                                    attributiDifferenti += " e ";
                                }
                                attributiDifferenti += "ragione sociale";
                            }

                            // update note del protocollo
                            note += "Il mittente del protocollo [" + nominativoProt + "] ha differente " + attributiDifferenti + " da [" + nominativoInput + "] ma stesso Codice Fiscale e/o Partita IVA.";
                            prot.setNoteWithTruncation(note.toUpperCase());
                        }
                    }

                    // A titolare resolved in this pass still updates the shared values, but
                    // entries already handled earlier in this pass do not see them.
                    if ("titolare".equals(pd.getRuolo())) {
                        legaleRappr = pd.getAnagraficaMittDest();
                        desCarica = pd.getDettaglio();
                        if (log.isTraceEnabled()) {
                        		log.trace("- e' il legale rappresentante - carica: " + desCarica);
                        }
                    }

                    prot.addDestinatario(pd);
                } catch (Exception ex) {
                    ex.printStackTrace();

                    SagaException se = MsgUtils.toSagaException(ex);
                    MsgDACMessage anagMsg = BsfMsg.newWarningMessage("L'anagrafica " + anagInfo + " non sarà inclusa al protocollo:");
                    anagMsg.addChildMessages(BsfMsg.newWarningMessage(se.getMessage()));

                    anagWarningMsgs.add(anagMsg);
                }
            }
        }

        // Each summary is null when there is nothing to report. Non-null summaries are added with
        // addNoThrow, so the protocol carries them back to inviaSUAPEnte_internal, where they stop
        // registration.
        MsgDACMessage anagraficaWaringMsg = getAnagraficaWarningMsg(session, anagWarningMsgs);
        if (anagraficaWaringMsg != null) {
            log.info("ATTENZIONE: controllare i warning di inserimento anagrafica");
        }

        MsgDACMessage verificaFirmaWarningMsg = getVerificaFirmaWarningMsg(session, prot);
        if (verificaFirmaWarningMsg != null) {
            log.info("ATTENZIONE: controllare i warning di verifica firma");
        }

        if (anagraficaWaringMsg != null) {
            prot.getMessages().addNoThrow(anagraficaWaringMsg);
        }
        if (verificaFirmaWarningMsg != null) {
            prot.getMessages().addNoThrow(verificaFirmaWarningMsg);
        }

        return prot;
    }

    /**
     * Returns null for a null or empty value, otherwise the trimmed value.
     */
    private String cleanString(String valore) {
        if (ProUtil.isNullOrEmpty(valore)) {
            return null;
        }
        return CmnStringUtils.trim(valore);
    }

    /**
     * Wraps a message in the SOAP response type and traces it; callers return only its text.
     */
    private InviaSUAPEnteResponse getInviaSUAPEnteResponse(String messaggio) {
        if (log.isTraceEnabled()) {
            log.trace("messaggio response: " + messaggio);
        }
        InviaSUAPEnteResponse response = new InviaSUAPEnteResponse();
        response.setReturn(messaggio);
        return response;
    }

    /**
     * An empty code is treated like null, and null selects the BLG's default AOO instead of a
     * lookup by code.
     */
    private ProDACAoo readAooByCodice(AutCFGUserSession session, ProBLG blg,  String codiceAOO)
            throws SagaException, RemoteException
    {
        ProDACAoo aoo = null;

        if ("".equals(codiceAOO)) {
            codiceAOO = null;
        }
        if (codiceAOO == null) {
            aoo = blg.readDefaultAoo(session);
        } else {
            aoo = blg.readAooByCodice(session, codiceAOO);
        }

        return aoo;
    }

    /**
     * Maps the protocol's direction to a permission of the pro application. The checks are not
     * exclusive: when several flags are true the last one wins, so interno beats uscita, which
     * beats entrata. A protocol with no direction gets false without any lookup.
     */
    private boolean verificaPermessiProtocollazione(AutCFGUserSession session, ProDACProtocollo protocollo) {
        if (log.isTraceEnabled()) {
            log.trace("Verifico i permessi di protocollazione");
        }
        boolean hasPermission = false;

        String permesso = null;
        if (protocollo.isInEntrata()) {
            permesso = "protocolla_ingresso";
        }
        if (protocollo.isInUscita()) {
            permesso = "protocolla_uscita";
        }
        if (protocollo.isInterno()) {
            permesso = "protocolla_interno";
        }

        if (permesso == null) {
            return hasPermission;
        }

        if (log.isTraceEnabled()) {
            log.trace("Permesso da controllare: [" + permesso + "] per il protocollo " + protocollo.getDesTipoEui());
        }
        hasPermission = userSessionHasPermission(session, "pro", permesso);
        return hasPermission;
    }

    /**
     * Returns false for a null session or when the permission service throws; the exception is
     * printed, not propagated.
     */
    private boolean userSessionHasPermission(AutCFGUserSession userSession, String appPrefix, String permesso) {
		boolean userHasPermission = false;

		if (userSession == null) {
			return userHasPermission;
		}

		try {
			if (log.isTraceEnabled()) {
				log.trace("Verifico il permesso: " + permesso);
			}
			userHasPermission = UtrService.getBLG().userHasPermission(userSession, appPrefix, permesso);
			
		} catch (SagaException se) {
			se.printStackTrace();
			return false;
		} catch (RemoteException re) {
			re.printStackTrace();
			return false;
		}
		
		return userHasPermission;
	}

    /**
     * Looks up an active classification (no end date) with the trimmed code in the given AOO, then
     * falls back to readTitolarioByCodClassificaExp. No match raises a ProWsException with code
     * -104. A RemoteException or ProException caught here is rethrown as a RemoteException with
     * the same message.
     */
    private ProDACTitolario getTitolario(AutCFGUserSession session, String classifica, ProDACAoo aoo)
            throws SagaException, RemoteException
    {
    	try {
    		classifica = classifica.trim();
        
        ProDACTitolario titolario = null;
        titolario = (ProDACTitolario)ProService.getBLG()
                .readCollection(session, "FROM ProDACTitolario o WHERE o.dataFin is null and o.codTitolario=? and o.idAoo=?", new Object[] { classifica, aoo.getPkid() })
                .getFirstDAC();
        
        if (titolario == null) {
            titolario = ProService.getBLG().readTitolarioByCodClassificaExp(session, classifica, aoo);
        }
        
        if (titolario == null) {
            throw new ProWsException(-104, "Errore in fase di protocollazione: Titolario inesistente");
        }
        if (log.isTraceEnabled()) {
            log.trace("Titolario dopo query denominazione: " + titolario.getDenominazione());
        }

        return titolario;
    	} catch (RemoteException ex) {
    		ex.printStackTrace();
    		throw new RemoteException(ex.getMessage(), ex);
    	} catch (ProException ex) {
    		ex.printStackTrace();
    		throw new RemoteException(ex.getMessage(), ex);
    	}
    }

    /**
     * Traces each field of the SUAP details and returns the same object, or null for null input.
     */
    private EstremiSuap getEstremiSuap(EstremiSuap estremiSuap) {
        if (log.isTraceEnabled()) {
            log.trace("getEstremiSuap");
        }

        if (estremiSuap == null) {
            return null;
        }

        String value = estremiSuap.getValue();
        if (log.isTraceEnabled()) {
            log.trace("value: " + value);
        }

        String codiceAmministrazione = estremiSuap.getCodiceAmministrazione();
        if (log.isTraceEnabled()) {
            log.trace("codiceAmministrazione: " + codiceAmministrazione);
        }

        String codiceAoo = estremiSuap.getCodiceAoo();
        if (log.isTraceEnabled()) {
            log.trace("codiceAoo: " + codiceAoo);
        }

        BigInteger identificativoSuap = estremiSuap.getIdentificativoSuap();
        if (log.isTraceEnabled()) {
            log.trace("identificativoSuap: " + identificativoSuap);
        }

        String codiceCatastale = estremiSuap.getCodiceCatastale();
        if (log.isTraceEnabled()) {
            log.trace("codiceCatastale: " + codiceCatastale);
        }

        return estremiSuap;
    }


    /**
     * Collects the offices that match the entities and skips entries with no match. Returns null,
     * not an empty list, both for null or empty input and when nothing matches.
     */
    private List<OrgDACOrganigramma> getUfficiFromEstremiEnte(AutCFGUserSession session, List<EstremiEnte> estremiEnte) throws SagaException {
        List<OrgDACOrganigramma> ufficiDestinatari = new ArrayList<OrgDACOrganigramma>();

        if (estremiEnte == null || estremiEnte.size()==0) {
            return null;
        }

        for (int i=0; i<estremiEnte.size(); i++) {
            EstremiEnte estremoEnte = estremiEnte.get(i);

            if (log.isTraceEnabled()) {
                log.trace("elaboro estremoEnte #" + i);
            }
            OrgDACOrganigramma ufficioDestinatario = getUfficioFromEstremoEnte(session, estremoEnte);

            if (ufficioDestinatario != null) {
                ufficiDestinatari.add(ufficioDestinatario);
            }
        }

        return (ufficiDestinatari != null && ufficiDestinatari.size() > 0)? ufficiDestinatari : null;
    }

    /**
     * The entity's value is used as the office code; the other fields are only traced. A
     * RemoteException becomes a SagaException.
     */
    private OrgDACOrganigramma getUfficioFromEstremoEnte(AutCFGUserSession session, EstremiEnte estremoEnte) throws SagaException {
        OrgDACOrganigramma ufficio = null;
        try {
            if (log.isTraceEnabled()) {
                log.trace("getEstremoEnte");
            }

            if (estremoEnte == null) {
                return null;
            }

            String value = estremoEnte.getValue();
            if (log.isTraceEnabled()) {
                log.trace("value: " + value);
            }

            String codiceAmministrazione = estremoEnte.getCodiceAmministrazione();
            if (log.isTraceEnabled()) {
                log.trace("codiceAmministrazione: " + codiceAmministrazione);
            }
            
            String codiceAoo = estremoEnte.getCodiceAoo();
            if (log.isTraceEnabled()) {
                log.trace("codiceAoo: " + codiceAoo);
            }
            
            String pec = estremoEnte.getPec();
            if (log.isTraceEnabled()) {
                log.trace("pec: " + pec);
            }
            
            ufficio = ProService.getBLG().readUfficioByCodUfficio(session, value);
            if (ufficio == null) {
                return null;
            }

            return ufficio;
        } catch(RemoteException re) {
            throw MsgUtils.toSagaException(re);
        }
    }

    /**
     * Traces each enterprise field and returns the input unchanged; null input gives null.
     */
    private AnagraficaImpresa getAnagraficaImpresa(AnagraficaImpresa anagraficaImpresa) {
        if (log.isTraceEnabled()) {
            log.trace("getAnagraficaImpresa");
        }

        if (anagraficaImpresa == null) {
            return null;
        }

        FormaGiuridica formaGiuridica = anagraficaImpresa.getFormaGiuridica();
        if (log.isTraceEnabled()) {
            log.trace("formaGiuridica: " + formaGiuridica);
        }

        String ragioneSociale = anagraficaImpresa.getRagioneSociale();
        if (log.isTraceEnabled()) {
            log.trace("ragioneSociale: " + ragioneSociale);
        }

        String codiceFiscale = anagraficaImpresa.getCodiceFiscale();
        if (log.isTraceEnabled()) {
            log.trace("codiceFiscale: " + codiceFiscale);
        }

        String partitaIva = anagraficaImpresa.getPartitaIva();
        if (log.isTraceEnabled()) {
            log.trace("partitaIva: " + partitaIva);
        }

        CodiceREA codiceREA = anagraficaImpresa.getCodiceREA();
        if (log.isTraceEnabled()) {
            log.trace("codiceREA: " + codiceREA);
        }

        Stato stato = anagraficaImpresa.getStato();
        if (log.isTraceEnabled()) {
            log.trace("stato: " + stato);
        }

        String identificativoLegale = anagraficaImpresa.getIdentificativoLegale();
        if (log.isTraceEnabled()) {
            log.trace("identificativoLegale: " + identificativoLegale);
        }

        String vat = anagraficaImpresa.getVat();
        if (log.isTraceEnabled()) {
            log.trace("vat: " + vat);
        }

        IndirizzoConRecapiti indirizzo = anagraficaImpresa.getIndirizzo();
        if (log.isTraceEnabled()) {
            log.trace("indirizzo: " + indirizzo);
        }

        AnagraficaRappresentante legaleRappresentante = anagraficaImpresa.getLegaleRappresentante();
        if (log.isTraceEnabled()) {
            log.trace("legaleRappresentante: " + legaleRappresentante);
        }

        return anagraficaImpresa;
    }

    /**
     * Reads a fascicolo by pkid, or returns null for a null id.
     */
    private DocDACFascicoli getFascicolo(AutCFGUserSession session, Long idFascicolo) throws SagaException {
        if (idFascicolo != null) {
            if (log.isTraceEnabled()) {
                log.trace("Leggo il DocDACFascicolo con pkid: " + idFascicolo);
            }
            try {
                DocDACFascicoli fascicolo = (DocDACFascicoli)DocService.getBLGFlows().read(session, new DocDACFascicoli(), idFascicolo);

                // se il titolario del fascicolo è un proxy lo rileggo per intero
                if (CdtUtils.isProxy(fascicolo.getTitolario())) {
                    // A titolario loaded as a proxy is replaced by a full read, so callers can use
                    // its fields.
                    fascicolo.setTitolario((ProDACTitolario) ProService.getBLG().read(session, new ProDACTitolario(), fascicolo.getTitolario().getPkid()));
                }
                return fascicolo;
            } catch(RemoteException ex) {
                throw MsgUtils.toSagaException(ex);
            }
        }
        return null;
    }

    /**
     * Finds a fascicolo by year and number, using the protocol's AOO and classification as the
     * scope of the search.
     */
    private DocDACFascicoli getFascicolo(AutCFGUserSession session, ProDACProtocollo protocolloDocumento, String annoFascicolo, String numeroFascicolo)
            throws SagaException, RemoteException
    {
        ProDACAoo aoo = protocolloDocumento.getAoo();
        ProDACTitolario classificaDocumento = protocolloDocumento.getClassificazione();

        return DocService.getBLGFlows().getFascicoloAnnoNumeroByWS(session, aoo, classificaDocumento, annoFascicolo, numeroFascicolo);
    }

    /**
     * The first attachment becomes the main document. The others become ProDACAllegati, each with
     * its description uppercased, its hash and its computed document type. Example: three
     * attachments give one main document and numAllegati 2. With a single attachment numAllegati
     * is left as it was, and a null or empty list leaves the protocol unchanged.
     */
    private ProDACProtocollo setAllegatiCooperazione(AutCFGUserSession session, ProDACProtocollo protocollo, List<AllegatoCooperazione> allegatiCooperazione)
            throws SagaException
    {
        RepDACDocument doc;
    	Integer tipoDoc;
        try {
            if (allegatiCooperazione != null && allegatiCooperazione.size() > 0) {
                for (int i=0; i<allegatiCooperazione.size(); i++) {
                    AllegatoCooperazione allegatoCooperazione = allegatiCooperazione.get(i);

                    doc = buildAllegato(allegatoCooperazione);

                    // il primo allegato diventa il documento principale
                    if (i == 0) {
                        tipoDoc = ProService.getBLGIntegrazioni().computeTipoDocumento(session, doc);
                        if (log.isTraceEnabled()) {
                            log.trace("tipoDoc: " + tipoDoc);
                        }
                        protocollo.setDocumentoFromAttachment(doc, tipoDoc);
                    } else {
                        ProDACAllegati all = new ProDACAllegati();
                        all.setCreated();

                        String descrizioneAllegato = (doc.getDocumentDescription() != null) ? doc.getDocumentDescription().toUpperCase() : null;
                        all.setDescrizioneWithTruncation(descrizioneAllegato);

                        all.setDocumento(doc);
                        all.setImpronta(ProHashFunction.getDefault().computeHash(doc));
                        tipoDoc = ProService.getBLGIntegrazioni().computeTipoDocumento(session, doc);
                        all.setTipoDocumento(tipoDoc);
                        protocollo.addAllegato(all, true);
                    }

                    // il documento principale non è conteggiato tra gli allegati
                    if (i > 0) {
                        // Written again on each later iteration with the same value: the total
                        // minus the main document.
                        protocollo.setNumAllegati(new Long(allegatiCooperazione.size()-1));
                    }
                }
            }
            return protocollo;
        } catch(RemoteException re) {
            re.printStackTrace();
        	throw MsgUtils.handleException(re);
        }
    }

    /**
     * Returns the oldest (lowest pkid) non-annulled protocol of type PDDSERVICEENTE with the given
     * pratica code, or null. The document element, its fascicolo and the titolario are fetched in
     * the same query, so importFromSUAPEnte can read them from the result.
     */
    private ProDACProtocollo getProtocolloSuapeByCodPratica(AutCFGUserSession session, String codicePratica)
            throws SagaException
    {
        try {
            return (ProDACProtocollo)ProService.getBLG()
            .readCollection(session,
                "select p from ProDACProtocollo p "
                + "left join fetch p.elementoDocumentale "
                + "left join fetch p.elementoDocumentale.fascicolo "
                + "left join fetch p.titolario "
                + "where p.codicePratica=? and p.tipoPratica=? and p.dtAnnull is null order by p.pkid asc",
                new Object[] { codicePratica, "PDDSERVICEENTE" })
            .getFirstDAC();
        } catch (RemoteException re) {
            re.printStackTrace();
        	throw MsgUtils.handleException(re);
        }
    }
    
   /**
    * Maps the request header to a protocol plus a recipient list. An optional template, named by
    * the repertorio setting, provides the starting protocol; if the setting names a template that
    * does not exist, that is an error. Returns null when the header is absent.
    */
   private ModelloRiepilogo buildProtocolloFromSUAPEnte
            (AutCFGUserSession session, CooperazioneSUAPEnte cooperazioneSuapEnte, ProConfig config, ProDACAoo aoo)
            throws SagaException {
        ProDACProtocollo prot = new ProDACProtocollo();
        prot.setInsertFromWS(false);
        //--- ------------------------------------------------------
        try {
        	if (!ProUtil.isNullOrEmpty(config.getPddServiceEnteRepertorio())) {
	        	if (log.isTraceEnabled()) {
	        		log.trace("Cerco il prontuario: " + config.getPddServiceEnteRepertorio());
	        	}
	        	DocDACTemplate template = DocService.getBLGFlows().readTemplateByCod(session, config.getPddServiceEnteRepertorio());
	        	
	        	if (template != null) {
	        		DocDACDocumenti elementoDocumentale = DocService.getBLGFlows().buildDocumentFromTemplate(session, template.getPkid());
	        		prot = DocFlowsUtils.buildProtocolloFromDocument(session, elementoDocumentale);
	        		// The template's document element is dropped; only the protocol fields built
	        		// from it are kept.
	        		prot.setElementoDocumentale(null);
	        	} else {
	        		throw new SagaException(new Exception("Prontuario di classificazione con codice " + config.getPddServiceEnteRepertorio() + " non trovato!"));
	        	}
        	}
        } catch (RemoteException re) {
        	throw MsgUtils.toSagaException(re);
        }
        //--- ------------------------------------------------------
        
        prot.setProtocollo("U");
        // Set after the template step, so these values override whatever the template carried.
        prot.setInsertFromWS(false);
        prot.setArchiviato(Boolean.FALSE);
        //--- ----------------------------------------------------
        
    	String domicilioElettronicoPratica = null;
		
        List<DocDestinatario> destinatari = new ArrayList<>();
        CooperazioneSUAPEnte.Intestazione intestazione = cooperazioneSuapEnte.getIntestazione();
        if (intestazione != null) {
            List<EstremiEnte> estremiEnte = intestazione.getEnteDestinatario();
    	    
            // Only the first non-null entity is used: found becomes true for it and the loop
            // breaks, while null entries are skipped.
            if (estremiEnte != null && estremiEnte.size()>0) {
                // si usa il primo estremo ente non nullo
                for (int i=0; i<estremiEnte.size(); i++) {
                    boolean found = false;

                    EstremiEnte estremoEnte = estremiEnte.get(i);

                    if (estremoEnte != null) {            	
	                    found = true;
	                    //--- ------------------------------------------------
	                    // cerco l'aoo nella lista estremi
	                    String codiceAoo = estremoEnte.getCodiceAoo();

	                    if (!ProUtil.isNullOrEmpty(codiceAoo)) {
		                    try {
		                        // The entity's AOO code is looked up only when the caller passed
		                        // no AOO; otherwise the caller's AOO is kept. The entity's code is
		                        // stored as codAooDest in both cases.
		                        if (aoo == null) {
		                            aoo = ProService.getBLG().readAooByCodice(session, codiceAoo);
		                        }
		                    } catch (RemoteException re) {
		                        throw MsgUtils.toSagaException(re);
		                    }
	                    }
	                    if (aoo != null && aoo.getPkid() != null) {
							prot.setAoo(aoo);
							prot.setIdAoo(aoo.getPkid());
	                    }
                        prot.setCodAooDest(codiceAoo);
	                    //--- imposta il codice amministrazione
	                    prot.setCodAmministrazione(estremoEnte.getCodiceAmministrazione());
	                    //--- ------------------------------------------------
	                    // il valore dell'estremo ente è il codice dell'ufficio mittente interno
	                    String mittenteInterno = estremoEnte.getValue();

	                    // The entity's value names the internal sender office; getMittenteInterno
	                    // may fall back to an office of the logged-on user.
	                    if (!ProUtil.isNullOrEmpty(mittenteInterno)) {
	                    	OrgDACOrganigramma ufficio = getMittenteInterno(session, mittenteInterno, prot.getAoo(), config);

	                        if (ufficio != null) {
	                            prot.setUfficioMitt(ufficio);
	                        }
	                    }
	                }

	                if (found) {
	                    break;
	                }
	            }

                // The enterprise and its legal representative become the recipients, with
                // buildAnagraficaImpresa putting the enterprise first.
                AnagraficaImpresa anagraficaImpresa = intestazione.getImpresa();

                if (anagraficaImpresa != null) {
                	List<DocDestinatario> dd = buildAnagraficaImpresa(anagraficaImpresa);

                	if (dd != null) {
                        destinatari.addAll(dd);
                    }
                }

                OggettoCooperazione oggettoComunicazione = intestazione.getOggettoComunicazione();
                if (oggettoComunicazione != null) {
                    String tipoProcedimento = oggettoComunicazione.getTipoCooperazione();
                    if (log.isTraceEnabled()) {
                        log.trace("tipoProcedimento: " + tipoProcedimento);
                    }

                    // Runs only when the cooperation type is non-empty and the template's document
                    // type has a code but no pkid. The type is then reloaded by its uppercased
                    // code, and the lookup expects exactly one match.
                    if (!ProUtil.isNullOrEmpty(tipoProcedimento)) {
                        try {
                            DocDACTipiDocumento tipoDoc = prot.getTipologiaDocumentale();
                            if (tipoDoc != null && tipoDoc.getPkid() == null && tipoDoc.getCodice() != null) {
                                String codiceTipoDoc = tipoDoc.getCodice().toUpperCase();

                                tipoDoc = (DocDACTipiDocumento)DocService.getBLGFlows()
                                        .readCollection(session, "from DocDACTipiDocumento td where td.codice=?", new Object[] { codiceTipoDoc })
                                        .getFirstAndOnlyItem("tipo documento con codice: " + codiceTipoDoc);

                                if (tipoDoc == null) {
                                    throw new SagaException(new Exception("Il tipo documento con codice '" + codiceTipoDoc + "' non è presente nel sistema."));
                                } else {
                                    prot.setTipologiaDocumentale(tipoDoc);
                                }
                            }
                        } catch (RemoteException re) {
                            throw MsgUtils.toSagaException(re);
                        }
                    }
                    
                    TipoIntervento objTipoIntervento = intestazione.getOggettoPratica().getTipoIntervento();
                    String tipoIntervento = objTipoIntervento.value();

                    // The plain communication text becomes the oggetto, while the notes get the
                    // same text with a prefix.
                    String oggetto = oggettoComunicazione.getValue();
                    prot.setOggettoWithTruncation(oggetto);

                    String prefix = "";
	                // Example: cooperation type T and intervention "a" give the notes "T [A] -
	                // text". When neither is present the prefix stays empty and the notes equal
	                // the text.
	                if (tipoProcedimento != null) {
	                    prefix += tipoProcedimento;
	                }
	                if (!ProUtil.isNullOrEmpty(tipoIntervento)) {
	                	prefix += " [" + tipoIntervento.toUpperCase() + "]";
	                }
	                if (prefix != null && !"".equals(prefix)) {
	                	oggetto = prefix + " - " + oggetto;
	                }

	                if (log.isTraceEnabled()) {
	                    log.trace("- oggetto: " + oggetto);
	                }
	                prot.setNoteWithTruncation(oggetto);
                }

                String codicePratica = intestazione.getCodicePratica();
                if (codicePratica != null) {
                	// Uses a different setting from the one importFromSUAPEnte checks, but both
                	// tag the pratica in the same way.
                	if (config.isSuapeAddIdPratica()) {
                        prot.setTipoPratica("PDDSERVICEENTE");
                        prot.setCodicePratica(codicePratica);
                    }
                	if (log.isTraceEnabled()) {
                        log.trace("- codice pratica modello riepilogo: " + prot.getCodicePratica());

                    }
                }

                // The SUAP's own registration number and date, converted from the XML calendar to
                // a Date, are copied as the sender's protocol only when both exist and the number
                // parses as a Long. "123" is kept; "123/A" is dropped, with only a printed stack
                // trace.
                ProtocolloSUAP intestazioneProtocollo = intestazione.getProtocollo();
                if (intestazioneProtocollo != null) {
                    String suapCodiceAmministraziona = intestazioneProtocollo.getCodiceAmministrazione();
                    String suapCodiceAoo = intestazioneProtocollo.getCodiceAoo();
                    Date dataProt = (intestazioneProtocollo.getDataRegistrazione() != null)? intestazioneProtocollo.getDataRegistrazione().toGregorianCalendar().getTime() : null;
                    String numProt = intestazioneProtocollo.getNumeroRegistrazione();
                    if (numProt != null && dataProt != null) {
                        if (log.isDebugEnabled()) {
                            log.debug("- protocollo: " + numProt + " - data: " + dataProt);
                        }

                        try {
                            // il numero di protocollo mittente è accettato solo se numerico
                            Long.valueOf(numProt);

                            prot.setNumProtMittWithTruncation(numProt);
                            prot.setDataProtMitt(dataProt);
                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            
            // Attachments are added last, so the main document is set on the protocol instance
            // that is returned in the summary.
            prot = setAllegatiCooperazione(session, prot, cooperazioneSuapEnte.getAllegato());
            ModelloRiepilogo riepilogoObj = new ModelloRiepilogo(prot, destinatari);
            if (!ProUtil.isNullOrEmpty(domicilioElettronicoPratica)) {
				riepilogoObj.setDomicilioElettronicoPratica(domicilioElettronicoPratica);
			}

            return riepilogoObj;
        }
        return null;
    }

    /**
     * An office found by code is discarded if it belongs to a different AOO. With docFlows enabled
     * and no office yet, the first office of the logged-on user within the AOO is used. Returns
     * null when neither step finds one.
     */
    private OrgDACOrganigramma getMittenteInterno(AutCFGUserSession session, String mittenteInterno, ProDACAoo aoo, ProConfig config) throws SagaException {
        try {
            OrgDACOrganigramma ufficioMittenteInterno = null;
            if (!ProUtil.isNullOrEmpty(mittenteInterno)) {
                ufficioMittenteInterno = OrgService.getBLG().readUfficioByCodUfficio(session, mittenteInterno);

                // The office is kept when it has no AOO of its own or its AOO matches the given
                // one.
                if (ufficioMittenteInterno != null && ufficioMittenteInterno.getIdAoo() != null && !ufficioMittenteInterno.getIdAoo().equals(aoo.getPkid())) {
                    ufficioMittenteInterno = null;
                }
            }

            if (ufficioMittenteInterno == null && config.isDocFlows()) {
                log.info("session: " + session);
                log.info("session.getLogonUser() " + session.getLogonUser());
                log.info("aoo.getPkid(): " + aoo.getPkid());
                OrgDACOrganigramma[] ufficiUtente = OrgService.getBLG().readUfficiUtente(session, session.getLogonUser(), aoo.getPkid());
                if (log.isTraceEnabled()) {
                    log.trace("uffici appartenenza utente: " + CmnUtils.asList(ufficiUtente));
                }
                if (ufficiUtente != null && ufficiUtente.length > 0) {
                    OrgDACOrganigramma uffMitt = ufficiUtente[0];
                    if (log.isDebugEnabled()) {
                        log.debug("imposto l'ufficio mittente a: " + uffMitt);
                    }
                    ufficioMittenteInterno = uffMitt;
                }
            }

            return ufficioMittenteInterno;
        } catch(RemoteException ex) {
            throw MsgUtils.handleException(ex);
        } catch(AutEXCSessionException ex) {
            throw MsgUtils.handleException(ex);
        }
    }

    /**
     * Returns the enterprise entry, then the legal representative when there is one. The
     * enterprise defaults to a legal person (G) and is switched to a natural person (F) for
     * category INDIVIDUALE, code DI, or a codice fiscale of 16 characters. An enterprise that is a
     * natural person also takes the representative's nome and cognome.
     */
    private List<DocDestinatario> buildAnagraficaImpresa(AnagraficaImpresa anagraficaImpresa) throws SagaException {
        if (log.isTraceEnabled()) {
            log.trace("buildAnagraficaImpresa");
        }

        List<DocDestinatario> result = new ArrayList<DocDestinatario>();
        // impresa
        DocDestinatario d = new DocDestinatario();
        d.setRuolo("impresa");
        d.setFisicaGiuridica("G"); // default to GIURIDICA

        // naturagiuridica
        FormaGiuridica formaGiuridica = anagraficaImpresa.getFormaGiuridica();
        if (formaGiuridica != null) {
            String desNaturaGiuridica = formaGiuridica.getValue();
            if (log.isTraceEnabled()) {
                log.trace("desNaturaGiuridica: " + desNaturaGiuridica);
            }
            d.setDesNaturaGiuridica(desNaturaGiuridica);

            String codice = formaGiuridica.getCodice();
            if (log.isTraceEnabled()) {
                log.trace("codice: " + codice);
            }
            // The code XX is not stored as the natura giuridica code; the description is stored
            // either way.
            if (!"XX".equals(codice)) {
                d.setCodNaturaGiuridica(codice);
            }

            String categoria = formaGiuridica.getCategoria();
            if (log.isTraceEnabled()) {
                log.trace("categoria: " + categoria);
            }
            //--- forza a persona FISICA nel caso di DITTE INDIVIDUALI --------------------------------------------
            if ("INDIVIDUALE".equalsIgnoreCase(categoria) || "DI".equalsIgnoreCase(codice)) {
                // The category match ignores case, as does the DI code match.
                d.setFisicaGiuridica("F");
            }
        }

        // dati
        String nominativo = anagraficaImpresa.getRagioneSociale().toUpperCase();
        if (log.isTraceEnabled()) {
            log.trace("- nominativo (ragione-sociale): " + nominativo);
        }
        // The ragione sociale, already uppercased, is cut to 255 characters.
        d.setNominativo(nominativoWithTruncation(nominativo));

        d.setCodiceFiscale(anagraficaImpresa.getCodiceFiscale());
        if (log.isTraceEnabled()) {
            log.trace("- codice fiscale: " + d.getCodiceFiscale());
        }

        d.setPartitaIva(anagraficaImpresa.getPartitaIva());
        if (log.isTraceEnabled()) {
            log.trace("- partita iva: " + d.getPartitaIva());
        }
        
        // un codice fiscale di 16 caratteri indica una persona fisica
        if (d.getCodiceFiscale() != null && d.getCodiceFiscale().length() == 16 && "G".equals(d.getFisicaGiuridica())) {
        	// This switch happens only while the entry is still a legal person, so the result is F
        	// whichever rule applies first.
        	if (log.isDebugEnabled()) {
        		log.debug("l'anagrafica dell'impresa presenta il codice fiscale da 16 caratteri --> forzo a PERSONA FISICA");
        	}
        	d.setFisicaGiuridica("F");
        }

        // codice rea
        CodiceREA codiceREA = anagraficaImpresa.getCodiceREA();
        if (codiceREA != null) {
            d.setNumREA(codiceREA.getValue());
            d.setProvREA(codiceREA.getProvincia());
            
            if (log.isTraceEnabled()) {
                log.trace("- n. iscrizione REA: " + d.getNumREA() + ", provincia=" + d.getProvREA());
            }

            // The REA date is rebuilt as text in the TO_DATE_DEFAULT shape, with the year padded
            // to four digits and month and day to two, and then parsed by toDate. An absent date
            // gives an empty string, and no date is set.
            String dataRea = (codiceREA.getDataIscrizione() != null)? String.format("%04d-%02d-%02d", codiceREA.getDataIscrizione().getYear(), codiceREA.getDataIscrizione().getMonth(), codiceREA.getDataIscrizione().getDay()) : "";

            if (log.isTraceEnabled()) {
                log.trace("- data iscrizione REA: " + dataRea);
            }
            
            if (!ProUtil.isNullOrEmpty(dataRea)) {
                d.setDataREA(toDate(dataRea));
            }
        }
        // indirizzo
        IndirizzoConRecapiti indirizzo = anagraficaImpresa.getIndirizzo();
        if (indirizzo != null) {
            buildIndirizzoConRecapito(indirizzo, d);
        }

        result.add(d);
        // legale rappresentante
        AnagraficaRappresentante legaleRappresentante = anagraficaImpresa.getLegaleRappresentante();
        if (legaleRappresentante != null) {
            DocDestinatario destLegRapp = parseLegaleRappresentante(legaleRappresentante);

            if (destLegRapp != null) {
            	// For an enterprise that is a natural person, the ragione sociale keeps the
            	// enterprise name, while nome and cognome come from the representative. The
            	// representative entry is added in both branches.
            	if ("F".equals(d.getFisicaGiuridica())) {
            		if (log.isDebugEnabled()) {
            			log.debug("l'impresa e' una persona fisica --> si tratta di una DITTA INDIVIDUALE");
                    }
                    d.setRagioneSociale(d.getNominativo());
                    d.setNome(destLegRapp.getNome());
                    d.setCognome(destLegRapp.getCognome());
                    if (log.isTraceEnabled()) {
                        log.trace("- nome: " + d.getNome() + ", cognome: " + d.getCognome());
                    }
                    if (log.isTraceEnabled()) {
                        log.trace("- ragiore sociale: " + d.getRagioneSociale());
                    }
                    result.add(destLegRapp);
            	} else {
                    result.add(destLegRapp);
                }
            }
        }

        return result;
    }

    /**
     * Null and empty values are returned as they are; longer text is cut to 255 characters.
     */
    private static String nominativoWithTruncation(String nominativo) {
        if (nominativo != null && nominativo.length() > 0) {
            nominativo = CmnStringUtils.truncate(nominativo, 255);
        }
        return nominativo;
    }

    /**
     * Copies the municipality, province abbreviation, CAP, street and the first non-null e-mail
     * and phone into the recipient. Municipality fields are set only when non-empty. The province
     * name and its ISTAT code are only traced.
     */
    private void buildIndirizzoConRecapito(IndirizzoConRecapiti indirizzo, DocDestinatario destinatario) {
        if (log.isTraceEnabled()) {
            log.trace("buildIndirizzoConRecapiti");
        }

        if (indirizzo == null) {
            return;
        }
        // citta
        Comune comune = indirizzo.getComune();
        if (comune != null) {
            String citta = comune.getValue();
            if (log.isTraceEnabled()) {
                log.trace("citta: " + citta);
            }
            if (!ProUtil.isNullOrEmpty(citta)) {
                destinatario.setDesComuneRes(citta);
            }

            String codiceCatastale = comune.getCodiceCatastale();
            if (log.isTraceEnabled()) {
                log.trace("codiceCatastale: " + codiceCatastale);
            }

            if (!ProUtil.isNullOrEmpty(codiceCatastale)) {
                destinatario.setCodCatastComuneRes(codiceCatastale);
            }

            String codiceIstat = comune.getCodiceIstat();
            if (log.isTraceEnabled()) {
                log.trace("codiceIstat: " + codiceIstat);
            }

            if (!ProUtil.isNullOrEmpty(codiceIstat)) {
                destinatario.setCodIstatComuneRes(CmnUtils.strToLong(codiceIstat));
            }
        }
        // provincia
        Provincia provincia = indirizzo.getProvincia();
        if (provincia != null) {
            String strProvincia = provincia.getValue();
            if (log.isTraceEnabled()) {
                log.trace("strProvincia: " + strProvincia);
            }

            String sigla = provincia.getSigla();
            if (log.isTraceEnabled()) {
                log.trace("sigla: " + sigla);
            }

            if (!ProUtil.isNullOrEmpty(sigla)) {
                destinatario.setProvRes(sigla);
            }

            String codiceIstat = provincia.getCodiceIstat();
            if (log.isTraceEnabled()) {
                log.trace("codiceIstat: " + codiceIstat);
            }
        }

        destinatario.setCapRes(indirizzo.getCap());
        if (log.isTraceEnabled()) {
            log.trace("- cap: " + destinatario.getCapRes());
        }

        String toponimo = indirizzo.getToponimo();
        String area = indirizzo.getDenominazioneStradale();
        String civico = indirizzo.getNumeroCivico();

        // The street is stored only when the denominazione is non-empty. Example: toponimo T, area
        // A and civico 12 give desAreaRes "T A" and civicoRes 12. A civico of 12B fails to parse
        // and gives indirizzoRes "T A, 12B" instead.
        if (!ProUtil.isNullOrEmpty(area)) {
            String desIndirizzo = area;

            if (toponimo != null) {
                desIndirizzo = toponimo + " " + desIndirizzo;
            }

            if (civico != null) {
                try {
                    Integer civicoInt = Integer.valueOf(civico);

                    destinatario.setDesAreaRes(desIndirizzo);
                    destinatario.setCivicoRes(civicoInt);
                } catch (NumberFormatException ex) {
                    desIndirizzo += ", " + civico;

                    destinatario.setIndirizzoRes(desIndirizzo);
                }
            } else {
                destinatario.setDesAreaRes(desIndirizzo);
            }
            // log
            if (log.isTraceEnabled()) {
                log.trace("- indirizzo: " + desIndirizzo);
            }
        }
        // emails
        List<EMail> emails = indirizzo.getEMail();
        // Only the first non-null e-mail is kept; phones below follow the same rule.
        if (emails != null && emails.size()>0) {
            for (int m=0; m<emails.size(); m++) {
                boolean found = false;

                EMail email = emails.get(m);
                if (email != null) {
                    found = true;

                    destinatario.setEmail(email.getValue());
                    // log
                    if (log.isTraceEnabled() && destinatario.getEmail() != null) {
                        log.trace("- email: " + destinatario.getEmail());
                    }
                }

                if (found) {
                    break;
                }
            }
        }
        // telefoni
        List<Telefono> telefoni = indirizzo.getTelefono();
        if (telefoni != null && telefoni.size()>0) {
            for (int t=0; t<telefoni.size(); t++) {
                boolean found = false;

                Telefono telefono = telefoni.get(t);
                if (telefono != null) {
                    found = true;

                    destinatario.setTelefono(telefono.getValue());
                    // log
                    if (log.isTraceEnabled() && destinatario.getTelefono() != null) {
                        log.trace("- telefono: " + destinatario.getTelefono());
                    }
                }

                if (found) {
                    break;
                }
            }
        }
    }
    
    /**
     * The representative gets role titolare, which the resolution passes in importFromSUAPEnte
     * look for. The carica description goes into the notes, and the carica code is only traced.
     */
    private static DocDestinatario parseLegaleRappresentante(AnagraficaRappresentante legaleRappresentante) {
        DocDestinatario d = parseAnagrafica(legaleRappresentante);
        // imposta il ruolo di titolare
        d.setRuolo("titolare");
        // carica
        Carica carica = legaleRappresentante.getCarica();
        if (carica != null) {
            String codice = carica.getCodice();
            if (log.isTraceEnabled()) {
                log.trace("- carica [codice]: " + codice);
            }
            
            //--- ---------------------------------------------------------------------------
            String des = carica.getValue();
            if (log.isTraceEnabled()) {
                log.trace("- carica [descrizione]: " + des);
            }
            
        	if (des != null) {
        		d.setNote(des);
        	}
        }

        if (log.isTraceEnabled()) {
            log.trace("- legale rappresentante: " + d);
        }
        return d;
    }

    /**
     * Always a natural person. Cognome and nome are uppercased, which requires both to be
     * non-null.
     */
    private static DocDestinatario parseAnagrafica(AnagraficaRappresentante anagrafica) {
        DocDestinatario d = new DocDestinatario();
        d.setFisicaGiuridica("F");
        
        d.setCognome(anagrafica.getCognome().toUpperCase());
        d.setNome(anagrafica.getNome().toUpperCase());
        d.setCodiceFiscale(anagrafica.getCodiceFiscale());
        d.setPartitaIva(anagrafica.getPartitaIva());
        return d;
    }
    
    
    /**
     * Parses a yyyy-MM-dd value. Null input or a parse failure gives null, and the failure is only
     * printed.
     */
    private Date toDate(String valore) {
        try {
            if (valore == null) {
                return null;
            }

            return CmnDateUtil.dateFromString(valore, TO_DATE_DEFAULT);
        } catch (ParseException pe) {
            if (log.isTraceEnabled()) {
                log.trace("Errore conversione data:\n");
            }
            pe.printStackTrace();

            return null;
        }
    }
    
    /**
     * Builds a repository document from one attachment. The trimmed file name becomes the document
     * name, and also the description when none is given. Type, MIME, size and the other fields are
     * only traced. An IOException while copying the content is converted by MsgUtils.
     */
    private RepDACDocument buildAllegato(AllegatoCooperazione allegatoCooperazione) throws SagaException {
        try {
            RepDACDocument doc = new RepDACDocument();
            doc.setContext(getContext());

            doc.setCreated();

            String descrizione = allegatoCooperazione.getDescrizione();
            if (log.isTraceEnabled()) {
                log.trace("descrizione: " + descrizione);
            }
            doc.setDocumentDescription(descrizione);

            String nomeFileOriginale = allegatoCooperazione.getNomeFileOriginale();
            if (log.isTraceEnabled()) {
                log.trace("nomeFileOriginale: " + nomeFileOriginale);
            }

            String mime = allegatoCooperazione.getMime();
            if (log.isTraceEnabled()) {
                log.trace("mime: " + mime);
            }

            String mimeBase = allegatoCooperazione.getMimeBase();
            if (log.isTraceEnabled()) {
                log.trace("mimeBase: " + mimeBase);
            }

            BigInteger dimensione = allegatoCooperazione.getDimensione();
            if (log.isTraceEnabled()) {
                log.trace("dimensione: " + dimensione);
            }
            TipoAllegato tipoAllegato = allegatoCooperazione.getTipo();
            if (log.isTraceEnabled()) {
                log.trace("tipoAllegato: " + tipoAllegato);
            }
            DataHandler embeddedFileRef = allegatoCooperazione.getEmbeddedFileRef();
            // The embedded content is read fully into memory; without an embedded reference the
            // document has no content.
            if (embeddedFileRef != null) {
                if (log.isTraceEnabled()) {
                    log.trace("embeddedFileRef: " + embeddedFileRef);
                }
                
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                embeddedFileRef.writeTo(baos);
                doc.setContent(baos.toByteArray());
            }
            if (log.isTraceEnabled()) {
                log.trace("embeddedFileRef: " + embeddedFileRef);
            }

            String nomeFile = allegatoCooperazione.getNomeFile();
            if (log.isTraceEnabled()) {
                log.trace("nomeFile: " + nomeFile);
            }
            if (!ProUtil.isNullOrEmpty(nomeFile)) {
                doc.setDocumentName(nomeFile.trim());
                // in mancanza di descrizione si usa il nome del file
                if (ProUtil.isNullOrEmpty(descrizione)) {
                    doc.setDocumentDescription(nomeFile.trim());
                }
            }

            String cod = allegatoCooperazione.getCod();
            if (log.isTraceEnabled()) {
                log.trace("cod: " + cod);
            }

            return doc;
        } catch (IOException ex) {
            throw MsgUtils.handleException(ex);
        }
    }

    /**
     * Builds the registry lookup settings from the protocol parameters, which are read again on
     * every call. The reference figure is always tagged with the legal-representative carica type,
     * and a search limited to codice fiscale or partita IVA is switched on only when configured.
     */
    private DocLookupAnagraficaParams lookupAnagraficaParams(AutCFGUserSession session, DocDestinatario d, An1DACAnagrafeUnica legaleRappresentante, String desCarica)
            throws SagaException
    {
        try {
            if (log.isTraceEnabled() && legaleRappresentante != null) {
                log.debug("- figura di riferimento: " + legaleRappresentante.toString());
            }
            
            ProDACParametri params = ProService.getBLG().readParameters(session);
            
            boolean an1Obbligatoria = params.isPddServiceEnteAn1Obbligatoria();
            //--- ------------------------------------------------------
            boolean createAn1IfNotExists = params.isPddServiceEnteAn1Create();
            //--- ------------------------------------------------------
            boolean allowOmocodieInAn1 = params.isPddServiceEnteAn1ConsentiOmocodie();
            boolean createAccessoIfNotExists = params.isPddServiceEnteAn1AccessoCreate();
            boolean createAreaIfNotExists = params.isPddServiceEnteAn1AreaCreate();
            
            // Fixed to false, so ADE records are neither created nor updated whatever the
            // parameters say.
            boolean createAdeIfNotExists = Boolean.FALSE;
            // Recapito creation follows the An1 creation setting.
            boolean createRecapitoIfNotExists = createAn1IfNotExists;
            
            boolean searchOnlyByCFPIva = params.isPddServiceEnteAn1SearchOnlyCfPiva();
            boolean allowErroriAnagrafici = params.isPddServiceEnteAn1ConsentiErroriAnagrafici();
            boolean terObbligatorio = params.isPddServiceEnteTerObbligatorio();
            
            boolean skipRecapitoIfNotExists = params.isPddServiceEnteAn1RecapitoSkip();

            DocLookupAnagraficaParams lookupParams = new DocLookupAnagraficaParams(d)
            .setCreateAn1IfNotExists(createAn1IfNotExists).setAllowOmocodieInAn1(allowOmocodieInAn1)
            .setCreateAccessoIfNotExists(createAccessoIfNotExists).setCreateAreaIfNotExists(createAreaIfNotExists)
            .setCreateAdeIfNotExists(createAdeIfNotExists);
            
            lookupParams.setUpdateAdeIfDifferent(createAdeIfNotExists);
            lookupParams.setAn1Obbligatoria(an1Obbligatoria);
            lookupParams.setFiguraDiRiferimento(legaleRappresentante);
            lookupParams.setCaricaFiguraRif(An1DACCariche.TIPO_LEGALE_RAPPRESENTANTE);
            lookupParams.setDesFiguraRif(desCarica);
            
            lookupParams.setTerObbligatorio(terObbligatorio);
            lookupParams.setSkipRecapitoIfNotExists(skipRecapitoIfNotExists);
            
            if (searchOnlyByCFPIva) {
                lookupParams.setSearchOnlyByCodiceFiscalePartitaIva(true);
            }
            
            // The inverse of the allow setting: anagraphic errors raise exceptions unless they are
            // allowed.
            lookupParams.setThrowExceptionOnErroriAnagrafici(!allowErroriAnagrafici);

            lookupParams.setCompleteAn1FromCodiceFiscale(true);

            return lookupParams;
        } catch(RemoteException re) {
            throw MsgUtils.toSagaException(re);
        }
    }
    
    /**
     * Groups the per-entry warnings under one header message; returns null when the list is null
     * or empty.
     */
    private static MsgDACMessage getAnagraficaWarningMsg(AutCFGUserSession session, List<MsgDACMessage> anagWarningMsgs)
            throws SagaException
    {
        MsgDACMessage mainMsg = null;

        if (anagWarningMsgs != null && anagWarningMsgs.size() > 0) {
            String anagTxt = "ATTENZIONE: si sono riscontrati problemi sulle seguenti ANAGRAFICHE!";

            mainMsg = BsfMsg.newWarningMessage(anagTxt);
            mainMsg.addChildMessages(anagWarningMsgs.toArray(new MsgDACMessage[anagWarningMsgs.size()]));
        }

        return mainMsg;
    }

    /**
     * Collects the messages already attached to the main document and to each attachment's
     * document, each under a label with the document name. It wraps them in one warning that asks
     * the operator to decide, and returns null when no document carries messages.
     */
    private static MsgDACMessage getVerificaFirmaWarningMsg(AutCFGUserSession session, ProDACProtocollo protocollo)
            throws SagaException
    {
        MsgDACMessage mainMsg = null;
        List<MsgDACMessage> verificaMsgs = new ArrayList<MsgDACMessage>();
        //--- ------------------------------------------------------------------------------
        RepDACDocument docPrincipale = protocollo.getDocumento();
        if (docPrincipale != null && docPrincipale.getMessages().getMessagesCount() > 0) {
            MsgDACMessage docPrincipaleMsg = BsfMsg.newWarningMessage("Documento principale: " + docPrincipale.getDocumentName());
            docPrincipaleMsg.addChildMessages(docPrincipale.getMessages());

            verificaMsgs.add(docPrincipaleMsg);
        }
        //--- ------------------------------------------------------------------------------
        if (protocollo.getElencoAllegati() != null && protocollo.getElencoAllegati().length > 0) {
            for (int i=0; i<protocollo.getElencoAllegati().length; i++) {
                ProDACAllegati allegato = protocollo.getElencoAllegati()[i];

                if (allegato.getDocumento().getMessages().getMessagesCount() > 0) {
                    MsgDACMessage allegatoMsg = BsfMsg.newWarningMessage("Allegato N." + allegato.getNumAllegato() + ": " + allegato.getDocumento().getDocumentName());
                    allegatoMsg.addChildMessages(allegato.getDocumento().getMessages());

                    verificaMsgs.add(allegatoMsg);
                }
            }
        }
        //--- ------------------------------------------------------------------------------
        if (verificaMsgs.size() > 0) {
            String vTxt = "ATTENZIONE: si sono verificati dei problemi durante la VERIFICA FIRMA dei documenti allegati.";
            vTxt += "\n\nSarà CURA DELL'OPERATORE decidere se RIMUOVERE MANUALMENTE i documenti che non hanno superato la verifica della firma o se protocollarli ugualmente.";
            vTxt += "\n\nDesideri procedere alla registrazione di protocollo?";

            mainMsg = BsfMsg.newWarningMessage(vTxt);
            mainMsg.addChildMessages(verificaMsgs.toArray(new MsgDACMessage[verificaMsgs.size()]));
        }

        return mainMsg;
    }
    
    /**
     * Carries the protocol and recipient list built by buildProtocolloFromSUAPEnte to
     * importFromSUAPEnte. The electronic domicile is an optional extra, set only when non-empty.
     */
    private static class ModelloRiepilogo {
    	
    	private ProDACProtocollo protocollo;
    	private List<DocDestinatario> destinatari;
		
    	
    	public ModelloRiepilogo(ProDACProtocollo protocollo, List<DocDestinatario> destinatari) {
			super();
			this.protocollo = protocollo;
			this.destinatari = destinatari;
		}
		
		/**
		 * @param protocollo the protocollo to set
		 */
		public void setProtocollo(ProDACProtocollo protocollo) {
			this.protocollo = protocollo;
		}
		
		/**
		 * @return the protocollo
		 */
		public ProDACProtocollo getProtocollo() {
			return protocollo;
		}
	
		
		/**
		 * @param destinatari the destinatari to set
		 */
		public void setDestinatari(List<DocDestinatario> destinatari) {
			this.destinatari = destinatari;
		}
	
		/**
		 * @return the destinatari
		 */
		public List<DocDestinatario> getDestinatari() {
			return destinatari;
		}
		
		// - extra
		private String domicilioElettronicoPratica;

		/**
		 * @param domicilioElettronicoPratica the domicilioElettronicoPratica to set
		 */
		public void setDomicilioElettronicoPratica(
				String domicilioElettronicoPratica) {
			this.domicilioElettronicoPratica = domicilioElettronicoPratica;
		}

		/**
		 * @return the domicilioElettronicoPratica
		 */
		public String getDomicilioElettronicoPratica() {
			return domicilioElettronicoPratica;
		}
    }
}
