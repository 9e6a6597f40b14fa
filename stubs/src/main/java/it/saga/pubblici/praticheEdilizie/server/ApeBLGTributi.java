/* Stand-in for the backend library it.saga.*: the business object of the building practices' tariffs (tabelle camerali). */
package it.saga.pubblici.praticheEdilizie.server;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaFoundMoreRowException;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaNotFoundException;

import java.rmi.RemoteException;
import java.util.List;

public class ApeBLGTributi extends CdtBLGPkBaseClass {

    /**
     * The rows of the tariff's table of the given kind (tabtip), in the order they were made. The
     * backend's failures of the rows' properties are declared; the stand-in's rows have none.
     */
    public List<ApeDACTabCam> getListaTabCam(AutCFGUserSession session, Long idTariffa, Long tabtip)
            throws SagaException, RemoteException, ApeProprietaFoundMoreRowException, ApeProprietaNotFoundException {
        return readCollection(session, " from ApeDACTabCam a where a.tiptar.pkid = ? and a.tabtip = ? order by a.pkid",
                new Object[] { idTariffa, tabtip }).getList();
    }

    /** The rows of the tariff's table of the given kind that belong to the destination of use (tabdesurb), in the order they were made. */
    public List<ApeDACTabCam> getListaTabCam(AutCFGUserSession session, Long idTariffa, Long tabtip, Long desurb)
            throws SagaException, RemoteException, ApeProprietaFoundMoreRowException, ApeProprietaNotFoundException {
        return readCollection(session, " from ApeDACTabCam a where a.tiptar.pkid = ? and a.tabtip = ? and a.tabdesurb = ? order by a.pkid",
                new Object[] { idTariffa, tabtip, desurb }).getList();
    }
}
