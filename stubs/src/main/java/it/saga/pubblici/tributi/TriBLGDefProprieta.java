/* Stand-in for the backend library it.saga.*: a business object; the generic operations run the callers' HQL. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public class TriBLGDefProprieta extends CdtBLGPkBaseClass {

    /** The enumerated values (TriDACEnumProprieta) of the property of that pkid, by their text. */
    public List<TriDACEnumProprieta> readValoriEnumerati(AutCFGUserSession session, Long idDefProprieta) throws SagaException, RemoteException {
        return this.<TriDACEnumProprieta>readCollection(session,
                "select e from TriDACEnumProprieta e where e.idDefProprieta = ? order by e.des, e.pkid", new Object[] {idDefProprieta}).getList();
    }
}
