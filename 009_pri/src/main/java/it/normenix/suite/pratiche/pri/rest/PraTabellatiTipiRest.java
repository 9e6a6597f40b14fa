/*
 * Serves JSON endpoints under tabellatiTipi through a lazily built, static
 * PraTabellatiTipiConnector. It replaces the inherited read with a version that passes the
 * caller's session. Every endpoint declared here fetches the session from SessionProvider first
 * and hands it to the connector together with the request data.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiTipi;
import it.normenix.suite.core.pratiche.lib.mapper.PraTabellatiTipiMapper;
import it.normenix.suite.pratiche.pri.connector.PraTabellatiTipiConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabellatiTipiDatasourceParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACTabellatiTipi;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tabellatiTipi")
public class PraTabellatiTipiRest extends CdtCrudRest<PraBLG, 
	PraDTOTabellatiTipi, PraDACTabellatiTipi, PraTabellatiTipiMapper, PraTabellatiTipiConnector> {
	
    /**
     * Static and null until the first getConnector call; after that, every request reuses it.
     */
    private static PraTabellatiTipiConnector connector;
    
	@Override
	public PraTabellatiTipiConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new PraTabellatiTipiConnector(PraBLG.class, PraDTOTabellatiTipi.class, PraDACTabellatiTipi.class, PraTabellatiTipiMapper.class);
		}
		return connector;
	}
	
	/**
	 * Overrides the superclass read so the lookup goes through readByPkid with the session; the
	 * /{pkid} route is declared again together with the override.
	 */
	@Override
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("/{pkid}")
	public PraDTOTabellatiTipi read(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().readByPkid(session, pkid);
	}
	
	@POST
    @Path("listaTabellatiTipi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOTabellatiTipi> listaTabellatiTipi(PraDTOTabellatiTipiDatasourceParams dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The session is read on each request, because every call may come from a different user.
		return getConnector().listaTabellatiTipi(session, dto);
	}
	
	@GET
	@Path("getTabellatiTipoCbe/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getTabellatiTipoCbe(@PathParam("appPrefix") String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The appPrefix comes from the path; for example, GET getTabellatiTipoCbe/X calls
		// getTabellatiTipoCbe(session, "X").
		return getConnector().getTabellatiTipoCbe(session, appPrefix);
	}
	
}
