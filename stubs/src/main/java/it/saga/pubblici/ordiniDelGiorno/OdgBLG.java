/* Stand-in for the backend library it.saga.*: the business object of the boards' agendas. */
package it.saga.pubblici.ordiniDelGiorno;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class OdgBLG extends CdtBLGPkBaseClass {

    /** The agenda item with that pkid, with its board; null when there is none. */
    public OdgDACSedutaOdg readSedutaOdg(AutCFGUserSession session, OdgDACSedutaOdg sedutaOdg, Long pkid)
            throws SagaException, RemoteException {
        return pkid == null ? null : readFirstElement(session, new CdtReadCollectionParams<OdgDACSedutaOdg>(
                "select so from OdgDACSedutaOdg so left join fetch so.organo where so.pkid = ?", new Object[] { pkid }));
    }
}
