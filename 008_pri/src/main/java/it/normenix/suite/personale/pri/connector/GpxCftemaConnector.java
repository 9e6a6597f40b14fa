/*
 * Serves the CFTEMA rows to the web layer as DTOs on the generic CRUD connector. The constructor
 * only forwards the bean, DTO, DAC and mapper classes. getAll loads the table through the
 * table-base business bean and converts the DAC list with the mapper from the base class.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCftema;
import it.normenix.suite.personale.pri.mapper.GpxCftemaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCftema;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Connector relativo alla tabella CFTEMA
 *
 */
public class GpxCftemaConnector extends CdtCrudConnector<GpxBLGFormazione, GpxDTOCftema, GpxDACCftema, GpxCftemaMapper>{

	public GpxCftemaConnector( Class<GpxBLGFormazione> ejbClass,
			Class<GpxDTOCftema> dtoClass, Class<GpxDACCftema> dacClass,
			Class<GpxCftemaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Uses an HQL string with no filter, parameters or sorting. Remote and application exceptions
	 * become WebException, while mapping happens after the try block and is not wrapped.
	 */
	public List<GpxDTOCftema> getAll(AutCFGUserSession sessione) throws WebException{
		List<GpxDACCftema> list;
		try {
			GpxBLGTabBase blgTabBase= (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			list = blgTabBase.readCollection(sessione, "select dac from GpxDACCftema dac ").getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return this.getMapper().toDTO(list);
	}	

}
