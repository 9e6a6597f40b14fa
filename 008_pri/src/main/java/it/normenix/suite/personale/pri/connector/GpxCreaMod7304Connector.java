/*
 * Single-call bridge that asks the GpxBLGMod730 bean to run creaMod7304 for one ente and year and
 * returns its Boolean result.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGMod730;

import java.rmi.RemoteException;

public class GpxCreaMod7304Connector {

    /**
     * Uses the session passed by the caller rather than SessionProvider; MsgExceptionHandler turns
     * both SagaException and RemoteException into the exception thrown.
     */
    public Boolean creaMod7304(AutCFGUserSession session, Long idEnte, Integer anno) throws WebException {
        try {
            final GpxBLGMod730 blg = (GpxBLGMod730) CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            return blg.creaMod7304(session, idEnte, anno);
        } catch (SagaException e1) {
            throw MsgExceptionHandler.handle(e1);
        } catch (RemoteException e2) {
            throw MsgExceptionHandler.handle(e2);
        }
    }

}
