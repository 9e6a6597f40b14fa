/*
 * Exposes four POST endpoints under "operazioniMassive". Each takes a GpxDTOOperazioniMassive JSON
 * body, passes it straight to one shared connector and returns that connector's result. Unlike the
 * other resources in this package, it does not extend CdtCrudRest and reads no user session, so
 * the body is the connector's only input.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxOperazioniMassiveConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOOperazioniMassive;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("operazioniMassive")
public class GpxOperazioniMassiveRest {

	/**
	 * Static, so one connector is shared by all instances; it stays null until getConnector first
	 * runs.
	 */
	private static GpxOperazioniMassiveConnector connector;

	public GpxOperazioniMassiveConnector getConnector() throws WebException {
		if (connector == null) {
			// Built with no arguments on the first call; every later call returns this same
			// instance.
			connector = new GpxOperazioniMassiveConnector();
		}
		return connector;
	}

	@POST
	@Path("importAnnotazioni")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List importazioneAnnotazione(GpxDTOOperazioniMassive dto) throws WebException {
		// The return type is a raw List, so its element type is whatever the connector puts in it.
		return getConnector().importazioneAnnotazione(dto);
	}

	@POST
	@Path("variazioneStatoProtocollo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List variazioneStatoProtocollo(GpxDTOOperazioniMassive dto) throws WebException {
		return getConnector().variazioneStatoProtocollo(dto);
	}

	@POST
	@Path("cancellaCU")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Boolean cancellaCU(GpxDTOOperazioniMassive dto) throws WebException {
		// Unlike the other three endpoints, this one returns the connector's Boolean result rather
		// than a list.
		return getConnector().cancellaCU(dto);
	}

	@POST
	@Path("importCertifiatiAutonomi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List importCertifiatiAutonomi(GpxDTOOperazioniMassive dto) throws WebException {
		return getConnector().importCertifiatiAutonomi(dto);
	}
}
