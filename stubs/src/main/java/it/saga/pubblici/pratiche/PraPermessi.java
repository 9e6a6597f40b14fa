/* Stand-in for the backend library it.saga.*: the practices' permissions asked without a session, for the user of the desktop client (which this program does not run: no such user, no permission). */
package it.saga.pubblici.pratiche;

import it.saga.library.authentication.AutCFGClientSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrService;

public final class PraPermessi {

    private PraPermessi() {
    }

    /** Whether the desktop client's user may manage the documents that are measures (provvedimenti). */
    public static boolean userHasPermissionToGestioneDocProvv() throws SagaException {
        return AutCFGClientSession.getUserSession() != null
                && UtrService.userHasPermission(AutCFGClientSession.getUserSession(), PraCostanti.APP_PREFIX, "gestione_doc_provv");
    }

    /** Whether the user may edit the practices of the procedure: the permission modifica_pratiche of its application. */
    public static boolean userHasPermissionToEdit(it.saga.library.authentication.AutCFGUserSession session, PraDACProcedimenti procedimento) throws SagaException {
        return procedimento != null && UtrService.userHasPermission(session, procedimento.getAppPrefix(), "modifica_pratiche");
    }
}
