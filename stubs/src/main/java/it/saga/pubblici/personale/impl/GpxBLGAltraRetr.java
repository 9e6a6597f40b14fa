/* Stand-in for the backend library it.saga.*: the business object of the other employment incomes of a person and of their pay items. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACFiscaltra;
import it.saga.pubblici.personale.dac.GpxDACSocaltra;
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

    /** The tax rows of that other income, in the order they were saved. */
    public GpxDACFiscaltra[] leggiFiscAltra(AutCFGUserSession session, GpxDACAltraretr altraretr) throws SagaException, RemoteException {
        List<GpxDACFiscaltra> righe = readCollection(session, "select f from GpxDACFiscaltra f where f.altraretr.pkid = ? order by f.pkid",
                new Object[] { altraretr.getPkid() }).getList();
        return righe.toArray(new GpxDACFiscaltra[0]);
    }

    /** The social security rows of that other income, in the order they were saved. */
    public GpxDACSocaltra[] leggiSocAltra(AutCFGUserSession session, GpxDACAltraretr altraretr) throws SagaException, RemoteException {
        List<GpxDACSocaltra> righe = readCollection(session, "select s from GpxDACSocaltra s where s.altraretr.pkid = ? order by s.pkid",
                new Object[] { altraretr.getPkid() }).getList();
        return righe.toArray(new GpxDACSocaltra[0]);
    }
}
