/* Stand-in for the backend library it.saga.*: what the payments module knows of an app's provvedimenti. */
package it.saga.pubblici.tributi.provvedimenti;

/** The entity class of the app's provvedimenti. */
public class TriCFGAppInfoProvvedimenti {

    private final Class classe;

    public TriCFGAppInfoProvvedimenti(Class classe) {
        this.classe = classe;
    }

    public Class getClasse() {
        return classe;
    }

    /** The field of the measures' class that holds what the name says: the measures here use the names as they are. */
    public String mapField(String field) {
        return field;
    }

    /** The field of the measures' class with the amount of a measure. */
    public String getFldImportoProvv() {
        return "importoProvv";
    }

    /** Where the application's imported notifications are: every application here stores them as TriDACImportNotificheSenzaAppPrefixERelProvv rows. */
    public TriImportNotificheParams getImportNotificheParams(it.saga.library.authentication.AutCFGUserSession session) {
        return new TriImportNotificheParams(TriDACImportNotificheSenzaAppPrefixERelProvv.class);
    }

    /** Whether the provvedimento's prints show its general number (cod) rather than its number in the year: they do when it has one. */
    public Boolean getStampaNumGen(it.saga.library.authentication.AutCFGUserSession session, Long pkidProvv) throws it.saga.library.messages.SagaException {
        try {
            Object[] provv = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<Object[]>readCollection(session, "select p.cod, p.pkid from " + classe.getName() + " p where p.pkid = ?", pkidProvv).getFirstDAC();
            return provv == null || provv[0] != null;
        } catch (java.rmi.RemoteException ex) {
            throw new it.saga.library.messages.SagaException(ex);
        }
    }
}
