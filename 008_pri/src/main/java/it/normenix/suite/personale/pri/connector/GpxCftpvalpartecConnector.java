/*
 * Loads the full contents of one table for a grid and returns it as DTOs, while create, read,
 * update and delete come from the inherited CRUD connector. The constructor configures that
 * connector with the bean, DTO, entity and mapper classes. getGrid builds a query object, runs it
 * through the table-base business bean and converts the entities with the connector's own mapper.
 * Remote and business exceptions are both turned into WebException by the shared handler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCftpvalpartec;
import it.normenix.suite.personale.pri.mapper.GpxCftpvalpartecMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCftpvalpartec;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCftpvalpartecConnector  extends CdtCrudConnector<GpxBLGFormazione, GpxDTOCftpvalpartec, GpxDACCftpvalpartec,
GpxCftpvalpartecMapper> {

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	public GpxCftpvalpartecConnector(Class<GpxBLGFormazione> ejbClass, Class<GpxDTOCftpvalpartec> dtoClass,
			Class<GpxDACCftpvalpartec> dacClass, Class<GpxCftpvalpartecMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/*******************************************************************************************************************
	 * BEGIN CUSTOM SECTION - METHODS
	 ******************************************************************************************************************/

	public List<GpxDTOCftpvalpartec> getGrid(AutCFGUserSession session) throws WebException {
		// Stays empty because the query below has no conditions, so withParams receives a
		// zero-length array.
		CdtParamsList p = new CdtParamsList();

		// Selects every entity of the table with no ordering, so the grid order depends on the
		// database.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACCftpvalpartec d  ").withParams(p.toArray());

		List<GpxDACCftpvalpartec> tmpInfo;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			tmpInfo = blgTabBase.readCollection(session, cdtDACQuery).getList();
			// The mapper runs only after a successful read, and any failure surfaces as a
			// WebException rather than a partial list.
			return getMapper().toDTO(tmpInfo);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/*******************************************************************************************************************
	 * END CUSTOM SECTION - METHODS
	 ******************************************************************************************************************/

}
