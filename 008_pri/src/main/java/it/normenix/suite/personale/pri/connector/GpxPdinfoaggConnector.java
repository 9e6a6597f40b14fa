/*
 * Connector that gives the generic CRUD base GpxDACPdinfoagg records, mapped to GpxDTOPdinfoagg by
 * GpxPdinfoaggMapper. The fillRequestedDetails override asks each record for its pdtipo detail.
 * getAll reads the whole table through a GpxBLGTabBase bean with pdtipo fetched in the same query,
 * then maps the list to DTOs.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOPdinfoagg;
import it.normenix.suite.personale.pri.mapper.GpxPdinfoaggMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPdinfoagg;
import it.saga.pubblici.personale.impl.GpxBLGProcDisc;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxPdinfoaggConnector extends CdtCrudConnector<GpxBLGProcDisc,GpxDTOPdinfoagg,GpxDACPdinfoagg,GpxPdinfoaggMapper> {
	
	public GpxPdinfoaggConnector(Class<GpxBLGProcDisc> ejbClass, Class<GpxDTOPdinfoagg> dtoClass, Class<GpxDACPdinfoagg> dacClass, Class<GpxPdinfoaggMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Override of the base-class hook; selPdtipo requests the pdtipo relation so it comes along
	 * with the record.
	 */
	@Override
	protected void fillRequestedDetails(GpxDACPdinfoagg gpxDACPdinfoagg) {
		gpxDACPdinfoagg.selPdtipo();		
	}
	
	public List<GpxDTOPdinfoagg> getAll(AutCFGUserSession session) throws WebException {
		List<GpxDACPdinfoagg> list = null;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The left join fetch keeps rows without a pdtipo and loads pdtipo in one query;
			// ordering by pkid gives a stable list; no parameters are bound.
			list = blgTabBase.readCollection(session, "select dac from GpxDACPdinfoagg dac left join fetch dac.pdtipo order by dac.pkid", new Object[0]).getList();
		} catch (RemoteException e) {
			// Remote and application failures both go through MsgExceptionHandler, and its result
			// is thrown to the caller.
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(list);
	}
}
