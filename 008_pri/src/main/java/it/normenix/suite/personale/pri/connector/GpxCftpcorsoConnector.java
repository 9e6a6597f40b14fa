/*
 * Serves the CFTPCORSO rows to the web layer as DTOs on the generic CRUD connector. The
 * constructor only forwards its four classes to the base class. getAll reads the table through the
 * table-base business bean and returns it mapped to DTOs.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCftpcorso;
import it.normenix.suite.personale.pri.mapper.GpxCftpcorsoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCftpcorso;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Connector relativo alla tabella CFTPCORSO
 *
 */
public class GpxCftpcorsoConnector extends CdtCrudConnector<GpxBLGFormazione, GpxDTOCftpcorso, GpxDACCftpcorso, GpxCftpcorsoMapper>{

	public GpxCftpcorsoConnector(Class<GpxBLGFormazione> ejbClass,
			Class<GpxDTOCftpcorso> dtoClass, Class<GpxDACCftpcorso> dacClass,
			Class<GpxCftpcorsoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Reads every row with no sorting. Unlike the other table connectors here, the mapping runs
	 * inside the try block, so a SagaException or RemoteException raised there is also turned into
	 * WebException.
	 */
	public List<GpxDTOCftpcorso> getAll(AutCFGUserSession sessione) throws WebException{
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACCftpcorso> list = blgTabBase.readCollection(sessione, "select dac from GpxDACCftpcorso dac ").getList();
			return this.getMapper().toDTO(list);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	

}
