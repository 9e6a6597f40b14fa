/*
 * Exposes badge classes (clsbadge) over REST on CdtCrudRest. The endpoints list every class, give
 * the orologi data source, load the KrnDTOOrolobadge rows of one class, and save or delete a
 * class. Each endpoint reads the session from SessionProvider and delegates to a static
 * KrnClsbadgeConnector, created on first use and shared by all instances. The DTOs and the mapper
 * come from the core personale library.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOClsbadge;
import it.normenix.suite.core.personale.lib.dto.KrnDTOOrolobadge;
import it.normenix.suite.core.personale.lib.mapper.KrnClsbadgeMapper;
import it.normenix.suite.presenzeassenze.pri.connector.KrnClsbadgeConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACClsbadge;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("clsbadge")
public class KrnClsbadgeRest extends
	     CdtCrudRest<KrnBLGTabBase, KrnDTOClsbadge, KrnDACClsbadge, KrnClsbadgeMapper, KrnClsbadgeConnector> {
	
	/**
	 * One connector for all instances, held statically and built on the first getConnector call.
	 */
	private static KrnClsbadgeConnector connector;
	
	/**
	 * Overrides the base getConnector. The connector is built once, with the business logic, DTO,
	 * data-access and mapper classes that match the CdtCrudRest type parameters.
	 */
	@Override
	public KrnClsbadgeConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnClsbadgeConnector(KrnBLGTabBase.class,
			KrnDTOClsbadge.class, KrnDACClsbadge.class, KrnClsbadgeMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getAll")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOClsbadge> getAll() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}
	
	/**
	 * Returns CdtDTOPkLite items, not full DTOs, as they come from the connector.
	 */
	@GET
	@Path("getOrologiDataSource")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getOrologiDataSource() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getOrologiDataSource(session);
	}
	
	/**
	 * The pkid in the path identifies the clsbadge whose KrnDTOOrolobadge rows are loaded.
	 */
	@GET
	@Path("caricaGridOrolobadgeXClsbadge/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOOrolobadge> caricaGridOrolobadgeXClsbadge(@PathParam("pkid") Long pkid) 
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGridOrolobadgeXClsbadge(session,pkid);
	}
	
	/**
	 * The DTO arrives as a POST body, and the KrnDTOClsbadge the connector returns after saving is
	 * sent back.
	 */
	@POST
	@Path("salvaClsbadge")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOClsbadge salvaClsbadge(KrnDTOClsbadge dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaClsbadge(session,dto);
	}
	
	/**
	 * Deletion takes the whole DTO in a POST body, not just an id, and returns the connector's
	 * boolean unchanged.
	 */
	@POST
	@Path("deleteClsbadge")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean deleteClsbadge(KrnDTOClsbadge dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteClsbadge(session,dto);
	}
}
