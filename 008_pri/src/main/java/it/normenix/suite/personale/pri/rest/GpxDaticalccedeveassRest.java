/*
 * Exposes the calccedeveass JAX-RS resource with two POST endpoints. applicaFiltro sends a filter
 * DTO and the user session to getDatiGriglia and returns an array of rows. save sends an array of
 * rows to saveDatiGriglia and returns that method's int. The class extends no base and keeps its
 * connector in a static field created on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxDaticalccedeveassConnector;
import it.normenix.suite.personale.pri.dto.GpxDTODaticalccedeveass;
import it.normenix.suite.personale.pri.dto.GpxDTOFiltrocalccedeveass;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("calccedeveass")
public class GpxDaticalccedeveassRest {

	private static GpxDaticalccedeveassConnector connector;

	public GpxDaticalccedeveassRest() {
	}

	public GpxDaticalccedeveassConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxDaticalccedeveassConnector();
		}

		return connector;
	}

	@POST
	@Path("applicaFiltro")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTODaticalccedeveass[] applicaFiltro(GpxDTOFiltrocalccedeveass dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDatiGriglia(session, dto);
	}

	/**
	 * Both request and response are declared JSON here; the body must be a JSON array, which maps
	 * to GpxDTODaticalccedeveass[].
	 */
	@POST
	@Path("save")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int save(GpxDTODaticalccedeveass[] dtos) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveDatiGriglia(session, dtos);
	}

}
