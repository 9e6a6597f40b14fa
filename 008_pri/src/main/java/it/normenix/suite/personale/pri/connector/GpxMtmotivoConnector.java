/*
 * Reads mission reasons (GpxDACMtmotivo). getGrid returns every row through GpxBLGTabBase, and
 * getMotivoDefaultByEnte asks GpxMTUtils for the default reason of one entity pkid. Both map their
 * results with the connector's GpxMtmotivoMapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtmotivo;
import it.normenix.suite.personale.pri.mapper.GpxMtmotivoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtmotivo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;

import java.rmi.RemoteException;
import java.util.List;

public class GpxMtmotivoConnector extends
		CdtCrudConnector<GpxBLGTabBase, GpxDTOMtmotivo, GpxDACMtmotivo, GpxMtmotivoMapper> {

	public GpxMtmotivoConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOMtmotivo> dtoClass,
			Class<GpxDACMtmotivo> dacClass, Class<GpxMtmotivoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOMtmotivo> getGrid(AutCFGUserSession session) throws WebException {
		CdtParamsList p = new CdtParamsList();
		GpxBLGTabBase blgTabBase;
		// There is no WHERE clause and the params list is empty, so all rows are read.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACMtmotivo d  ").withParams(p.toArray()); 
		try {
			blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACMtmotivo> tmpInfo = blgTabBase.readCollection(session, cdtDACQuery).getList(); 
			return this.getMapper().toDTO(tmpInfo);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTOMtmotivo getMotivoDefaultByEnte(AutCFGUserSession session,
			Long enteazPkid) throws WebException {
		try {
			// Only SagaException needs handling on this path, and MsgExceptionHandler turns it
			// into WebException.
			GpxDACMtmotivo motivo = GpxMTUtils.getMotivoDefault(session,enteazPkid);
			System.out.println("============>getMotivoDefaultByEnte("+enteazPkid+") --> " + (motivo!=null ? motivo.getCodMotivo() : "NULL!!!"));
			// A null motivo is handed to the mapper unchanged; the trace line above prints its
			// code, or a marker when none was found.
			return this.getMapper().toDTO(motivo);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
