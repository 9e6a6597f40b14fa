/* Stand-in for the backend library it.saga.*: the business object of the single registry (persons and their contacts). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/** A person's contacts are those of its code (hCod); the residence is the one marked as such. */
public class An1BLGAnagrafeUnica extends CdtBLGPkBaseClass {

    /** The contacts of the person of that pkid, ceased ones too, in the order they were made; empty for an unknown person. */
    public List<An1DACRecapiti> readRecapiti(AutCFGUserSession session, Long idAn1) throws SagaException, RemoteException {
        return this.<An1DACRecapiti>readCollection(session,
                "select r from An1DACRecapiti r, An1DACAnagrafeUnica a where a.pkid = ? and r.hCod = a.hCod order by r.pkid",
                new Object[] { idAn1 }).getList();
    }

    /** The residence of the person of that pkid, or null; the date does not narrow the stand-in's read. */
    public An1DACRecapiti readRecapitoResidenza(AutCFGUserSession session, Long idAn1, Date data) throws SagaException, RemoteException {
        return this.<An1DACRecapiti>readCollection(session,
                "select r from An1DACRecapiti r, An1DACAnagrafeUnica a where a.pkid = ? and r.hCod = a.hCod and r.flgResidenza = true order by r.pkid",
                new Object[] { idAn1 }).getFirstDAC();
    }
}
