/*
 * Lists every GpxDACMtTipoDoc document type through the GpxBLGTabBase bean and maps the rows to
 * DTOs with the connector's mapper. All other CRUD operations come from CdtCrudConnector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtTipoDoc;
import it.normenix.suite.personale.pri.mapper.GpxMtTipoDocMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtTipoDoc;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxMtTipoDocConnector extends
		CdtCrudConnector<GpxBLGTabBase, GpxDTOMtTipoDoc, GpxDACMtTipoDoc, GpxMtTipoDocMapper> {

	public GpxMtTipoDocConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOMtTipoDoc> dtoClass,
			Class<GpxDACMtTipoDoc> dacClass, Class<GpxMtTipoDocMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOMtTipoDoc> getGrid(AutCFGUserSession session) throws WebException {
		CdtParamsList p = new CdtParamsList();
		GpxBLGTabBase blgTabBase;
		List<GpxDACMtTipoDoc> tmpInfo = new ArrayList<>();
		// The query has no WHERE clause, so the params list stays empty and every row comes back
		// in whatever order the backend yields.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACMtTipoDoc d  ").withParams(p.toArray()); 
		try {
			blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The initial empty list never reaches the mapper: either this read replaces it, or a
			// WebException is thrown from the handler.
			tmpInfo = blgTabBase.readCollection(session, cdtDACQuery).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return this.getMapper().toDTO(tmpInfo);
	}
}
