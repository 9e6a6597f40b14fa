/*
 * Exposes three JAX-RS endpoints under ws/integrazioni/rea that forward to a single shared
 * PraReaConnector and return its string result as JSON. The GET endpoint passes the codiceFiscale
 * path segment; the two POST endpoints pass the plain-text request body unchanged.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea;

import it.normenix.suite.configuration.lib.exception.WebException;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("ws/integrazioni/rea")
public class PraReaRest {
	
	/**
	 * Static, so every resource instance reuses the connector created on first use.
	 */
	private static PraReaConnector connector;

	/**
	 * Creates the connector on the first call and returns the same instance on later calls.
	 */
	public PraReaConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new PraReaConnector();
		}
		return connector;
	}

	@GET
	@Path("anagraficaImpresa/{codiceFiscale}")
	@Produces(MediaType.APPLICATION_JSON)
	public String anagraficaImpresa(
			@PathParam(value = "codiceFiscale") String codiceFiscale) throws WebException {
		return getConnector().anagraficaImpresa(codiceFiscale);
	}

	@POST
	@Path("presentazionePratica")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.TEXT_PLAIN)
	public String presentazionePratica(String parametri) throws WebException {
		// The request body arrives as raw text and is passed on without parsing.
		return getConnector().presentazionePratica(parametri);
	}
	
	@POST
	@Path("esitoPratica")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.TEXT_PLAIN)
	public String esitoPratica(String parametri) throws WebException {
		return getConnector().esitoPratica(parametri);
	}

}
