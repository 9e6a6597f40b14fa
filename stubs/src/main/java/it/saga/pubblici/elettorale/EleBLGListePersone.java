/* Stand-in for the backend library it.saga.*: the business object of the persons of the electoral lists. */
package it.saga.pubblici.elettorale;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.rmi.RemoteException;

public class EleBLGListePersone extends CdtBLGPkBaseClass {

    /** The person's entry in the electoral lists; null when the person is not listed. */
    public EleDACListePersone isIscritto(AutCFGUserSession session, An1DACAnagrafeUnica anagrafe) throws SagaException, RemoteException {
        return anagrafe == null || anagrafe.getPkid() == null ? null : (EleDACListePersone) readCollection(session,
                "select l from EleDACListePersone l where l.anagrafeUnica.pkid = ? order by l.pkid", anagrafe.getPkid()).getFirstDAC();
    }
}
