/* Stand-in for the backend library it.saga.*: the business object of the annual report (conto annuale) of attendance. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRelca;
import it.saga.pubblici.presenzeassenze.utils.params.KrnDoRiepRelcaParams;

import java.rmi.RemoteException;

public class KrnBLGRelazioneCA extends CdtBLGGenericDBOperation {

    /**
     * Plain stand-in for the making of the report: the calculation of its tables from the
     * attendance and pay records is not rebuilt here; the report of the entity's year is
     * recorded (made again in place of one made before).
     */
    public void doRelCA(AutCFGUserSession session, KrnDoRiepRelcaParams params) throws SagaException, RemoteException {
        delRelCA(session, params);
        KrnDACRelca relca = new KrnDACRelca();
        relca.setQtaAnno(params.getQtaAnno());
        relca.setEnteaz(read(session, new GpxDACEnteaz(), params.getIdEnte()));
        relca.setIdUtente(params.getIdUtente());
        relca.setFlgSceltacedolini(params.isFlgSceltacedolini());
        save(session, relca);
    }

    /** Deletes the report of the entity's year. */
    public void delRelCA(AutCFGUserSession session, KrnDoRiepRelcaParams params) throws SagaException, RemoteException {
        executeHQL(session, "delete from KrnDACRelca r where r.enteaz.pkid = ? and r.qtaAnno = ?", new Object[] { params.getIdEnte(), params.getQtaAnno() });
    }
}
