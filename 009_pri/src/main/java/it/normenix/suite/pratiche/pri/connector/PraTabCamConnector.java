/*
 * CRUD connector for ApeDTOTabCam rows over the ApeBLG back end, adding no methods to the generic
 * CdtCrudConnector.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabCam;
import it.normenix.suite.pratiche.pri.mapper.ApeTabCamMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

public class PraTabCamConnector extends CdtCrudConnector<ApeBLG, ApeDTOTabCam, ApeDACTabCam, ApeTabCamMapper> {

	/**
	 * Passes the back-end, DTO, DAC and mapper classes straight to the superclass, which may throw
	 * WebException.
	 */
	public PraTabCamConnector(Class<ApeBLG> ejbClass, Class<ApeDTOTabCam> dtoClass, Class<ApeDACTabCam> dacClass, Class<ApeTabCamMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
