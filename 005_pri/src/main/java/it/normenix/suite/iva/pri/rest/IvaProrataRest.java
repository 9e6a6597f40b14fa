/*
 * Publishes prorata records as a JAX-RS resource at prorata, adding a list filtered by attività to
 * the inherited CRUD endpoints. The single IvaProrataConnector is held in a static field and built
 * the first time getConnector runs.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaProrataConnector;
import it.normenix.suite.iva.pri.dto.IvaDTOProrata;
import it.normenix.suite.iva.pri.mapper.IvaProrataMapper;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACProrata;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("prorata")
public class IvaProrataRest extends CdtCrudRest<IvaBLGIva, IvaDTOProrata, IvaDACProrata, IvaProrataMapper, IvaProrataConnector> {

	private static IvaProrataConnector connector;

	@Override
	public IvaProrataConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new IvaProrataConnector(IvaBLGIva.class, IvaDTOProrata.class, IvaDACProrata.class, IvaProrataMapper.class);
		}
		return connector;
	}
	
	/**
	 * Uses POST so the attività id can travel as the JSON request body, for example a bare 12. The
	 * session comes from SessionProvider, and the filtering is left to the connector.
	 */
	@POST
	@Path("list")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<IvaDTOProrata> list(Long idAttivita) throws WebException {
		return getConnector().list(SessionProvider.getUserSession(), idAttivita);
	}
	
}
