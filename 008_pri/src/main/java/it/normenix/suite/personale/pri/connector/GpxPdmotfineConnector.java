/*
 * Connector that gives the generic CRUD base, typed on GpxBLGTabBase, GpxDACPdmotfine records
 * mapped to GpxDTOPdmotfine. Besides the inherited operations it adds only getAll, which reads
 * every row through a GpxBLGTabBase bean and maps the list with the connector's mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOPdmotfine;
import it.normenix.suite.personale.pri.mapper.GpxPdmotfineMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPdmotfine;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxPdmotfineConnector extends CdtCrudConnector<GpxBLGTabBase,GpxDTOPdmotfine,GpxDACPdmotfine,GpxPdmotfineMapper> {
	
	public GpxPdmotfineConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOPdmotfine> dtoClass, Class<GpxDACPdmotfine> dacClass, Class<GpxPdmotfineMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOPdmotfine> getAll(AutCFGUserSession session) throws WebException {
		List<GpxDACPdmotfine> list = null;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// A plain select with no joins, because this connector requests no detail relations;
			// rows come ordered by pkid with no bound parameters.
			list = blgTabBase.readCollection(session, "select dac from GpxDACPdmotfine dac order by dac.pkid", new Object[0]).getList();
		} catch (RemoteException e) {
			// Both exception types are converted by MsgExceptionHandler, and the result is thrown,
			// so callers only deal with the WebException the method declares.
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(list);
	}

}
