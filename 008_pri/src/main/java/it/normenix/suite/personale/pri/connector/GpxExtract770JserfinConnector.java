/*
 * Runs the 770 extraction for one entity and year through the GpxBLGExtract770Jserfin business
 * component, mapping the request DTO's fields onto its parameter object.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrappeExtract770Jserfin;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGExtract770Jserfin;
import it.saga.pubblici.personale.utils.GpxExtract770JserfinParams;

import java.rmi.RemoteException;

public class GpxExtract770JserfinConnector {

	public CdtDTOOptional<Boolean> extract770Jserfin(final AutCFGUserSession session, final GpxDTOWrappeExtract770Jserfin dto) throws WebException{
		GpxExtract770JserfinParams params = null;
		try {
			GpxBLGExtract770Jserfin blgExtract770Jserfin = CdtBeanBuilder.getBlg(GpxBLGExtract770Jserfin.class);
			// When dto or its year is null, nothing is extracted, yet the method still returns
			// true. A non-null year also needs a non-null getIdEnte(), since it is unboxed.
			if (dto != null && dto.getQtaAnno() != null) {
				params = new GpxExtract770JserfinParams(session.getLogonUser(), dto.getIdEnte().intValue(), Integer.valueOf(dto.getQtaAnno().intValue()), dto.getFlgReplace770Fin(), dto.getFlgAccoda770Fin(), dto.getFlgEstraiSF(), dto.getFlgEstraiSH(), dto.getFlgEstraiSY(), 1);
				blgExtract770Jserfin.extract770(session, params);
			}
		} catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
		// Any failure has already been thrown as a WebException, so this always reports success.
		return CdtDTOOptional.of(true);
	}

	
}
