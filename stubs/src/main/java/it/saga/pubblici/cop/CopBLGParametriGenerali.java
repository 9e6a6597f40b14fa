/* Stand-in for the backend library it.saga.*: the business object of the general parameters of the tax collection hub. */
package it.saga.pubblici.cop;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class CopBLGParametriGenerali extends CdtBLGPkBaseClass {

    /** The general parameters (the first row stored), or null when none is stored. */
    public CopDACParametriGenerali getParametriGenerali(AutCFGUserSession session, boolean forceReload)
            throws SagaException, RemoteException {
        return readFirstElement(session, "select p from CopDACParametriGenerali p order by p.pkid");
    }
}
