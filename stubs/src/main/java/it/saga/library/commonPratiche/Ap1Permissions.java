/* Stand-in for the backend library it.saga.*: the practices' permissions, as granted to the user of the session. */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

public final class Ap1Permissions {

    private Ap1Permissions() {
    }

    public static boolean isAdmin(AutCFGUserSession session, String appPrefix) throws SagaException {
        return UtrService.userHasPermission(session, appPrefix, "admin");
    }

    /** The role that may create practices. */
    public static boolean isPermitRuoloCreazionePratiche(AutCFGUserSession session, String appPrefix) throws SagaException {
        return UtrService.userHasPermission(session, appPrefix, "ruolo_creazione_pratiche");
    }

    /** The role that may see practices. */
    public static boolean isPermitRuoloVisualizzazionePratiche(AutCFGUserSession session, String appPrefix) throws SagaException {
        return UtrService.userHasPermission(session, appPrefix, "ruolo_visualizzazione_pratiche");
    }

    /** The menu entry of the quick creation of practices: an administrator or who has mnu_gestione.creazione_rapida. */
    public static boolean isPermitMenuGestioneCreazioneRapida(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdmin(session, appPrefix) || UtrService.userHasPermission(session, appPrefix, "mnu_gestione.creazione_rapida");
    }

    /** Whether the user may change the outcome of the opinions of their own office. */
    public static boolean isPermitParereModificaEsitoProprioUfficio(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdmin(session, appPrefix) || UtrService.userHasPermission(session, appPrefix, "parere_modifica_esito_proprio_ufficio");
    }

    /** Whether the user may change the outcome of the opinions of every office. */
    public static boolean isPermitParereModificaEsitoTuttiGliUffici(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdmin(session, appPrefix) || UtrService.userHasPermission(session, appPrefix, "parere_modifica_esito_tutti_uffici");
    }

    /** Whether the user's released practices are blocked: the permission blocco_pratiche_rilasciate of the application. */
    public static boolean hasPermitsBloccoPrticheRilasciate(AutCFGUserSession session, String appPrefix) throws SagaException {
        return UtrService.userHasPermission(session, appPrefix, "blocco_pratiche_rilasciate");
    }

    /**
     * Whether only the charges of the practice may still change: it was released (dricon), it is
     * flagged to block all but its charges (blconeri "S") and the block applies to the user.
     */
    public static boolean isBloccoPrticheRilasciateSoloOneri(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
        return conces != null && conces.getDricon() != null && Ap1Utils.siNoToBooleanNN(conces.getBlconeri())
                && hasPermitsBloccoPrticheRilasciate(session, conces.getAppPrefix());
    }
}
