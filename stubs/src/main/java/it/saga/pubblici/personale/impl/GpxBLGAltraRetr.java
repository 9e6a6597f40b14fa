/* Stand-in for the backend library it.saga.*: the business object of the other employment incomes of a person and of their pay items. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACVocaltra;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGAltraRetr extends CdtBLGGenericDBOperation {

    /** The pay items of that other income, in the order they were saved. */
    public GpxDACVocaltra[] leggiVocAltra(AutCFGUserSession session, GpxDACAltraretr altraretr) throws SagaException, RemoteException {
        List<GpxDACVocaltra> voci = readCollection(session, "select v from GpxDACVocaltra v where v.altraretr.pkid = ? order by v.pkid",
                new Object[] { altraretr.getPkid() }).getList();
        return voci.toArray(new GpxDACVocaltra[0]);
    }
}
