/* Stand-in for the backend library it.saga.*: a kind of checked object that the web forms can open. */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagDTOOpenFormInfo;
import it.saga.pubblici.pagamenti.reports.PagIndirizziDestInterface;

import java.rmi.RemoteException;

public interface PagIndirizziDestInterfaceControlloIndirizziAngular extends PagIndirizziDestInterface {

    /** The web form that shows the object of that id. */
    PagDTOOpenFormInfo getOpenFormInfo(AutCFGUserSession session, Long idOggetto) throws SagaException, RemoteException;
}
