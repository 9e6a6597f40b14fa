/* Stand-in for the backend library it.saga.*: the business object of the refund requests (TriDACRichiestaRimborso) and of the applications' refund parameters. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class TriBLGRichiestaRimborso extends CdtBLGPkBaseClass {

    /** The refund parameters of the application, or null when it has none. */
    public TriRichiestaRimborsoAbstract getParametriApplicazione(AutCFGUserSession session, String appPrefix) throws SagaException, RemoteException {
        return this.<TriRichiestaRimborsoAbstract>readCollection(session,
                "select p from TriRichiestaRimborsoAbstract p where p.appPrefix = ? order by p.pkid", new Object[] {appPrefix}).getFirstDAC();
    }

    /** Takes a rejected or suspended request back to be handled: its outcome and its wait are cleared; a request that is not stored is refused. */
    public TriDACRichiestaRimborso ripristina(AutCFGUserSession session, TriDACRichiestaRimborso richiesta) throws SagaException, RemoteException {
        if (richiesta == null) {
            throw new SagaException("La richiesta di rimborso non esiste");
        }
        richiesta.setStato(TriDACRichiestaRimborso._STATO_DA_GESTIRE_OBJ);
        richiesta.setDataEsito(null);
        richiesta.setDesAttesa(null);
        return save(session, richiesta);
    }
}
