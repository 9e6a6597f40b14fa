/*
 * Reads and saves the CU customisation form for an ente. A GET returns the form DTO for the idEnte
 * path value, and a POST saves a posted form and returns the connector's result. Both go through
 * one connector, created lazily and held statically. Unlike the sibling resources, this class
 * extends no base class and passes no user session.
 */
package it.normenix.suite.personale.pri.rest.CU;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPersonalizzaCUConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonalizzaCU;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Servizio per l'utilizzo dei dati inerenti alla classe GpxDTOPersonalizzaCU
 *
 */
@Path("personalizzaCU")
public class GpxPersonalizzaCURest {
	
	private static GpxPersonalizzaCUConnector connector;
	
	public GpxPersonalizzaCUConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxPersonalizzaCUConnector();
		return connector;
	}

	@GET
	@Path("form/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOPersonalizzaCU getPersonalizzaCUForm(@PathParam("idEnte") Long idEnte) throws WebException {
		return this.getConnector().getPersonalizzaCUForm(idEnte);
	}
	
	@POST
	@Path("saveForm")
	public GpxDTOPersonalizzaCU savePersonalizzaCUForm(GpxDTOPersonalizzaCU personalizza) throws WebException {
		return this.getConnector().savePersonalizzaCUForm(personalizza);
	}

}
