/*
 * Lists every GpxDACCfesito record through the GpxBLGTabBase bean and maps them to DTOs, on top of
 * the generic CRUD connector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCfesito;
import it.normenix.suite.personale.pri.mapper.GpxCfesitoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfesito;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxCfesitoConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOCfesito, GpxDACCfesito, GpxCfesitoMapper> {

	public GpxCfesitoConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOCfesito> dtoClass, Class<GpxDACCfesito> dacClass, Class<GpxCfesitoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<GpxDTOCfesito> getAll(AutCFGUserSession session) throws WebException {
		List<GpxDACCfesito> list;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
			// There is no where or order clause, so all rows come back in whatever order the
			// database returns them.
			String SQL = "select dac from GpxDACCfesito dac ";
			// The query has no parameters, so only the session and the query text are passed.
			list = blgTabBase.readCollection(session, SQL).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Mapping runs after the try block, and the list from the bean goes straight to the mapper
		// with no null check.
		return ((GpxCfesitoMapper) getMapper()).toDTO(list);
	}

}
