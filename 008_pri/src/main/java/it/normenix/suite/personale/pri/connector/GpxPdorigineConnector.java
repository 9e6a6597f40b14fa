/*
 * Connector that gives the generic CRUD base GpxDACPdorigine records, mapped to GpxDTOPdorigine by
 * GpxPdorigineMapper. It follows the same shape as the other lookup-table connectors.
 * fillRequestedDetails asks for the pdtipo relation, and getAll reads the full table with pdtipo
 * join-fetched through a GpxBLGTabBase bean before mapping it.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOPdorigine;
import it.normenix.suite.personale.pri.mapper.GpxPdorigineMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPdorigine;
import it.saga.pubblici.personale.impl.GpxBLGProcDisc;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxPdorigineConnector extends CdtCrudConnector<GpxBLGProcDisc,GpxDTOPdorigine,GpxDACPdorigine,GpxPdorigineMapper>{
	
	public GpxPdorigineConnector(Class<GpxBLGProcDisc> ejbClass, Class<GpxDTOPdorigine> dtoClass, Class<GpxDACPdorigine> dacClass, Class<GpxPdorigineMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Override of the base-class hook; selPdtipo requests the pdtipo detail so it comes along with
	 * each record handled by the base class.
	 */
	@Override
	protected void fillRequestedDetails(GpxDACPdorigine gpxDACPDOrigine) {
		gpxDACPDOrigine.selPdtipo();
	}
	
	public List<GpxDTOPdorigine> getAll(AutCFGUserSession session) throws WebException {
		List<GpxDACPdorigine> list = null;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Left join fetch keeps records whose pdtipo is missing and loads pdtipo in the same
			// query; results are ordered by pkid.
			list = blgTabBase.readCollection(session, "select dac from GpxDACPdorigine dac left join fetch dac.pdtipo order by dac.pkid", new Object[0]).getList();
		} catch (RemoteException e) {
			// Remote and Saga exceptions are converted by MsgExceptionHandler and the converted
			// exception is thrown.
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(list);
	}
	
}
