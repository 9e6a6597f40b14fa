/* Stand-in for the backend library it.saga.*: the business object of the extraction of the pay slip books (cedolone) of an entity's year; the extraction sums the year's pay slips through the backend's payroll engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.utils.GpxExtractCedoloneParams;

import java.rmi.RemoteException;

/**
 * The generic database operations answer from the data; the extraction says it is not held instead of answering; the deletion of
 * an extracted book (operType 2) takes the rows of its group's persons and the persons, and keeps the group and its groups of runs.
 */
public class GpxBLGExtractCedolone extends CdtBLGGenericDBOperation {

    public void extractCedolone(AutCFGUserSession session, GpxExtractCedoloneParams params) throws SagaException, RemoteException {
        if (params.getOperType() == 2) {
            Object[] gruppo = new Object[] { params.getIdGrpcedolone() };
            executeHQL(session, "delete from GpxDACCedolone c where c.perscedolone.pkid in (select p.pkid from GpxDACPerscedolone p where p.grpcedolone.pkid = ?)", gruppo);
            executeHQL(session, "delete from GpxDACAnacedolone a where a.perscedolone.pkid in (select p.pkid from GpxDACPerscedolone p where p.grpcedolone.pkid = ?)", gruppo);
            executeHQL(session, "delete from GpxDACPerscedolone p where p.grpcedolone.pkid = ?", gruppo);
            return;
        }
        throw new SagaException("the extraction of the pay slip books sums the year's pay slips through the backend's payroll engine, which this stand-in does not hold");
    }
}
