/*
 * Asks the microservice bean to produce a log download and returns the id of the resulting
 * document wrapped in a CdtDTOOptional. The class keeps no state and looks up the
 * GpxBLGMicroServizi bean on each call; bean and remote exceptions become WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGMicroServizi;
import it.saga.pubblici.personale.utils.types.GpxTypeAgents;

import java.rmi.RemoteException;

public class GpxLogMicroserviziConnector {
	
	public CdtDTOOptional<Long> downloadLog(AutCFGUserSession session, String[] data) throws WebException {
		try {
			CdtDTOOptional<Long> ret = new CdtDTOOptional<Long>();
			//load BLG
			GpxBLGMicroServizi blg = (GpxBLGMicroServizi) CdtBeanBuilder.getBlg(GpxBLGMicroServizi.class);
			//Call
			Long idDocumento = blg.callMSDownlodLog(session, GpxTypeAgents.C, data);
			// The optional carries whatever id the bean returned, with no null check.
			ret.setValue(idDocumento);
			return ret;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
