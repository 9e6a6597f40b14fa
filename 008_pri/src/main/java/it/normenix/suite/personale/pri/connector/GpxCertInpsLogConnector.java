/*
 * Passes INPS certificate log requests from the web layer to the GpxBLGCertInpsLog business bean.
 * It converts between DTOs and the bean's DAC types with MapStruct mappers. Both methods fetch the
 * bean and their mappers on every call and turn SagaException and RemoteException into
 * WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertInpsLogExport;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertInpsLogFrmData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertInpsLogRow;
import it.normenix.suite.personale.pri.mapper.GpxCertInpsLogExportMapper;
import it.normenix.suite.personale.pri.mapper.GpxCertInpsLogFrmDataMapper;
import it.normenix.suite.personale.pri.mapper.GpxCertInpsLogRowMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.custom.GpxDACCertInpsLogExport;
import it.saga.pubblici.personale.dac.custom.GpxDACCertInpsLogFrmData;
import it.saga.pubblici.personale.dac.custom.GpxDACCertInpsLogRow;
import it.saga.pubblici.personale.impl.GpxBLGCertInpsLog;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCertInpsLogConnector {

	public List<GpxDTOCertInpsLogRow> leggiCertInpsLog() throws WebException {
		try {
			GpxBLGCertInpsLog blgCertInpsLog = CdtBeanBuilder.<GpxBLGCertInpsLog>getBlg(GpxBLGCertInpsLog.class);
			// Log rows are read without a session argument, and the whole list is mapped to DTOs
			// in one call.
			List<GpxDACCertInpsLogRow> dac = blgCertInpsLog.leggiCertInpsLog(); 
			GpxCertInpsLogRowMapper mapper = Mappers.getMapper(GpxCertInpsLogRowMapper.class);
			return mapper.toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public GpxDTOCertInpsLogExport exportLog(AutCFGUserSession session, GpxDTOCertInpsLogFrmData data) throws WebException {
		try {
			GpxBLGCertInpsLog blgCertInpsLog = CdtBeanBuilder.<GpxBLGCertInpsLog>getBlg(GpxBLGCertInpsLog.class);
			 
			GpxCertInpsLogFrmDataMapper frmDataMapper = Mappers.getMapper(GpxCertInpsLogFrmDataMapper.class);			
			// The form data goes out as a DAC. The bean then runs the export for the session, and
			// its DAC result comes back mapped to a DTO.
			GpxDACCertInpsLogFrmData dacFrmData = frmDataMapper.toDAC(data);
			GpxDACCertInpsLogExport dac = blgCertInpsLog.exportLog(session, dacFrmData);
			GpxCertInpsLogExportMapper exportMapper = Mappers.getMapper(GpxCertInpsLogExportMapper.class);
			// No null check is made here, so whatever the bean returns goes straight to the
			// mapper.
			return exportMapper.toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
