/* Stand-in for the backend library it.saga.*: the business object of the card of an act of civil status (its sections: persons, event, dates). */
package it.saga.pubblici.statocivile;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/** The generic operations of the base class, and the sections of an act's card. */
public class StcBLGScheda extends CdtBLGPkBaseClass {

    /**
     * The sections of the act's card in their order: its own persons, its event, its dates, each
     * in the order saved (the last argument is not used by the stand-in); none without an act.
     */
    public List<Object> getDataViewElements(AutCFGUserSession session, StcDACAttiTestata atto, Object filtro) throws SagaException, RemoteException {
        List<Object> sezioni = new ArrayList<>();
        if (atto == null || atto.getPkid() == null) {
            return sezioni;
        }
        sezioni.addAll(readCollection(session, "select p from StcDACAttiPersone p where p.atto.pkid = ? and p.attiFormula is null order by p.pkid", atto.getPkid()).getList());
        sezioni.addAll(readCollection(session, "select e from StcDACAttiEvento e where e.atto.pkid = ? order by e.pkid", atto.getPkid()).getList());
        sezioni.addAll(readCollection(session, "select d from StcDACAttiDate d where d.atto.pkid = ? order by d.pkid", atto.getPkid()).getList());
        return sezioni;
    }
}
