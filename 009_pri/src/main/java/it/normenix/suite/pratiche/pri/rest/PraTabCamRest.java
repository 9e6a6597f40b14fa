/*
 * Maps the "tabCam" resource onto CdtCrudRest's inherited CRUD endpoints over ApeDTOTabCam. It
 * adds only getConnector, which creates one PraTabCamConnector on first call, stores it in a
 * static field and returns it to every later caller.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraTabCamConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabCam;
import it.normenix.suite.pratiche.pri.mapper.ApeTabCamMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import javax.ws.rs.Path;

@Path("tabCam")
public class PraTabCamRest extends CdtCrudRest<ApeBLG, ApeDTOTabCam, ApeDACTabCam, ApeTabCamMapper, PraTabCamConnector> {
	private static PraTabCamConnector connector;
	
	@Override
	public PraTabCamConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new PraTabCamConnector(ApeBLG.class, ApeDTOTabCam.class, ApeDACTabCam.class, ApeTabCamMapper.class);
		}
		return connector;
	}
}
