/* Stand-in for the backend library it.saga.*: the business object of the authorisations of attendance requests (states and their passages). */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.library.workflow.WkfDACClass;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstatidett;

import java.rmi.RemoteException;
import java.util.List;

public class KrnBLGAutor extends CdtBLGGenericDBOperation {

    /** The states that a state may pass to, with them. */
    public List<KrnDACAutorstatidett> leggiAutorstatidett(AutCFGUserSession session, Long pkidAutorstati) throws SagaException, RemoteException {
        return readCollection(session, "select d from KrnDACAutorstatidett d left join fetch d.statoSucc where d.autorstati.pkid = ? order by d.pkid",
                new Object[] { pkidAutorstati }).getList();
    }

    /** The workflow classes that an authorisation state may name, by name. */
    public List<WkfDACClass> listaWkfValidi(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select w from WkfDACClass w order by w.name", new Object[0]).getList();
    }
}
