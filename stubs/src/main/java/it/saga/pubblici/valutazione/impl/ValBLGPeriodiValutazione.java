/* Stand-in for the backend library it.saga.*: the business object of the periods of evaluation, with the generic database operations. */
package it.saga.pubblici.valutazione.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfedizione;
import it.saga.pubblici.valutazione.dac.ValDACPeriodo;

import java.rmi.RemoteException;

public class ValBLGPeriodiValutazione extends CdtBLGGenericDBOperation {

    /** Makes the period of evaluation of an edition of a course, over the edition's dates. */
    public ValDACPeriodo insPeriodoEdizione(AutCFGUserSession session, GpxDACCfedizione edizione) throws SagaException, RemoteException {
        ValDACPeriodo periodo = new ValDACPeriodo();
        periodo.setCRUD(0);
        periodo.setEdizione(edizione);
        return save(session, dateDi(periodo, edizione));
    }

    /** Brings the periods of evaluation of an edition of a course to the edition's dates. */
    public void updPeriodoEdizione(AutCFGUserSession session, GpxDACCfedizione edizione) throws SagaException, RemoteException {
        for (Object periodo : readCollection(session, "select p from ValDACPeriodo p where p.edizione.pkid = ?", edizione.getPkid()).getList())
            save(session, dateDi((ValDACPeriodo) periodo, edizione));
    }

    private static ValDACPeriodo dateDi(ValDACPeriodo periodo, GpxDACCfedizione edizione) {
        periodo.setDtaInizio(edizione.getDtaInizio());
        periodo.setDtaFine(edizione.getDtaFine());
        return periodo;
    }
}
