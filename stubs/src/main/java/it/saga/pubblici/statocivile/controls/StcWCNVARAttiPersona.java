/* Stand-in for the backend library it.saga.*: the person's panel of the desktop act form; only its reading of a resident's details is called. */
package it.saga.pubblici.statocivile.controls;

import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafe.AnaDACPersone;
import it.saga.pubblici.statocivile.StcDACCache;

import java.rmi.RemoteException;
import java.util.List;

public final class StcWCNVARAttiPersona {

    private StcWCNVARAttiPersona() {
    }

    /** The details of that kind of the resident, the latest recorded first. */
    @SuppressWarnings("rawtypes")
    public static List loadDetailList(AnaDACPersone persona, Class<?> dettaglio) throws SagaException, RemoteException {
        return StcDACCache.loadDetailList(persona, dettaglio);
    }
}
