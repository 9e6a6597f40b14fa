/*
 * Exposes the attività records as a JAX-RS resource at the path attivita. It builds on the generic
 * CRUD endpoints of CdtCrudRest and adds a read-only list call. Each request goes through one
 * lazily created IvaAttivitaConnector, which receives the current user session from
 * SessionProvider.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaAttivitaConnector;
import it.normenix.suite.iva.pri.dto.IvaDTOAttivita;
import it.normenix.suite.iva.pri.mapper.IvaAttivitaMapper;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACAttivita;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("attivita")
public class IvaAttivitaRest extends CdtCrudRest<IvaBLGIva, IvaDTOAttivita, IvaDACAttivita, IvaAttivitaMapper, IvaAttivitaConnector> {

	/**
	 * Static, so one connector is shared by every instance of this resource and by every request.
	 */
	private static IvaAttivitaConnector connector;

	@Override
	public IvaAttivitaConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new IvaAttivitaConnector(IvaBLGIva.class, IvaDTOAttivita.class, IvaDACAttivita.class, IvaAttivitaMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("list")
	public List<IvaDTOAttivita> list() throws WebException {
		return getConnector().list(SessionProvider.getUserSession());
	}
		
}
