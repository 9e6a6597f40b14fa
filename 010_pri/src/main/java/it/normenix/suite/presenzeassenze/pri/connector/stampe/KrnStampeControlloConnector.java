/*
 * Declares the connector contract for control prints: each subclass passes its DTO, DAC and mapper
 * classes to the base connector and implements the data read.
 */
package it.normenix.suite.presenzeassenze.pri.connector.stampe;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStampeControlloParams;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

public abstract class KrnStampeControlloConnector extends CdtBaseConnector {

	public KrnStampeControlloConnector(Class dtoClass, Class dacClass, Class getMapper) throws WebException {
		super(dtoClass, dacClass, getMapper);
	}
	
	/**
	 * Returns the rows for the given print parameters; the raw List leaves the element type to
	 * each subclass.
	 */
	public abstract List leggiDati(AutCFGUserSession userSession, KrnDTOStampeControlloParams dtoParams) throws WebException;

}
