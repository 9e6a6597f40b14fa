/*
 * Exposes HTTP endpoints under modf24 that read and update modf24 records and return the month
 * tree for a year, entity and type code. Most handlers fetch the caller's AutCFGUserSession from
 * SessionProvider and pass it first, with the path values, to the connector method of the same
 * name. riempiCmbMese alone passes no session. Handlers reach the connector only through
 * getConnector, which creates it on first use and returns that same instance afterwards.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxModf24Connector;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMesemodf24;
import it.normenix.suite.personale.pri.mapper.GpxModf24Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACModf24;
import it.saga.pubblici.personale.impl.GpxBLGF24;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("modf24")
public class GpxModf24Rest extends CdtCrudRest<GpxBLGF24,  GpxDTOModf24, GpxDACModf24, GpxModf24Mapper, GpxModf24Connector>  {

	/**
	 * Static, so every instance of this resource shares one connector; it stays null until
	 * getConnector first runs.
	 */
	private static GpxModf24Connector connector;
	
	@Override
	public GpxModf24Connector getConnector() throws WebException {
		// The four class literals passed here match the type parameters given to CdtCrudRest
		// above.
		if(connector == null)
			connector = new GpxModf24Connector(GpxBLGF24.class, GpxDTOModf24.class, GpxDACModf24.class, GpxModf24Mapper.class);
		return connector;
	}
	

	/**
	 * All three segments are required, so a URL that lacks one does not match this route.
	 */
	@GET
	@Path("loadTreeModF24/{anno}/{codTip}/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMesemodf24> loadTreeModF24(@PathParam("anno")Long anno,@PathParam("codTip") String codTip,@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().loadTreeModF24(session,anno, codTip, idEnte);
	}

	@GET
	@Path("aggiornaStatoF24/{anno}/{mese}/{idEnte}/{codTip}/{pkidModf24}/{pkigGrpModf24}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> aggiornaStatoF24(@PathParam("mese")Integer mese, @PathParam("anno")Long anno,@PathParam("codTip") String codTip,@PathParam("idEnte") Long idEnte, @PathParam("pkidModf24")Long pkidModf24, @PathParam("pkigGrpModf24")Long pkigGrpModf24) throws WebException {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().aggiornaStatoF24(session, anno, mese, idEnte, codTip, pkidModf24,pkigGrpModf24);
	}
	
	/**
	 * Same call without the group id segment; the shorter path template keeps it apart from
	 * aggiornaStatoF24.
	 */
	@GET
	@Path("aggiornaStatoF24ModF24/{anno}/{mese}/{idEnte}/{codTip}/{pkidModf24}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> aggiornaStatoF24ModF24(@PathParam("mese")Integer mese, @PathParam("anno")Long anno,@PathParam("codTip") String codTip,@PathParam("idEnte") Long idEnte, @PathParam("pkidModf24")Long pkidModf24) throws WebException {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().aggiornaStatoF24ModF24(session, anno, mese, idEnte, codTip, pkidModf24);
	}
	
	@GET
	@Path("leggiAnnif24/{idEnte}")
	public Integer[] leggiAnnif24(@PathParam("idEnte")Long idEnte) throws WebException {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().leggiAnnif24(session, idEnte);
	}
	
	/**
	 * The record arrives as a JSON request body instead of as path segments.
	 */
	@POST
	@Path("deleteModf24")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteModf24(GpxDTOModf24 params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteModf24(session, params);
	}
	
	 /**
	  * Needs no session or input; the connector alone computes the returned Integer.
	  */
	 @GET
	 @Path("riempiCmbMese/")
	 @Produces(MediaType.APPLICATION_JSON)
	 public Integer riempiCmbMese() throws WebException{
		 return getConnector().riempiCmbMese();
	 }
	 
	 /**
	  * Values bind by name, not position, as in aggiornaStatoF24; the boolean comes back wrapped
	  * in CdtDTOOptional.
	  */
	 @GET
	 @Path("existModf24/{anno}/{mese}/{idEnte}/{codTip}")
	 @Produces(MediaType.APPLICATION_JSON)
	 public CdtDTOOptional<Boolean> existModf24(@PathParam("mese")Integer mese,@PathParam("anno")Long anno,@PathParam("codTip")String codTip,@PathParam("idEnte") Long idEnte) throws WebException{
		AutCFGUserSession session= SessionProvider.getUserSession();	
		return getConnector().existModf24(session, anno, mese, idEnte, codTip);
	 }
	 
	 
}
