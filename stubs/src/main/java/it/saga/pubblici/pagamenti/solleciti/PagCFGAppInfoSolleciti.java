/* Stand-in for the backend library it.saga.*: what the payments module knows of an application's reminders. */
package it.saga.pubblici.pagamenti.solleciti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.actions.postalizzazione.solleciti.PagWKFPostalizzazioneSollecitiClientConfig;
import it.saga.pubblici.tributi.provvedimenti.TriDACImportNotificheSenzaAppPrefixERelProvv;
import it.saga.pubblici.tributi.provvedimenti.TriImportNotificheParams;

/**
 * The reminders of an application: no application here registers settings of its own, so each
 * keeps its failed deliveries as imported notifications, prints its reminders through the base
 * mailing of reminders with a document element each, limits the tax years by no clause of its own
 * and has no export of uniform data.
 */
public class PagCFGAppInfoSolleciti implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String appPrefix;

    public PagCFGAppInfoSolleciti(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /** A clause (starting with its own and/or) that the application adds to the query of the tax years of the documents' lines: none. */
    public String getAdditionalClauseForAnnoImpostaQuery(AutCFGUserSession session) {
        return null;
    }

    public TriImportNotificheParams getImportNotificheParams(AutCFGUserSession session) {
        return new TriImportNotificheParams(TriDACImportNotificheSenzaAppPrefixERelProvv.class);
    }

    public Class<?> getWkfPostalizzazioneSollecitiClass() {
        return PagWKFPostalizzazioneSollecitiClientConfig.class;
    }

    public boolean isElementoDocumentaleNeiSolleciti() {
        return true;
    }

    public Boolean isExportDatiUniformiActive(AutCFGUserSession session) {
        return Boolean.FALSE;
    }

    /** Exports the reminders of the query as uniform data: not active for any application here, so it refuses. */
    public void exportUniformi(AutCFGUserSession session, CdtDACQuery query) throws SagaException {
        throw new SagaException(new Exception("L'esportazione dei dati uniformi dei solleciti non e' attiva per l'applicazione " + appPrefix));
    }
}
