/*
 * Reads every row of one table through the shared table-base business bean and returns the rows as
 * DTOs. The inherited CRUD connector supplies the other operations, and the constructor configures
 * it with the bean, DTO, entity and mapper classes. getAll runs a query with no parameters, turns
 * remote and business failures into WebException, and converts the result with the configured
 * mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCftppart;
import it.normenix.suite.personale.pri.mapper.GpxCftppartMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCftppart;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxCftppartConnector extends CdtCrudConnector<GpxBLGFormazione, GpxDTOCftppart, GpxDACCftppart,
		GpxCftppartMapper> {

	public GpxCftppartConnector(Class<GpxBLGFormazione> ejbClass, Class<GpxDTOCftppart> dtoClass,
			Class<GpxDACCftppart> dacClass, Class<GpxCftppartMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOCftppart> getAll(AutCFGUserSession session) throws WebException {
		List<GpxDACCftppart> list;

		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The query has no placeholders, so an empty argument array is passed, and with no
			// ordering the row order is left to the database.
			list = blgTabBase.readCollection(session, "select dac from GpxDACCftppart dac ", new Object[0]).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return getMapper().toDTO(list);
	}

}
