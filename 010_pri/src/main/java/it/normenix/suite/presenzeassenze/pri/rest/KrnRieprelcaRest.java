/*
 * Serves rieprelca under the JAX-RS path rieprelca, with a year list for an ente, a run step and a
 * bulk delete. Each endpoint reads the user session from SessionProvider and delegates to one
 * static KrnRieprelcaConnector, which is built on first use. Results are returned as the connector
 * gives them.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnRieprelcaConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTODoRieprelca;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTORieprelca;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("rieprelca")
public class KrnRieprelcaRest extends CdtAbstractRest {

	/**
	 * Shared across all instances; null until getRiepRelcaConnector is called for the first time.
	 */
	private static KrnRieprelcaConnector connector;

	/**
	 * Creates the connector on the first request and reuses it after that.
	 */
	public KrnRieprelcaConnector getRiepRelcaConnector() throws WebException {
		if (connector == null) {
			connector = new KrnRieprelcaConnector();
		}
		return connector;
	}

	/**
	 * idEnteaz is taken from the URL and converted to a Long by the JAX-RS runtime.
	 */
	@GET
	@Path("listaAnni/{idEnteaz}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Integer> getListaAnni(@PathParam("idEnteaz") Long idEnteaz) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepRelcaConnector().getListaAnni(session, idEnteaz);
	}

	/**
	 * Reports the connector's Boolean outcome unchanged; the resource adds no check of its own.
	 */
	@POST
	@Path("esegui")
	public Boolean esegui(KrnDTODoRieprelca doRieprelca) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepRelcaConnector().esegui(session, doRieprelca);
	}

	/**
	 * Its body type is KrnDTORieprelca, not the KrnDTODoRieprelca that esegui uses, so clients
	 * must send a different payload.
	 */
	@POST
	@Path("deleteAll")
	public Boolean deleteAll(KrnDTORieprelca rieprelca) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepRelcaConnector().deleteAll(session, rieprelca);
	}

}
