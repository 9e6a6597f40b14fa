/* Stand-in for the backend library it.saga.*: the business object of the signers' information of the prints, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGInfoFirmatari extends CdtBLGGenericDBOperation {

    /** The information of that kind (e.g. CERTSERV, the signers of the certificates of service) of the entity, or the general one (of no entity) when none is given; null when there is none. */
    public GpxDACInfo leggiInfoEnte(AutCFGUserSession session, String codTpinfo, GpxDACEnteaz enteaz) throws SagaException, RemoteException {
        return leggiInfoEnte(session, codTpinfo, enteaz == null ? null : enteaz.getPkid());
    }

    /** The same by the entity's pkid. */
    public GpxDACInfo leggiInfoEnte(AutCFGUserSession session, String codTpinfo, Long idEnteaz) throws SagaException, RemoteException {
        List<GpxDACInfo> info = idEnteaz == null
                ? readCollection(session, "select i from GpxDACInfo i where i.codTpinfo = ? and i.enteaz is null order by i.pkid", codTpinfo).getList()
                : readCollection(session, "select i from GpxDACInfo i where i.codTpinfo = ? and i.enteaz.pkid = ? order by i.pkid", codTpinfo, idEnteaz).getList();
        return info.isEmpty() ? null : info.get(0);
    }
}
