/*
 * Serves the orologio endpoints on top of the generic CRUD resource: listing all records, the
 * orolobadge grid for one record, two lookup lists of CdtDTOPkLite, and saving and deleting a
 * record. Each method fetches the user session from SessionProvider and forwards it to one
 * connector that is created on first call and held in a static field. The connector's result is
 * returned unchanged.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOOrolobadge;
import it.normenix.suite.presenzeassenze.pri.connector.KrnOrologioConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOOrologio;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnOrologioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrologio;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("orologio")
public class KrnOrologioRest extends
	CdtCrudRest<KrnBLGTabBase, KrnDTOOrologio, KrnDACOrologio, KrnOrologioMapper,KrnOrologioConnector> {

	private static KrnOrologioConnector connector;

	@Override
	public KrnOrologioConnector getConnector() throws WebException {
		// Built with the base table logic, DTO, DAC and mapper classes, matching the generic
		// parameters. Later calls and all instances reuse it.
		if (connector == null) {
			connector = new KrnOrologioConnector(KrnBLGTabBase.class, KrnDTOOrologio.class, KrnDACOrologio.class,
				KrnOrologioMapper.class);
		}
		return connector;
	}
	

	@GET
	@Path("getAll")
    @Produces(MediaType.APPLICATION_JSON)
    public List<KrnDTOOrologio> getAll() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getAll(session);
    }
	
	@GET
	@Path("caricaGridOrolobadgeXOrologio/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<KrnDTOOrolobadge> caricaGridOrolobadgeXOrologio(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().caricaGridOrolobadgeXOrologio(session, pkid);
    }
	
	@GET
	@Path("getClsbadgeDataSource")
    @Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getClsbadgeDataSource() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getClsbadgeDataSource(session);
    }

	@GET
	@Path("getTpMisuraDataSource")
    @Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getTpMisuraDataSource() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getTpMisuraDataSource(session);
    }
	
	@POST
	@Path("salvaOrologio")
    @Produces(MediaType.APPLICATION_JSON)
    public KrnDTOOrologio salvaOrologio(KrnDTOOrologio dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().salvaOrologio(session, dto);
    }
	
	@POST
	@Path("deleteOrologio")
    @Produces(MediaType.APPLICATION_JSON)
    public boolean deleteOrologio(KrnDTOOrologio dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().deleteOrologio(session, dto);
    }
}
