/*
 * Gives a static lookup of the StcDACModuli for a given act type and session, delegating to the
 * object returned by getBLG().
 */
package it.normenix.suite.statocivile.pri.service;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcDACModuli;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcService;

import java.rmi.RemoteException;

public class StcNGService extends StcService {
    
    public static StcDACModuli getModulo (AutCFGUserSession userSession, StcDACTipiAtto tipoAtto) throws SagaException{
        try {
            return getBLG().getModulo (userSession, tipoAtto);
        } catch (RemoteException exception) {
            throw new SagaException (exception);
        }
    }
    
}
