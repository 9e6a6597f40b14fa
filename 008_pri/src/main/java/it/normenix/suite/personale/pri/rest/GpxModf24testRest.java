/*
 * Under modf24test, reads one GpxDTOModf24test by entity id and posts a list to esportaFile. Both
 * handlers pass the caller's AutCFGUserSession first to a shared connector. getConnector creates
 * that connector once, with types matching the CdtCrudRest parameters, and returns the same
 * instance on every later call.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxModf24testConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24test;
import it.normenix.suite.personale.pri.mapper.GpxModf24testMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACModf24test;
import it.saga.pubblici.personale.impl.GpxBLGF24;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("modf24test")
public class GpxModf24testRest extends CdtCrudRest<GpxBLGF24, GpxDTOModf24test,GpxDACModf24test,GpxModf24testMapper,GpxModf24testConnector> {

	/**
	 * Static field, null until the first getConnector call.
	 */
	private static GpxModf24testConnector connector;
   

	@Override
	public GpxModf24testConnector getConnector() throws WebException {

		if (connector == null)
			connector = new GpxModf24testConnector(GpxBLGF24.class, GpxDTOModf24test.class, GpxDACModf24test.class,
					GpxModf24testMapper.class);
		return connector;

	}
	/**
	 * The path value arrives as an Integer and is widened to Long before the call, so 42 becomes
	 * 42L.
	 */
	@GET
	@Path("leggiModf24test/{pkIdEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOModf24test leggiModf24test(@PathParam("pkIdEnte") Integer pkIdEnte) throws WebException{
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().leggiModf24test(session,new Long(pkIdEnte.intValue()));
		
	}
	
	/**
	 * The raw List is bound from the JSON body with no element type, hence the suppressed
	 * unchecked and rawtypes warnings. The connector returns a CdtDTOOptional<Long>.
	 */
	@POST
	@Path("esportaFile")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public CdtDTOOptional<Long> esportaFile(List params) throws WebException {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().esportaFile(session,params);
	}


}
