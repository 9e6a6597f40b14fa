/*
 * Starts loading events for one ente over a date range. It passes the wrapper DTO's ente id, start
 * date and end date to KrnBLGPresenzeassenze.loadEventi and returns the bean's boolean outcome
 * wrapped in CdtDTOOptional.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperLoadGpxEvent;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;

import java.rmi.RemoteException;

public class KrnLoadGpxEventConnector {
	
	public CdtDTOOptional<Boolean> caricaEventi(final AutCFGUserSession userSession, final KrnDTOWrapperLoadGpxEvent dto) throws WebException {
		try {
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			// Only the bean's boolean is reported as the result. A SagaException or
			// RemoteException is rethrown as WebException instead, so a false outcome and an error
			// reach the caller in different ways.
			boolean esito = krnBLGPresenzeassenze.loadEventi(userSession, dto.getIdEnte(), dto.getDataInizio(), dto.getDataFine());
			
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

}
