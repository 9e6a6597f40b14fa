/*
 * Starts the CU extraction for one ente and year. It packs the wrapper's ente, year and selection
 * flags into backend parameters and calls the extraction bean with the caller's session. It
 * returns an optional true once the call completes, and turns SagaException and RemoteException
 * into WebException.
 */
package it.normenix.suite.personale.pri.connector.CU;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperExtractCU;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGExtractCU;
import it.saga.pubblici.personale.utils.GpxExtractCUParams;

import java.rmi.RemoteException;

public class GpxExtractCUConnector {
	
	public CdtDTOOptional<Boolean> extractCU(AutCFGUserSession session, GpxDTOWrapperExtractCU dto) throws WebException {
		 try {
			GpxBLGExtractCU blgExtractCU = CdtBeanBuilder.getBlg(GpxBLGExtractCU.class);
			
			// idEnte is narrowed from Long to int for the constructor, and the logon user comes
			// from the session passed in, not from SessionProvider.
			GpxExtractCUParams params = new GpxExtractCUParams(session.getLogonUser(), dto.getIdEnte().intValue(), dto.getAnno(), dto.getFlgReplaceCu(),
					dto.getFlgEstraiB(), dto.getFlgInps(), dto.getFlgInpdap(), dto.getFlgAltrienti(), dto.getFlgInail(), dto.getFlgAutonomi(),
					dto.getFlgAutonomiBenef(), dto.getFlgSceltaCedolini(), 1);
			// The prefix is always "gpx" whatever the DTO holds. These three flags are set after
			// construction because they are not among the constructor's arguments.
			params.setAppPrefix("gpx");
			params.setFlgEstraiCINPDAPCDIPFROMDMA(dto.getFlgInpdapcdipfromdma());
			params.setFlgEstraiFamPerNoLav(dto.getFlgFamPerNoLav());
			params.setFlgEstraiAuXBeneficiarioGiur(dto.getFlgAutonomiBenefGiur());
			
			blgExtractCU.extractCU(session, params);
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	 }
}
