/* Stand-in for the backend library it.saga.*: the business object of the personnel tables, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.rmi.RemoteException;

public class GpxBLGTabBase extends CdtBLGGenericDBOperation {

    /** The entity's person of the same registry record when there is one already; else the person, saved. */
    public GpxDACPersona savePersonaNoDup(AutCFGUserSession session, GpxDACPersona persona) throws SagaException, RemoteException {
        GpxDACPersona found = readCollection(session, "select p from GpxDACPersona p where p.anagUnica.pkid = ? and p.enteaz.pkid = ?",
                new Object[] { persona.getAnagUnica().getPkid(), persona.getEnteaz().getPkid() }).getFirstDAC();
        return found != null ? found : save(session, persona);
    }
}
