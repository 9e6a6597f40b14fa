/* Stand-in for the backend library it.saga.*: the business object of the interest rates. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the interest rates (TriDACInteressi). */
public class TriBLGInteressi extends CdtBLGPkBaseClass {


    /** The application's rates of that kind, by their start (latest first when decrescente). */
    public java.util.List<TriDACInteressi> getStoriaInteressi(it.saga.library.authentication.AutCFGUserSession session, String appPrefix,
            Integer genereInteressi, boolean decrescente) throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        return this.<TriDACInteressi>readCollection(session, "select i from TriDACInteressi i where i.appPrefix = ? and i.genereInteressi = ? order by i.dataIni "
                + (decrescente ? "desc" : "asc"), appPrefix, genereInteressi).getList();
    }
}
