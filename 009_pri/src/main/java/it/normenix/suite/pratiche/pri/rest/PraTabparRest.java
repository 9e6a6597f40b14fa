/*
 * Serves JSON endpoints under tabpar through a lazily built, static PraTabparConnector. Every
 * endpoint except getTabellatoTipmultiplo reads the user session from SessionProvider and passes
 * it to the connector as the first argument. The getTabellati and verificaUtilizzoCodtab routes
 * are overloaded by path depth. In those overloads, the shorter paths call the same connector
 * method with null for the trailing parameters they omit, so the connector receives null in those
 * positions.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.pratiche.pri.connector.PraTabparConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab6;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabpar;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabparDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraTabparMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.dac.Ap1DACTabpar;
import it.saga.pubblici.pratiche.PraBLG;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tabpar")
public class PraTabparRest extends CdtCrudRest<PraBLG, 
	PraDTOTabpar, Ap1DACTabpar, PraTabparMapper, PraTabparConnector> {
	
    /**
     * A shared static connector, created once, on demand, by getConnector.
     */
    private static PraTabparConnector connector;
    
	@Override
	public PraTabparConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new PraTabparConnector(PraBLG.class, PraDTOTabpar.class, Ap1DACTabpar.class, PraTabparMapper.class);
		}
		return connector;
	}
	
	/**
	 * Overrides the inherited read so that the pkid lookup also receives the session, through
	 * readByPkid.
	 */
	@Override
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("/{pkid}")
	public PraDTOTabpar read(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().readByPkid(session, pkid);
	}
	
	@POST
    @Path("listaTabpar")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOTabpar> listaTabpar(PraDTOTabparDatasourceParams dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The datasource params arrive as the JSON body; the session is added here.
		return getConnector().listaTabpar(session, dto);
	}
	
	@GET
	@Path("getTabellatiCodtab/{appPrefix}/{codtab}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getTabellatiCodtab(@PathParam("appPrefix") String appPrefix, @PathParam("codtab") String codtab) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Both values come from the path; for example, getTabellatiCodtab/A/B calls
		// getTabellatiCodtab(session, "A", "B").
		return getConnector().getTabellatiCodtab(session, appPrefix, codtab);
	}
	
	@GET
	@Path("getTabellatoTipmultiplo/{tipdat}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getTabellatoTipmultiplo(@PathParam("tipdat") Long tipdat) throws WebException {
		// The only endpoint in this class that passes no session to the connector; tipdat must
		// parse as a Long for the route to bind.
		return getConnector().getTabellatoTipmultiplo(tipdat);
	}
	
	@GET
	@Path("getTabellati/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(@PathParam("appPrefix") String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Shortest form: only appPrefix is given, so codtab and tipdat are both passed as null.
		return getConnector().getTabellati(session, appPrefix, null, null);
	}
	
	@GET
	@Path("getTabellati/{appPrefix}/{codtab}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(@PathParam("appPrefix") String appPrefix, @PathParam("codtab") String codtab) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Middle form: codtab is given and tipdat is null; for example, getTabellati/A/B calls
		// getTabellati(session, "A", "B", null).
		return getConnector().getTabellati(session, appPrefix, codtab, null);
	}
	
	@GET
	@Path("getTabellati/{appPrefix}/{codtab}/{tipdat}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(@PathParam("appPrefix") String appPrefix, @PathParam("codtab") String codtab, @PathParam("tipdat") Long tipdat) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Full form: all three values are supplied, and the connector receives them as given.
		return getConnector().getTabellati(session, appPrefix, codtab, tipdat);
	}
	
	@GET
	@Path("verificaUtilizzoCodtab/{codtab}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int verificaUtilizzoCodtab(@PathParam("codtab") String codtab) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// With no pkidTabpar in the path, null is passed as the third argument.
		return getConnector().verificaUtilizzoCodtab(session, codtab, null);
	}
	
	@GET
	@Path("verificaUtilizzoCodtab/{codtab}/{pkidTabpar}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int verificaUtilizzoCodtab(@PathParam("codtab") String codtab, @PathParam("pkidTabpar") Long pkidTabpar) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The same check as the route above, but with pkidTabpar taken from the path; the int
		// result is returned unchanged.
		return getConnector().verificaUtilizzoCodtab(session, codtab, pkidTabpar);
	}
	
	@GET
	@Path("deleteTabellatoCodtab/{appPrefix}/{codtab}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean deleteTabellatoCodtab(@PathParam("appPrefix") String appPrefix, @PathParam("codtab") String codtab) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The primitive boolean return type means this endpoint always answers true or false,
		// never an empty body.
		return getConnector().deleteTabellatoCodtab(session, appPrefix, codtab);
	}
	
	@GET
	@Path("getNewCodtab/{appPrefix}/{ta6desc}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOTab6 getNewCodtab(@PathParam("appPrefix") String appPrefix, @PathParam("ta6desc") String ta6desc) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Returns a PraDTOTab6 that the connector builds from appPrefix and ta6desc.
		return getConnector().getNewCodtab(session, appPrefix, ta6desc);
	}
	
}
