/* Stand-in for the backend library it.saga.*: the roles of the practices' users, by the application's settings and the users' permissions. */
package it.saga.library.commonPratiche.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrService;

public final class Ap1RuoliUtils {

    private Ap1RuoliUtils() {
    }

    /** Whether the application manages its users' roles by the users' module (setting gestione_ruolo_utr). */
    public static boolean hasGestioneRuoloUtr(AutCFGUserSession session, String appPrefix) throws SagaException {
        return Ap1Params.getParametroBoolean(session, appPrefix, "gestione_ruolo_utr");
    }

    /** Whether the user manages every municipality of the application (permission dirigente_tutti_municipi). */
    public static boolean isDirigenteInTuttiIMunicipi(AutCFGUserSession session, String appPrefix) throws SagaException {
        return UtrService.userHasPermission(session, appPrefix, "dirigente_tutti_municipi");
    }

    /** The abstract roles (the entries of the users' module that are not users), by code, as combo values of their codes and descriptions. */
    public static it.saga.library.controls.CtlComboBoxElement[] getCbeaRuoliAstratti(AutCFGUserSession session) throws SagaException {
        try {
            java.util.List<it.saga.pubblici.utentiruoli.UtrDACUtentiruoli> ruoli = UtrService.getBLG().<it.saga.pubblici.utentiruoli.UtrDACUtentiruoli>readCollection(session,
                    " select u from UtrDACUtentiruoli u where u.tipo <> ? order by u.codice", new Object[] { it.saga.pubblici.utentiruoli.UtrDACUtentiruoli.UTENTE }).getList();
            java.util.List<it.saga.library.controls.CtlComboBoxElement> out = new java.util.ArrayList<>();
            for (it.saga.pubblici.utentiruoli.UtrDACUtentiruoli r : ruoli) {
                out.add(new it.saga.library.controls.CtlComboBoxObject(r.getCodice(), r.getDescrizione()));
            }
            return out.toArray(new it.saga.library.controls.CtlComboBoxElement[0]);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The check of the roles before an action opens the practice: where the application manages
     * its roles, a practice without its responsible office cannot be given to a role (a message
     * in the container). 0 when the practice passes, 1 when it does not.
     */
    public static Integer controlliAperturaPraticaAzione(AutCFGUserSession session, it.saga.library.messages.MsgDACContainer container,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) throws SagaException {
        if (conces != null && conces.getPratica() != null && hasGestioneRuoloUtr(session, conces.getAppPrefix()) && conces.getPratica().getUfficioResp() == null) {
            container.addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.WARNING, Ap1RuoliUtils.class, "ufficioNonValorizzato"));
            return 1;
        }
        return 0;
    }

    /** The reminder that the practice needs the anti-mafia certification of its subjects before it is released. */
    public static it.saga.library.messages.MsgDACMessage getMsgAntimafia(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) {
        return new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.INFO, Ap1RuoliUtils.class, "msgAntimafia");
    }

    /** Adds the anti-mafia reminder to the messages; the state of the roles' check stays as it was. */
    public static Integer gestioneMsgAntimafia(AutCFGUserSession session, Object params, it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat flat,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces, Integer stato, it.saga.library.messages.MsgDACContainer container) {
        container.addNoThrow(getMsgAntimafia(session, conces));
        return stato;
    }
}
