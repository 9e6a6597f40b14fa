/* Stand-in for the backend library it.saga.*: the business object of what all applications share. */
package it.saga.library.common;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class CmnBLGCommon extends CdtBLGPkBaseClass {

    /**
     * The application of that prefix: its description is the one its pagoPA parameters give
     * (the first stored), else the prefix itself.
     */
    public CmnAppDescriptor getDACAppDescriptorByAppPrefix(AutCFGUserSession session, String appPrefix)
            throws SagaException, RemoteException {
        String des = this.<String>readCollection(session,
                "select p.des from PaxDACParametriPagoPa p where p.appPrefix = ? and p.des is not null order by p.pkid",
                new Object[] { appPrefix }).getFirstDAC();
        return new CmnAppDescriptor(appPrefix, des == null ? appPrefix : des);
    }

    /** The applications of the suite, as stored, in the order they were stored. */
    public CmnDACAppDescriptor[] getDescrittoreApplicazioni(AutCFGUserSession session) throws SagaException, RemoteException {
        java.util.List<CmnDACAppDescriptor> apps = this.<CmnDACAppDescriptor>readCollection(session,
                "select a from CmnDACAppDescriptor a order by a.pkid", new Object[0]).getList();
        return apps.toArray(new CmnDACAppDescriptor[0]);
    }
}
