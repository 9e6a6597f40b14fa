/*
 * Declares the globalParams resource as a CdtCrudRest over AutBLGParameters, GpxDTOGlobalParams,
 * AutDACGlobalParams and GpxGlobalParamsMapper, and adds no endpoints of its own; its only code
 * supplies the connector. JSON is set at class level for both the request and the response.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGlobalParamsConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOGlobalParams;
import it.normenix.suite.personale.pri.mapper.GpxGlobalParamsMapper;
import it.saga.library.authentication.AutBLGParameters;
import it.saga.library.authentication.AutDACGlobalParams;

import javax.ws.rs.Consumes;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("globalParams")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GpxGlobalParamsRest extends CdtCrudRest<AutBLGParameters, GpxDTOGlobalParams, AutDACGlobalParams, GpxGlobalParamsMapper, GpxGlobalParamsConnector> {
	
	private static GpxGlobalParamsConnector connector;

	/**
	 * Builds one static connector on the first call from the four classes that match the generic
	 * arguments, then returns that same instance every time.
	 */
	@Override
	public GpxGlobalParamsConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxGlobalParamsConnector(AutBLGParameters.class, GpxDTOGlobalParams.class, AutDACGlobalParams.class, GpxGlobalParamsMapper.class);
		}
		
		return connector;
	}
}
