/*
 * Reads every GpxDACTpprovv record through a GpxBLGTabBase bean obtained from CdtBeanBuilder and
 * converts the rows to DTOs with the mapper inherited from CdtCrudConnector. The constructor only
 * hands the bean, DTO, DAC and mapper classes to the generic CRUD base.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTpprovv;
import it.normenix.suite.personale.pri.mapper.GpxTpprovvMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Class type of  connector, 
 * attraverso questa classe si invoca il servizio
 * 
 */

@SuppressWarnings("unchecked")
public class GpxTpprovvConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOTpprovv,GpxDACTpprovv, GpxTpprovvMapper > {	

	public GpxTpprovvConnector(Class<GpxBLGTabBase> ejbClass,
			Class<GpxDTOTpprovv> dtoClass, Class<GpxDACTpprovv> dacClass,
			Class<GpxTpprovvMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Runs a query with no filter and no ordering, so rows come in whatever order the backend
	 * returns. The method returns null, not an empty list, when the query yields null or no rows,
	 * so callers must check for null.
	 */
	public List<GpxDTOTpprovv> getList(AutCFGUserSession session) throws WebException {
		
		List<GpxDACTpprovv> list = null;
		String SQL = null;
				
		try {
			GpxBLGTabBase blgTabBase =(GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			SQL = "select a from GpxDACTpprovv a";
			list = blgTabBase.readCollection(session, SQL).getList();
			if (list != null && list.size() > 0) {
				return getMapper().toDTO(list);
			}
		} catch (SagaException e) {
			// Each checked backend exception is passed to MsgExceptionHandler.handle, and the
			// result is thrown in its place.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}					
		return null;				
	}
	
}
