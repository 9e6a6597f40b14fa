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
}
