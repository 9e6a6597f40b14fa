/*
 * Serves prestDiPer endpoints on CdtCrudRest, typed with KrnBLGCartellino, KrnDTOPrestDiPer, its
 * data-access type and its mapper. On top of the base class it adds list save, single save,
 * delete, search, count and a justification lookup. Most of these work on KrnDTOPrestDiPerCustom
 * and KrnDTOPrestDiPerSearch. Each one reads the session and forwards it, with the request input,
 * to one shared KrnPrestDiPerConnector.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustif;
import it.normenix.suite.presenzeassenze.pri.connector.KrnPrestDiPerConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOPrestDiPer;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOPrestDiPerCustom;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOPrestDiPerSearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnPrestDiPerMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdiper;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("prestDiPer")
public class KrnPrestDiPerRest extends CdtCrudRest<KrnBLGCartellino, KrnDTOPrestDiPer, KrnDACPrestdiper, KrnPrestDiPerMapper, KrnPrestDiPerConnector> {

	/**
	 * Static, so every instance of this resource and every request share one connector.
	 */
	private static KrnPrestDiPerConnector connector;
	
	
	/**
	 * Overrides the base accessor. The connector is built once from four class literals, then the
	 * same object is returned for every later call.
	 */
	@Override
	public KrnPrestDiPerConnector getConnector() throws WebException {
		if(connector==null)
			connector=new KrnPrestDiPerConnector(KrnBLGCartellino.class, KrnDTOPrestDiPer.class, KrnDACPrestdiper.class, KrnPrestDiPerMapper.class);
		return connector;
	}
	
	/**
	 * Accepts an array, so several records travel in one request. The connector returns a single
	 * Boolean for the whole array, wrapped in CdtDTOOptional.
	 */
	@POST 
	@Path(value = "saveList/")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveList(KrnDTOPrestDiPerCustom[] params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveList(session, params);
	}
	
	@POST 
	@Path(value = "save")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOPrestDiPerCustom save(KrnDTOPrestDiPerCustom params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().save(session, params);
	}
	
	/**
	 * The delete is a POST that carries the whole custom DTO rather than an id in the path. It
	 * returns a primitive boolean, so the response is a bare true or false.
	 */
	@POST 
	@Path(value = "delete")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean delete(KrnDTOPrestDiPerCustom params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().delete(session, params);
	}
	
	/**
	 * search and count take the same KrnDTOPrestDiPerSearch. One criteria object can be posted to
	 * get the matching rows and, separately, their number.
	 */
	@POST 
	@Path(value = "search/")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOPrestDiPerCustom> search(KrnDTOPrestDiPerSearch params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().search(session, params);
	}
	
	@POST
	@Path("/count")
	public int count(KrnDTOPrestDiPerSearch dto) throws WebException 
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().count(session,dto);
	}
	
	/**
	 * Loads one GpxDTOGiustif by the pkidGiustif path segment through this resource's connector.
	 */
	@GET
	@Path("loadGiustif/{pkidGiustif}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOGiustif loadGiustif(@PathParam("pkidGiustif") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().loadGiustif(session, pkid);
	}
	
}
