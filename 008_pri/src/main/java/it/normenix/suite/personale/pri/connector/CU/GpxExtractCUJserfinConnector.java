/*
 * Starts the extraction of the CU data of another application for an ente and year, through the
 * backend's extraction bean and the caller's session. It builds the parameters from the wrapper's
 * year and its replace, append and data-selection flags. It returns an optional true, and turns
 * SagaException and RemoteException into WebException.
 */
package it.normenix.suite.personale.pri.connector.CU;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrappeExtractCUJserfin;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGExtractCUJserfin;
import it.saga.pubblici.personale.utils.GpxExtractCUJserfinParams;

import java.rmi.RemoteException;

public class GpxExtractCUJserfinConnector {
	
	public CdtDTOOptional<Boolean> extractCUJserfin(AutCFGUserSession session, GpxDTOWrappeExtractCUJserfin dto) throws WebException {
		GpxExtractCUJserfinParams  params = null;
		try {
			GpxBLGExtractCUJserfin blgExtractCUJserfin = CdtBeanBuilder.getBlg(GpxBLGExtractCUJserfin.class);
			// With a null DTO or a null year, no extraction runs, yet the method still returns
			// true.
			if (dto != null && dto.getQtaAnno() != null) {
				// qtaAnno is converted through intValue into an Integer, and idEnte is narrowed to
				// int, for the constructor.
				params = new GpxExtractCUJserfinParams(session.getLogonUser(), dto.getIdEnte().intValue(), Integer.valueOf(dto.getQtaAnno().intValue()), dto.getFlgSostituisciCUFin(),
						dto.getFlgAccodaCUFin(), dto.getFlgDatiFiscali(), dto.getFlgProvvigioni(), dto.getFlgEspropri(), dto.getFlgPignoramenti(), 1);
				
				blgExtractCUJserfin.extractCU(session, params);
			}
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
