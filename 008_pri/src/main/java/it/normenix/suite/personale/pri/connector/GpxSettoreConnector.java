/*
 * Lists every GpxDACSettore row as DTOs, on top of the CRUD behaviour inherited from
 * CdtCrudConnector with the core-library GpxSettoreMapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSettore;
import it.normenix.suite.core.personale.lib.mapper.GpxSettoreMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACSettore;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxSettoreConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOSettore, GpxDACSettore, GpxSettoreMapper> {
	
	public GpxSettoreConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOSettore> dtoClass, Class<GpxDACSettore> dacClass, Class<GpxSettoreMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Runs an unfiltered query through a GpxBLGTabBase bean obtained from CdtBeanBuilder and maps
	 * the result. Saga and remote errors are translated by MsgExceptionHandler.handle and thrown.
	 */
	public List<GpxDTOSettore> getList(AutCFGUserSession session) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String query = "select a from GpxDACSettore a";
			List<GpxDACSettore> list = blgTabBase.readCollection(session, query).getList();
			// An empty or null result yields null instead of an empty list, so callers must check
			// for null before iterating.
			if(list != null && list.size() > 0)
				return getMapper().toDTO(list);
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


}
