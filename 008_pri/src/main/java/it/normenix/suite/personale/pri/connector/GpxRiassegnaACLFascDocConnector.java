/*
 * Passes the logged-on user, an IdEnte value and an AppPrefix value, both read from an untyped
 * map, to riassegnaACLFascDoc on a GpxBLGDocumentale bean, and returns true when the call
 * completes.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.utils.GpxRiassegnaACLFascDocParams;

import java.rmi.RemoteException;
import java.util.HashMap;

public class GpxRiassegnaACLFascDocConnector {

	public boolean doRiassegnaACLFascDoc(AutCFGUserSession session, HashMap paramsMap) throws WebException {
		
		boolean ok = false;
		
		try {
			GpxBLGDocumentale blgDocumentale = CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			
			// IdEnte may be any object whose toString parses as a long; a missing key or a
			// non-numeric value throws an exception that is not caught here, and AppPrefix must be
			// a String for the cast.
			GpxRiassegnaACLFascDocParams params = new GpxRiassegnaACLFascDocParams(session.getLogonUser(), Long.parseLong(paramsMap.get("IdEnte").toString()), (String) paramsMap.get("AppPrefix"));
			
			blgDocumentale.riassegnaACLFascDoc(session, params);
			
			ok = true;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		// Every failure throws, so the method never returns false.
		return ok;
	}
}
