/* Stand-in for the backend library it.saga.*: the business object of the enrolments to the services. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.rmi.RemoteException;
import java.util.List;

/** The enrolments (TriDACIscrizioniServizi). */
public class TriBLGIscrizioniServizi extends CdtBLGPkBaseClass {

    /** The holders of the account positions that the enrolment is charged to. */
    public List<An1DACAnagrafeUnica> readIntestatari(AutCFGUserSession session, TriDACIscrizioniServizi iscrizione) throws SagaException, RemoteException {
        return this.<An1DACAnagrafeUnica>readCollection(session,
                "select distinct r.posizioneContabile.anagrafica from TriDACRelPosizioniIscrizioni r where r.iscrizione.pkid = ?",
                new Object[] {iscrizione.getPkid()}).getList();
    }
}
