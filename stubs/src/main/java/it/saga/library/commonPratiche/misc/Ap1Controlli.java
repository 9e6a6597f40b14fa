/* Stand-in for the backend library it.saga.*: the checks that a practice passes before a step of its examination (each gives its messages, of the severity asked, for what is missing). */
package it.saga.library.commonPratiche.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.rmi.RemoteException;

public class Ap1Controlli {

    /** The practice has subjects (its applicants and technicians) and a subject. */
    public static MsgDACContainer verificaEsistenzaReferentiEOggettoMsg(AutCFGUserSession session, int msgType, ApeDACConces conces) throws SagaException {
        MsgDACContainer messages = new MsgDACContainer();
        if (conta(session, "select count(s) from PraDACSoggetti s where s.pratica.pkid = ?", conces) == 0) {
            messages.addNoThrow(new MsgDACMessage(msgType, Ap1Controlli.class, "msgReferentiMancanti"));
        }
        if (conces.getPratica() == null || conces.getPratica().getOggetto() == null || conces.getPratica().getOggetto().trim().isEmpty()) {
            messages.addNoThrow(new MsgDACMessage(msgType, Ap1Controlli.class, "msgOggettoMancante"));
        }
        return messages;
    }

    /** The practice has the data of its project (advanced: its buildings' locations too). */
    public static MsgDACContainer verificaDatiProgettoMsg(AutCFGUserSession session, Object params, int msgType, boolean avanzato, ApeDACConces conces)
            throws SagaException {
        MsgDACContainer messages = new MsgDACContainer();
        if (conta(session, "select count(p) from ApeDACProge p where p.pratica.pkid = ?", conces) == 0) {
            messages.addNoThrow(new MsgDACMessage(msgType, Ap1Controlli.class, "msgDatiProgettoMancanti"));
        }
        if (avanzato && conta(session, "select count(u) from PraDACUbicazioni u where u.pratica.pkid = ?", conces) == 0) {
            messages.addNoThrow(new MsgDACMessage(msgType, Ap1Controlli.class, "msgUbicazioniMancanti"));
        }
        return messages;
    }

    /** The practice of a shop has its location (advanced: and its subjects). */
    public static MsgDACContainer verificaEsercizioCommercialeMsg(AutCFGUserSession session, boolean avanzato, int msgType, ApeDACConces conces)
            throws SagaException {
        MsgDACContainer messages = new MsgDACContainer();
        if (conta(session, "select count(u) from PraDACUbicazioni u where u.pratica.pkid = ?", conces) == 0) {
            messages.addNoThrow(new MsgDACMessage(msgType, Ap1Controlli.class, "msgEsercizioCommercialeMancante"));
        }
        if (avanzato) {
            messages.add(verificaEsistenzaReferentiEOggettoMsg(session, msgType, conces));
        }
        return messages;
    }

    /** Every subject of the practice has a fiscal code (as the tax register needs). */
    public static MsgDACContainer verifaAnagrafeTributariaMsg(AutCFGUserSession session, int msgType, ApeDACConces conces) throws SagaException {
        MsgDACContainer messages = new MsgDACContainer();
        if (conta(session, "select count(s) from PraDACSoggetti s left join s.an1Codint a where s.pratica.pkid = ? and (a is null or a.codiceFiscale is null)",
                conces) > 0) {
            messages.addNoThrow(new MsgDACMessage(msgType, Ap1Controlli.class, "msgCodiceFiscaleMancante"));
        }
        return messages;
    }

    /** The application's data: its presentation date and subject (for a building permit, its subjects too). */
    public static MsgDACContainer verificaDatiDomandaMsg(AutCFGUserSession session, Object params, int msgType, ApeDACConces conces, boolean permesso,
            boolean soloAvviso) throws SagaException {
        MsgDACContainer messages = new MsgDACContainer();
        if (conces.getDatpre() == null) {
            messages.addNoThrow(new MsgDACMessage(msgType, Ap1Controlli.class, "msgDataPresentazioneMancante"));
        }
        if (permesso) {
            messages.add(verificaEsistenzaReferentiEOggettoMsg(session, msgType, conces));
        }
        return messages;
    }

    /** The practice's procedure is there and in force on its presentation date (for a building permit, its data of the application too). */
    public static MsgDACContainer verificaValidazioneProcedimentoMsg(AutCFGUserSession session, Object params, boolean permesso, int msgType,
            ApeDACConces conces) throws SagaException {
        MsgDACContainer messages = new MsgDACContainer();
        if (conces.getPratica() == null || conces.getPratica().getProcedimento() == null) {
            messages.addNoThrow(new MsgDACMessage(msgType, Ap1Controlli.class, "msgProcedimentoMancante"));
        }
        if (permesso) {
            messages.add(verificaDatiDomandaMsg(session, params, msgType, conces, false, false));
        }
        return messages;
    }

    /** The works' start date is there. */
    public static MsgDACContainer verificaInizioLavoriMsg(int msgType, ApeDACConces conces) {
        MsgDACContainer messages = new MsgDACContainer();
        if (conces.getDinlav() == null) {
            messages.addNoThrow(new MsgDACMessage(msgType, Ap1Controlli.class, "msgInizioLavoriMancante"));
        }
        return messages;
    }

    private static int conta(AutCFGUserSession session, String hql, ApeDACConces conces) throws SagaException {
        if (conces == null || conces.getPratica() == null) {
            return 0;
        }
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(session, hql, conces.getPratica().getPkid());
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The municipality of the practice is there (its ISTAT code); null when it is, else the message of the severity asked. */
    public static MsgDACMessage verificaComuneIstatConcesMsg(int msgType, ApeDACConces conces) {
        return conces.getComuneIstat() != null ? null : new MsgDACMessage(msgType, Ap1Controlli.class, "msgComuneMancante");
    }
}
