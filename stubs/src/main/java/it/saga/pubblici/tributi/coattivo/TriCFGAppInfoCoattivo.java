/* Stand-in for the backend library it.saga.*: what the tax applications know of an application's compulsory collection. */
package it.saga.pubblici.tributi.coattivo;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The application's access lists (UtrDACACL of its prefix), that its documents reach through their
 * macro-service; the state of a measure under appeal.
 */
public class TriCFGAppInfoCoattivo {

    /** The state (stato) of a measure under appeal. */
    public static final Integer STATO_RICORSO = 3;

    private final String appPrefix;

    public TriCFGAppInfoCoattivo(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getStatoRicorso() {
        return STATO_RICORSO;
    }

    private List<UtrDACACL> getAcl(AutCFGUserSession session) throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<UtrDACACL>readCollection(session,
                "select a from UtrDACACL a where a.appPrefix = ? order by a.description, a.pkid", new Object[] {appPrefix}).getList();
    }

    /** An access list must be chosen when the application keeps any. */
    public boolean isAclObbligatoria(AutCFGUserSession session) throws SagaException, RemoteException {
        return !getAcl(session).isEmpty();
    }

    /** The application's access lists, their pkid as value. */
    public CtlComboBoxObject[] getComboboxAcl(AutCFGUserSession session) throws SagaException, RemoteException {
        List<UtrDACACL> acl = getAcl(session);
        CtlComboBoxObject[] items = new CtlComboBoxObject[acl.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = new CtlComboBoxObject(acl.get(i).getPkid(), acl.get(i).getDescription());
        }
        return items;
    }

    /** With an access list, only the documents whose macro-service it opens. */
    public void addClauseInAssegnazioneSearch(AutCFGUserSession session, String aliasMaster, String aliasDoc, CdtDACQuery query, Long idAcl,
            Boolean isProvvedimento, Boolean isRimozione) {
        if (idAcl != null) {
            query.addAndClauseInWhere(aliasDoc + ".macroServizio.idAcl = ?", idAcl);
        }
    }
}
