/* Stand-in for the backend library it.saga.*: the business object of the uses of rooms by the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public class PubBLGUsoVani extends CdtBLGPkBaseClass {

    /**
     * The uses of rooms of the medium, latest start first. The flags ask for their buildings and
     * the rooms below them, which the stand-in's read loads when they are first used.
     */
    public List<PubDACUsoVani> getUsoVaniByMezzo(AutCFGUserSession session, Long pkidMezzo, boolean conImmobili, boolean conFigli)
            throws SagaException, RemoteException {
        return this.<PubDACUsoVani>readCollection(session, "select u from PubDACUsoVani u where u.mezzo.pkid = ? order by u.dataIni desc, u.pkid",
                pkidMezzo).getList();
    }
}
