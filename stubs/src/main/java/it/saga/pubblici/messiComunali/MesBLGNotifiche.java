/* Stand-in for the backend library it.saga.*: the business object of the municipal messengers (notifications, deposits, registry). */
package it.saga.pubblici.messiComunali;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.messiComunali.customObjects.MesDatiRitiroDepositiMassivoParams;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The generic operations, plus what the messengers' office does: new notifications, deposits,
 * registry entries and types of act get the next number (notifications and deposits within their
 * year); a notification is saved with its events, and its discharge is recorded as the event
 * "Inserimento esito", noted with the outcome. The documents it makes (from print models, labels, letters) are plain text
 * of what they are made of, stored in the document repository: the document engine is not rebuilt.
 */
public class MesBLGNotifiche extends CdtBLGPkBaseClass {

    /** The operation of the event recorded when the outcome of a notification is entered. */
    public static final String OPERAZIONE_INSERIMENTO_ESITO = "Inserimento esito";

    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof MesDACNotifiche) {
            MesDACNotifiche notifica = (MesDACNotifiche) dac;
            if (notifica.getPkid() == null && notifica.getCod() == null) {
                notifica.setAnno(notifica.getAnno() != null ? notifica.getAnno() : year(notifica.getDataReg()));
                notifica.setCod(nextNumber(session, "MesDACNotifiche", notifica.getAnno()));
            }
            List<MesDACLog> eventi = new ArrayList<MesDACLog>();
            if (notifica.getListaLogEventi() != null) {
                eventi.addAll(notifica.getListaLogEventi());
            }
            if (Boolean.TRUE.equals(notifica.getScarico()) && notifica.getEsito() != null) {
                MesDACLog esito = new MesDACLog();
                esito.setOperazione(OPERAZIONE_INSERIMENTO_ESITO);
                esito.setNewValue(String.valueOf(notifica.getEsito().getPkid()));
                esito.setNote("Esito: " + notifica.getEsito() + (notifica.getNoteScarico() == null ? "" : " - " + notifica.getNoteScarico()));
                eventi.add(esito);
            }
            for (MesDACLog evento : eventi) {
                evento.setNotifica(notifica);
            }
            notifica.addDACsToSave(eventi);
        } else if (dac instanceof MesDACDepositi && dac.getPkid() == null && ((MesDACDepositi) dac).getCod() == null) {
            MesDACDepositi deposito = (MesDACDepositi) dac;
            deposito.setAnno(deposito.getAnno() != null ? deposito.getAnno() : year(deposito.getDataDeposito()));
            deposito.setCod(nextNumber(session, "MesDACDepositi", deposito.getAnno()).intValue());
        } else if (dac instanceof MesDACAnagrafiche && dac.getPkid() == null && ((MesDACAnagrafiche) dac).getCod() == null) {
            ((MesDACAnagrafiche) dac).setCod(nextNumber(session, "MesDACAnagrafiche", null));
        } else if (dac instanceof MesDACTipiAtto && dac.getPkid() == null && ((MesDACTipiAtto) dac).getCod() == null) {
            ((MesDACTipiAtto) dac).setCod(nextNumber(session, "MesDACTipiAtto", null));
        }
        return super.save(session, dac);
    }

    private static Integer year(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date != null ? date : new Date());
        return cal.get(Calendar.YEAR);
    }

    /** One more than the highest number of the entity (within the year, when one is given). */
    private Long nextNumber(AutCFGUserSession session, String entity, Integer anno) throws SagaException, RemoteException {
        Number max = anno == null
                ? this.<Number>readFirstElement(session, "select max(e.cod) from " + entity + " e")
                : this.<Number>readCollection(session, "select max(e.cod) from " + entity + " e where e.anno = ?", new Object[] { anno }).getFirstDAC();
        return max == null ? 1L : max.longValue() + 1;
    }

    /** A document of the print model, one section for each notification named, repeated numCopie times. */
    public RepDACDocument creaDocumentoDaModelloNotifiche(AutCFGUserSession session, MesModelliStampaParams params)
            throws SagaException, RemoteException {
        List<Object> notifiche = new ArrayList<Object>();
        for (Long pkid : params.getPkidDtos()) {
            notifiche.add(read(session, new MesDACNotifiche(), pkid));
        }
        int copie = params.getNumCopie() == null || params.getNumCopie() < 1 ? 1 : params.getNumCopie();
        List<Object> sezioni = new ArrayList<Object>();
        for (int i = 0; i < copie; i++) {
            sezioni.addAll(notifiche);
        }
        return documento(session, params.getNomeModello(), sezioni);
    }

    /** A document of the print model, one section for each deposit. */
    public RepDACDocument creaDocumentoDaModelloDepositi(AutCFGUserSession session, List<MesDACDepositi> depositi, String nomeModello,
            Boolean saveDocCollegati) throws SagaException, RemoteException {
        return documento(session, nomeModello, new ArrayList<Object>(depositi));
    }

    /** The labels of the deposits: for each, its number and its addressee. */
    public RepDACDocument stampaEtichetteDepositi(AutCFGUserSession session, List<MesDACDepositi> depositi) throws SagaException, RemoteException {
        List<Object> etichette = new ArrayList<Object>();
        for (MesDACDepositi deposito : depositi) {
            etichette.add(deposito.getDesNumDeposito() + " - "
                    + (deposito.getDestinatario() != null ? deposito.getDestinatario() : deposito.getNominativoDestinatario()));
        }
        return documento(session, "etichette_depositi", etichette);
    }

    /** Records the withdrawal on each deposit named; gives how many were withdrawn. */
    public Long ritiroMassivoDepositi(AutCFGUserSession session, MesDatiRitiroDepositiMassivoParams params) throws SagaException, RemoteException {
        long ritirati = 0;
        for (Long pkid : params.getIdDepositi()) {
            MesDACDepositi deposito = read(session, new MesDACDepositi(), pkid);
            if (deposito == null) {
                continue;
            }
            deposito.setDataRitiro(params.getDataRitiro());
            deposito.setRitirante(params.getRitirante());
            deposito.setNominativoRitirante(params.getNominativoRitirante());
            deposito.setTipoDocumentoIdentita(params.getTipoDocumentoIdentita());
            deposito.setNumeroDocumentoIdentita(params.getNumeroDocumentoIdentita());
            deposito.setParentelaRitirante(params.getParentelaRitirante());
            save(session, deposito);
            ritirati++;
        }
        return ritirati;
    }

    /**
     * The institutions of the notifications that the where clause (on the alias notif) picks, and
     * for each (by pkid) its totals: rights of notification, of them paid, notification costs, of
     * them paid, postage, of it paid. The institution is the one charged, or the one the acts go
     * back to when the where clause asks for that.
     */
    public Object[] getEntiTotaliRimborsiSemestrali(AutCFGUserSession session, String where, List<Object> params)
            throws SagaException, RemoteException {
        boolean addebito = where.contains("enteAddebito is not null");
        List<MesDACNotifiche> notifiche = this.<MesDACNotifiche>readCollection(session, "select notif from MesDACNotifiche notif " + where,
                params.toArray()).getList();
        List<Long> enti = new ArrayList<Long>();
        Map<Long, Double[]> totali = new LinkedHashMap<Long, Double[]>();
        for (MesDACNotifiche notifica : notifiche) {
            MesDACAnagrafiche ente = addebito ? notifica.getEnteAddebito() : notifica.getEnteRestituzione();
            if (ente == null) {
                continue;
            }
            Double[] totale = totali.get(ente.getPkid());
            if (totale == null) {
                totale = new Double[] { 0d, 0d, 0d, 0d, 0d, 0d };
                totali.put(ente.getPkid(), totale);
                enti.add(ente.getPkid());
            }
            add(totale, 0, notifica.getSpeseDirittiNotifica(), notifica.getFlgSpeseDirittiNotifica());
            add(totale, 2, notifica.getSpeseNotifica(), notifica.getFlgSpeseNotifica());
            add(totale, 4, notifica.getSpesePostali(), notifica.getFlgSpesePostali());
        }
        return new Object[] { enti, totali };
    }

    private static void add(Double[] totale, int index, Double importo, Boolean pagato) {
        if (importo != null) {
            totale[index] += importo;
            if (Boolean.TRUE.equals(pagato)) {
                totale[index + 1] += importo;
            }
        }
    }

    /**
     * The letters to the institutions, one section for each institution with its notifications.
     * A final letter of return marks its notifications as returned.
     */
    public RepDACDocument creaLetteraResoconto(AutCFGUserSession session, MesDACCreazioneResocontoParams params, boolean isRestituzione)
            throws SagaException, RemoteException {
        List<Object> sezioni = new ArrayList<Object>();
        for (Map.Entry<Long, List<Long>> ente : params.getNotifichePerEnte().entrySet()) {
            sezioni.add(read(session, new MesDACAnagrafiche(), ente.getKey()));
            for (Long pkid : ente.getValue()) {
                MesDACNotifiche notifica = read(session, new MesDACNotifiche(), pkid);
                sezioni.add(notifica);
                if (isRestituzione && params.isDefinitivo() && notifica != null) {
                    notifica.setFlgRestituita(true);
                    notifica.setFlgProntaRestituzione(false);
                    super.save(session, notifica);
                }
            }
        }
        String nome = params.getNomeModello() != null ? params.getNomeModello() : isRestituzione ? "lettera_restituzione" : "lettera_rimborso";
        return documento(session, nome, sezioni);
    }

    /** Takes the notification back from the messengers' app: it is handled here again. */
    public MesDACNotifiche annullaAssegnazioneAllApp(AutCFGUserSession session, MesDACNotifiche notifica) throws SagaException, RemoteException {
        notifica.setStatoGestioneDaApp(null);
        return save(session, notifica);
    }

    /** Deletes the accounting document of the notification and saves the notification without it. */
    public MesDACNotifiche deleteDocContabileAndSaveNotifica(AutCFGUserSession session, MesDACNotifiche notifica) throws SagaException, RemoteException {
        PagDACDocTestata documento = notifica.getDocumentoContabile();
        notifica.setDocumentoContabile(null);
        MesDACNotifiche salvata = save(session, notifica);
        if (documento != null) {
            delete(session, documento);
        }
        return salvata;
    }

    /** A new accounting document of the costs due for the notification. */
    public PagDACDocTestata createDocContabile(AutCFGUserSession session, MesDACNotifiche notifica, Date dataNotifica, Long pkidCausale,
            Long pkidDirittiNotifica, Long pkidSpeseNotifica, Long pkidSpesePostali) throws SagaException, RemoteException {
        PagDACDocTestata documento = new PagDACDocTestata();
        documento.setDes("Spese di notifica N." + notifica.getNumeroNotifica());
        documento.setTotEmesso(notifica.getTotSpeseDovute());
        return save(session, documento);
    }

    /** The protocol of the return of the notification, made ready (not registered) for the institution it goes back to. */
    public ProDACProtocollo fillProtocollo(AutCFGUserSession session, Long pkIdNotifica) throws SagaException, RemoteException {
        MesDACNotifiche notifica = read(session, new MesDACNotifiche(), pkIdNotifica);
        if (notifica == null) {
            throw new SagaException(MesFRMNotifiche.class, "msgErrorNotificaInesistente");
        }
        ProDACProtocollo protocollo = new ProDACProtocollo();
        protocollo.setOggetto("Restituzione notifica N." + notifica.getNumeroNotifica());
        if (notifica.getEnteRestituzione() != null) {
            protocollo.setNominativo(String.valueOf(notifica.getEnteRestituzione()));
        }
        return protocollo;
    }

    /** The document "name.txt": the name, then a line for each section (the text of the object). */
    private RepDACDocument documento(AutCFGUserSession session, String nome, List<Object> sezioni) throws SagaException, RemoteException {
        StringBuilder text = new StringBuilder(String.valueOf(nome)).append('\n');
        for (Object sezione : sezioni) {
            text.append(sezione).append('\n');
        }
        RepDACDocument documento = new RepDACDocument();
        documento.setDocumentName(nome + ".txt");
        documento.setMimeType("text/plain");
        documento.setContent(text.toString().getBytes(StandardCharsets.UTF_8));
        return save(session, documento);
    }
}
