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

    /** Whether the user is an administrator of the application or has the permission there. */
    private static boolean isAdminOr(AutCFGUserSession session, String appPrefix, String permesso) throws SagaException {
        return isAdmin(session, appPrefix) || UtrService.userHasPermission(session, appPrefix, permesso);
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
        return isAdminOr(session, appPrefix, "mnu_gestione.creazione_rapida");
    }

    /** Whether the user may change the outcome of the opinions of their own office. */
    public static boolean isPermitParereModificaEsitoProprioUfficio(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "parere_modifica_esito_proprio_ufficio");
    }

    /** Whether the user may change the outcome of the opinions of every office. */
    public static boolean isPermitParereModificaEsitoTuttiGliUffici(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "parere_modifica_esito_tutti_uffici");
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

    /** Whether the user may see the practice: its procedure has no access list, or one that the permission "acl_pratiche" of its application opens to the user. */
    public static boolean isUserAcl(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
        it.saga.pubblici.pratiche.PraDACProcedimenti procedimento = conces == null ? null : conces.getProcedimentoCache(session);
        if (procedimento == null || procedimento.getIdAcl() == null) {
            return true;
        }
        java.util.List<Object> params = new java.util.ArrayList<Object>();
        String where = UtrService.getACLQueryWhereFinalSegment(session, "p.idAcl", conces.getAppPrefix(), "acl_pratiche", params);
        params.add(0, procedimento.getPkid());
        try {
            return !it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .readCollection(session, " select p.pkid from PraDACProcedimenti p where p.pkid = ? and " + where, params.toArray()).getList().isEmpty();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** Whether the user is the practice's responsible officer (RUP) today. */
    public static boolean isRup(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
        it.saga.pubblici.pratiche.PraDACSoggettiInterni rup = Ap1Utils.getFunzionarioResponsabile(session, conces);
        it.saga.pubblici.utentiruoli.UtrDACUtentiruoli utente = session.getLogonUser();
        return rup != null && rup.getFccod() != null && utente != null && rup.getFccod().getPkid().equals(utente.getPkid());
    }

    /** Whether the user works on the application's practices: an administrator or who has the permission "utente". */
    public static boolean isUser(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "utente");
    }

    /** Whether the practice can only be read: its flag readonly is "S". */
    public static boolean isConcesReadOnly(ApeDACConces conces) {
        return conces != null && Ap1Utils.siNoToBooleanNN(conces.getFlgReadonly());
    }

    /** Whether the user may see the log of a practice's events: the permission "visualizza_log_eventi" of the session's application. */
    public static boolean isPermitVisualizzaLogEventi(AutCFGUserSession session) throws SagaException {
        return UtrService.userHasPermission(session, session.getAppPrefix(), "visualizza_log_eventi");
    }

    /** Whether the user may cancel a practice: an administrator or who has btn_annulla_pratica. */
    public static boolean isPermitBtnAnnullaPratica(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "btn_annulla_pratica");
    }

    /** Whether the user may change a practice's code and folder: an administrator or who has btn_mod_cod_pratica_cartella. */
    public static boolean isPermitBtnPraticaModCodPraticaCartella(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "btn_mod_cod_pratica_cartella");
    }

    /** Whether the user may see whether a practice was drawn: an administrator or who has btn_presenza_in_sorteggi. */
    public static boolean isPermitBtnPraticaPresenzaInSorteggi(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "btn_presenza_in_sorteggi");
    }

    /** Whether the user may copy a practice: an administrator or who has btn_copia_pratica. */
    public static boolean isPermitBtnPraticaModCopiaPratica(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "btn_copia_pratica");
    }

    /** Whether the user may validate the data entered in a practice: an administrator or who has btn_valida_dati_inseriti. */
    public static boolean isPermitBtnValidaDatiInseriti(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "btn_valida_dati_inseriti");
    }

    /** Whether the user may delete a practice: an administrator or who has elimina_pratica. */
    public static boolean isDeleteAllowed(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "elimina_pratica");
    }

    /** Whether the user may print a practice: an administrator or who has btn_stampe_pratica. */
    public static boolean isPermitBtnPraticaStampePratica(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "btn_stampe_pratica");
    }

    /** Whether the user may change the procedure of a practice that has a workflow: an administrator or who has cambia_proc_con_iter. */
    public static boolean isPermitCambiaProcConIter(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "cambia_proc_con_iter");
    }

    /** The button of the applications received from MUDE. */
    public static boolean isPermitBtnPraticaMudeIstanze(AutCFGUserSession session) throws SagaException {
        return isAdminOr(session, "ap1", "btn_pratica_mude_istanze");
    }

    /** The button that unlocks a closed practice. */
    public static boolean isPermitBtnPraticaSbloccaChiusa(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "btn_pratica_sblocca_chiusa");
    }

    /** An advanced user of the application: an administrator or who has utente_avanzato. */
    public static boolean isUserAdvanced(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isAdminOr(session, appPrefix, "utente_avanzato");
    }
}
