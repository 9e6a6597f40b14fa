/* Stand-in for the backend library it.saga.*: the business object of the building practices' tariffs (tabelle camerali). */
package it.saga.pubblici.praticheEdilizie.server;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;

import java.rmi.RemoteException;
import java.util.List;

public class ApeBLGTributi extends CdtBLGPkBaseClass {

    /** The rows of the tariff's table of the given kind (tabtip), in the order they were made. */
    public List<ApeDACTabCam> getListaTabCam(AutCFGUserSession session, Long idTariffa, Long tabtip) throws SagaException, RemoteException {
        return readCollection(session, " from ApeDACTabCam a where a.tiptar.pkid = ? and a.tabtip = ? order by a.pkid",
                new Object[] { idTariffa, tabtip }).getList();
    }
}
