/* Stand-in for the backend library it.saga.*: the business object of the permissions on the types of debt of a JPPA link. */
package it.saga.pubblici.pagamenti.extra;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaPermTipiDebito;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

public class PaxBLGJppaPermTipiDebito extends CdtBLGPkBaseClass {

    /** The permissions of the link of that pkid, by debt code. */
    public PaxDACJppaPermTipiDebito[] listaPermessiTipoDebito(AutCFGUserSession session, Long pkidCodiceIpa)
            throws SagaException, RemoteException {
        List<PaxDACJppaPermTipiDebito> list = this.<PaxDACJppaPermTipiDebito>readCollection(session,
                "select p from PaxDACJppaPermTipiDebito p where p.jppaCodIpa.pkid = ? order by p.codiceDebito, p.pkid",
                new Object[] { pkidCodiceIpa }).getList();
        return list.toArray(new PaxDACJppaPermTipiDebito[list.size()]);
    }

    /**
     * Saves the permissions, each by its CRUD. With sovrascrivi, a new permission for a link and
     * debt code that already has one replaces it rather than being added beside it.
     */
    public boolean salvaPermessiTipoDebito(AutCFGUserSession session, PaxDACJppaPermTipiDebito[] permessi, boolean sovrascrivi)
            throws SagaException, RemoteException {
        for (PaxDACJppaPermTipiDebito p : permessi) {
            if (sovrascrivi && p.getPkid() == null && p.getJppaCodIpa() != null) {
                PaxDACJppaPermTipiDebito stored = this.<PaxDACJppaPermTipiDebito>readCollection(session,
                        "select p from PaxDACJppaPermTipiDebito p where p.jppaCodIpa.pkid = ? and p.codiceDebito = ?",
                        new Object[] { p.getJppaCodIpa().getPkid(), p.getCodiceDebito() }).getFirstDAC();
                if (stored != null) {
                    p.setPkid(stored.getPkid());
                }
            }
        }
        updateCollection(session, Arrays.asList(permessi));
        return true;
    }
}
