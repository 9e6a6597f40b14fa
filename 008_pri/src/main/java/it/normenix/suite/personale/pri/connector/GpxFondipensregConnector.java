/*
 * Reads the registration rows of one pension fund category through the fund business bean and maps
 * them to DTOs; all other behaviour comes from CdtCrudConnector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipensreg;
import it.normenix.suite.personale.pri.mapper.GpxFondipensregMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACFondipensreg;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;

import java.rmi.RemoteException;

public class GpxFondipensregConnector extends
		CdtCrudConnector<GpxBLGFondiPens, GpxDTOFondipensreg, GpxDACFondipensreg, GpxFondipensregMapper>{
	
	public GpxFondipensregConnector(Class<GpxBLGFondiPens> ejbClass, Class<GpxDTOFondipensreg> dtoClass,
			Class<GpxDACFondipensreg> dacClass, Class<GpxFondipensregMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * The category is passed in as a DAC, not a DTO, and is handed to the bean unchanged.
	 */
	public GpxDTOFondipensreg[] leggiFondiPensRegXFondipenscat(AutCFGUserSession session, GpxDACFondipenscat dacFondiPenscat) throws WebException {
		try {
			GpxBLGFondiPens blgFondiPens = (GpxBLGFondiPens) CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
	        GpxDACFondipensreg[] result = blgFondiPens.leggiFondiPensRegXFondipenscat(session, dacFondiPenscat);
	        // A null result from the bean becomes an empty array, so callers can loop over the
	        // result without checking for null.
	        if(result != null)
	        	return getMapper().toDTO(result);
	    	else
	    		return new GpxDTOFondipensreg[0];
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
