/* Stand-in for the backend library it.saga.*: the business object of the payroll's credit transfers and of the entities' settings they read. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACInfo;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGAccrediti extends CdtBLGGenericDBOperation {

    /** The entity's settings of that type, in the order they were made; with no entity, the settings of all (of none). */
    public GpxDACInfo[] leggiInfo(AutCFGUserSession session, Long idEnte, String codTpinfo) throws SagaException, RemoteException {
        List<GpxDACInfo> info = idEnte == null
                ? readCollection(session, "select i from GpxDACInfo i where i.enteaz is null and i.codTpinfo = ? order by i.pkid",
                        new Object[] { codTpinfo }).getList()
                : readCollection(session, "select i from GpxDACInfo i where i.enteaz.pkid = ? and i.codTpinfo = ? order by i.pkid",
                        new Object[] { idEnte, codTpinfo }).getList();
        return info.toArray(new GpxDACInfo[0]);
    }
}
