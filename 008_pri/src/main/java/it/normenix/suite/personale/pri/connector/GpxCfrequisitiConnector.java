/*
 * Serves the CFREQUISITI rows to the web layer as DTOs through the generic CRUD connector. The
 * constructor just hands the four classes to the base class. getAll reads the table with an
 * unfiltered HQL query on the table-base business bean and converts it with the inherited mapper,
 * wrapping both checked exceptions in WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCfrequisiti;
import it.normenix.suite.personale.pri.mapper.GpxCfrequisitiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfrequisiti;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Connector relativo alla tabella CFREQUISITI
 *
 */
public class GpxCfrequisitiConnector extends CdtCrudConnector<GpxBLGFormazione, GpxDTOCfrequisiti, GpxDACCfrequisiti, GpxCfrequisitiMapper>{

	public GpxCfrequisitiConnector(Class<GpxBLGFormazione> ejbClass,
			Class<GpxDTOCfrequisiti> dtoClass,
			Class<GpxDACCfrequisiti> dacClass,
			Class<GpxCfrequisitiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Reads every row with no ORDER BY, so the list order is whatever the query returns. toDTO
	 * runs after the try block, so its own exceptions are not wrapped by MsgExceptionHandler.
	 */
	public List<GpxDTOCfrequisiti> getAll(AutCFGUserSession sessione) throws WebException{
		List<GpxDACCfrequisiti> list;
		try {
			GpxBLGTabBase blgTabBase= (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			list = blgTabBase.readCollection(sessione, "select dac from GpxDACCfrequisiti dac ").getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return this.getMapper().toDTO(list);
	}	

}
