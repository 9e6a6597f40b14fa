/* Stand-in for the backend library it.saga.*: the business object of the personnel's links to the single register, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGAnagrafica extends CdtBLGGenericDBOperation {

    /** The residences and contacts of the register's entry: the residences first, then the latest. */
    public List<An1DACRecapiti> leggiResidenze(AutCFGUserSession session, Long idAn1) throws SagaException, RemoteException {
        return readCollection(session, "select r from An1DACRecapiti r left join fetch r.accesso where r.anagUnica.pkid = ? "
                + "order by r.flgResidenza desc, r.dataIni desc, r.pkid", new Object[] { idAn1 }).getList();
    }
}
