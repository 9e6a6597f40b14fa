/* Stand-in for the backend library it.saga.*: the business object of the bands (TriDACFasce) of the tariffs, each under its padre. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class TriBLGFasce extends CdtBLGPkBaseClass {

    /** The pkids of the band given and of every band under it, at any depth, the root first. */
    public List<Long> getIdsFasceOfTreeWithRoot(AutCFGUserSession session, Long idRoot) throws SagaException, RemoteException {
        List<Long> pkids = new ArrayList<>();
        pkids.add(idRoot);
        List<Long> level = new ArrayList<>(pkids);
        while (!level.isEmpty()) {
            List<Long> next = this.<Long>readCollection(session, "select f.pkid from TriDACFasce f where f.idPadre in (?)",
                    new Object[] {level}).getList();
            next.removeAll(pkids);
            pkids.addAll(next);
            level = next;
        }
        return pkids;
    }
}
