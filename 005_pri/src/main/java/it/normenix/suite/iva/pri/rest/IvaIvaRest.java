/*
 * Serves the Iva records as a JAX-RS resource at iva, adding a list call and a usage count to the
 * CRUD endpoints inherited from CdtCrudRest. Both calls fetch the caller's session from
 * SessionProvider. They hand it, with any input, to a single shared IvaIvaConnector that is
 * created on first use.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaIvaConnector;
import it.normenix.suite.iva.pri.dto.IvaDTOIva;
import it.normenix.suite.iva.pri.mapper.IvaIvaMapper;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACIva;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("iva")
public class IvaIvaRest extends CdtCrudRest<IvaBLGIva, IvaDTOIva, IvaDACIva, IvaIvaMapper, IvaIvaConnector> {

	private static IvaIvaConnector connector;

	@Override
	public IvaIvaConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new IvaIvaConnector(IvaBLGIva.class, IvaDTOIva.class, IvaDACIva.class, IvaIvaMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("list")
	public List<IvaDTOIva> list() throws WebException {
		return getConnector().list(SessionProvider.getUserSession());
	}
		
	
	/**
	 * The id is the whole JSON request body, for example a bare 7. The connector's count for that
	 * id is returned as the response.
	 */
	@POST
	@Path("countUsage")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int countUsage(Long idIva) throws WebException {
		return getConnector().countUsage(SessionProvider.getUserSession(), idIva);
	}
}
