/* Stand-in for the backend library it.saga.*: the business object of the general parameters of advertising. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class PubBLGParametriGenerali extends CdtBLGPkBaseClass {

    /** The general parameters (the first row stored); empty ones when none is stored. */
    public PubDACParametriGenerali getParametriGenerali(AutCFGUserSession session, boolean forceReload) throws SagaException, RemoteException {
        PubDACParametriGenerali parametri = readFirstElement(session, "select p from PubDACParametriGenerali p order by p.pkid");
        return parametri == null ? new PubDACParametriGenerali() : parametri;
    }

    /** The service of advertising: the first stored whose plug-in is the app's (pub); null when there is none. */
    public it.saga.pubblici.tributi.TriDACServizi getServizio(AutCFGUserSession session, boolean forceReload) throws SagaException, RemoteException {
        return this.<it.saga.pubblici.tributi.TriDACServizi>readCollection(session, "select s from TriDACServizi s where s.idPlugin = ? order by s.pkid", "pub").getFirstDAC();
    }
}
