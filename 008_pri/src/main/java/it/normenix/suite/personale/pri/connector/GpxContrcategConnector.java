/*
 * CRUD connector for GpxDACContrcateg whose one extra method reads every row of that entity
 * through GpxBLGTabBase and converts the rows to DTOs with the inherited mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOContrcateg;
import it.normenix.suite.personale.pri.mapper.GpxContrcategMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrcateg;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxContrcategConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOContrcateg, GpxDACContrcateg, GpxContrcategMapper> {
	
	public GpxContrcategConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOContrcateg> dtoClass,
			Class<GpxDACContrcateg> dacClass, Class<GpxContrcategMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}



	/**
	 * The query has no filter and no parameters, so every row is returned. When there are no rows,
	 * or the collection has no list, the result is null rather than an empty list.
	 */
	public List<GpxDTOContrcateg> getList(AutCFGUserSession session) throws WebException {
		try {

			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String query = "select a from GpxDACContrcateg a";
			List<GpxDACContrcateg> list = blgTabBase.readCollection(session, query, new Object[0]).getList();
			if (list == null || list.size() <= 0) return null;
			return getMapper().toDTO(list);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	

}
