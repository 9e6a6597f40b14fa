/*
 * Exposes the parametri resource over JAX-RS. Each endpoint reads the current user session from
 * SessionProvider where it needs one, then forwards its path segments and JSON body to a single
 * PraParametriConnector and returns the connector's result as JSON. The endpoints read parameters
 * by key or as lists, fetch tabellati combo data, check, create and delete codtab entries, and
 * save or delete parameters. The connector is held in a static field, so once built it is shared
 * by every instance of this resource. The getTabellati and verificaUtilizzoCodtab overloads differ
 * only in how many path segments they receive, and they pass null for the ones that are absent.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiTipi;
import it.normenix.suite.pratiche.pri.connector.PraParametriConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametri;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametriDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOSaveParametriParams;
import it.normenix.suite.pratiche.pri.dto.custom.PraGridTabellaDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraParametriMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACParametri;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("parametri")
public class PraParametriRest extends CdtCrudRest<PraBLG, PraDTOParametri, PraDACParametri, PraParametriMapper, PraParametriConnector>{

	/**
	 * Set by the first getConnector call and kept for the life of the class. Endpoints always go
	 * through getConnector rather than this field, because the field is still null before the
	 * first request.
	 */
	private static PraParametriConnector connector;
	
	/**
	 * Creates the connector on first use from the same four types that parameterise CdtCrudRest,
	 * then returns that instance on every later call.
	 */
	@Override
	public PraParametriConnector getConnector() throws WebException {
		if(connector == null)
			connector = new PraParametriConnector(PraBLG.class, PraDTOParametri.class, PraDACParametri.class, PraParametriMapper.class);
		return connector;
	}
	
	/**
	 * Replaces the inherited read so the lookup goes through readByPkid with the caller's session.
	 * JAX-RS converts the pkid path segment to a Long, so parametri/42 reads key 42.
	 */
	@Override
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("/{pkid}")
	public PraDTOParametri read(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();		
		
		return getConnector().readByPkid(session, pkid);
	}
	
	/**
	 * Batch read: the body is an array of key objects, and the connector returns the matching DTOs
	 * as an array.
	 */
	@POST
	@Path("readDTOsByPkid")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOParametri[] readDTOsByPkid(CdtDTOPkLite[] dtos) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().readDTOsByPkid(session, dtos);
	}
	
	/**
	 * Takes its filter from the generic datasource params in the body. listaParametriTabella below
	 * does the same with the grid-specific params type.
	 */
	@POST
	@Path("listaParametri")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOParametri> listaParametri(PraDTOParametriDatasourceParams dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().listaParametri(session, dtoParams);
	}
	
	@POST
	@Path("listaParametriTabella")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOParametri> listaParametriTabella(PraGridTabellaDatasourceParams dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().listaParametriTabella(session, dtoParams);
	}
	
	/**
	 * appPrefix comes from the path, but codtab is the whole request body, read as a JSON string.
	 * A client therefore posts the code instead of putting it in the URL.
	 */
	@POST
	@Path("getTabellatiCodtab/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getTabellatiCodtab(@PathParam("appPrefix") String appPrefix, String codtab) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().getTabellatiCodtab(session, appPrefix, codtab);
	}
	
	@GET
	@Path("getTabellatoTipmultiplo/{tipdat}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getTabellatoTipmultiplo(@PathParam("tipdat") Long tipdat) throws WebException {
		// Unlike the other endpoints, this one reads no user session, so only tipdat reaches the
		// connector.
		return getConnector().getTabellatoTipmultiplo(tipdat);
	}
	
	/**
	 * The four getTabellati overloads make the same connector call and fill its arguments from
	 * left to right. With no segments, all three filters are null; with getTabellati/X/Y, only
	 * tipdat is null.
	 */
	@GET
	@Path("getTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().getTabellati(session, null, null, null);
	}
	
	@GET
	@Path("getTabellati/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(@PathParam("appPrefix") String appPrefix) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().getTabellati(session, appPrefix, null, null);
	}
	
	@GET
	@Path("getTabellati/{appPrefix}/{codtab}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(@PathParam("appPrefix") String appPrefix, @PathParam("codtab") String codtab) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().getTabellati(session, appPrefix, codtab, null);
	}
	
	@GET
	@Path("getTabellati/{appPrefix}/{codtab}/{tipdat}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(@PathParam("appPrefix") String appPrefix, @PathParam("codtab") String codtab, @PathParam("tipdat") Long tipdat) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().getTabellati(session, appPrefix, codtab, tipdat);
	}
	
	@GET
	@Path("getTabellatiByTipdat/{appPrefix}/{tipdat}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellatiByTipdat(@PathParam("appPrefix") String appPrefix, @PathParam("tipdat") Long tipdat) throws WebException{
		// Filters by appPrefix and tipdat with no codtab, using a separate connector method rather
		// than getTabellati with a null codtab.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().getTabellatiByTipdat(session, appPrefix, tipdat);
	}
	
	/**
	 * Returns the connector's int result. This form passes null for pkidTabpar, while the
	 * two-segment form below passes the id it is given.
	 */
	@GET
	@Path("verificaUtilizzoCodtab/{codtab}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int verificaUtilizzoCodtab(@PathParam("codtab") String codtab) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().verificaUtilizzoCodtab(session, codtab, null);
	}
	
	@GET
	@Path("verificaUtilizzoCodtab/{codtab}/{pkidTabpar}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int verificaUtilizzoCodtab(@PathParam("codtab") String codtab, @PathParam("pkidTabpar") Long pkidTabpar) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().verificaUtilizzoCodtab(session, codtab, pkidTabpar);
	}
	
	@GET
	@Path("deleteTabellatoCodtab/{appPrefix}/{codtab}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean deleteTabellatoCodtab(@PathParam("appPrefix") String appPrefix, @PathParam("codtab") String codtab) throws WebException{
		// Removes the codtab entry under the given appPrefix through the connector and returns the
		// connector's boolean.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().deleteTabellatoCodtab(session, appPrefix, codtab);
	}
	
	/**
	 * Both values come from the path, so a ta6desc containing a slash would not match this route,
	 * since a path template variable stops at the next slash.
	 */
	@GET
	@Path("getNewCodtab/{appPrefix}/{ta6desc}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOTabellatiTipi getNewCodtab(@PathParam("appPrefix") String appPrefix, @PathParam("ta6desc") String ta6desc) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().getNewCodtab(session, appPrefix, ta6desc);
	}
	
	@POST
	@Path("salvaParametroTabella")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOParametri salvaParametroTabella(PraDTOSaveParametriParams params) throws WebException {

		// Saves from the composite params body and returns the DTO that the connector gives back.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().salvaParametroTabella(session, params);
	}
	
	/**
	 * mustDeleteChildren comes from the path, as in deleteParametroTabellaChildren/true, and the
	 * parameter id comes from the body wrapped in CdtDTOOptional.
	 */
	@POST
	@Path("deleteParametroTabellaChildren/{mustDeleteChildren}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean deleteParametroTabellaChildren(@PathParam("mustDeleteChildren") boolean mustDeleteChildren, CdtDTOOptional<Long> paramId) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		
		// The connector takes these two arguments in the reverse order of this method's
		// parameters.
		return getConnector().deleteParametroTabellaChildren(session, paramId, mustDeleteChildren);
	}
	
	/**
	 * Unlike salvaParametroTabella, the body here is the parameter DTO itself and not a params
	 * wrapper.
	 */
	@POST
	@Path("salvaParametro")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOParametri salvaParametro(PraDTOParametri param) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().salvaParametro(session, param);
	}
} // class PraParametriRest
