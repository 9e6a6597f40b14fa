/*
 * Exposes HTTP endpoints under the anagrafiche path, and each one hands the request to a single
 * MesAnagraficheConnector and returns its result as JSON. Every endpoint first calls getConnector,
 * which creates the connector on the first call and reuses it afterwards. readAn1 and
 * getRecapitiByIdAn1 also pass the caller's session, taken from the inherited getUserSession. The
 * other endpoints pass only the request data.
 */
package it.normenix.suite.messicomunali.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messicomunali.pri.connector.MesAnagraficheConnector;
import it.normenix.suite.messicomunali.pri.dto.MesDTOAnagrafiche;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOAnagrafica;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOAnagraficheSearchResult;
import it.normenix.suite.messicomunali.pri.mapper.MesAnagraficheMapper;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesDACAnagrafiche;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("anagrafiche")
public class MesAnagraficheRest extends CdtCrudRest<MesBLGNotifiche, MesDTOAnagrafiche, MesDACAnagrafiche, MesAnagraficheMapper, MesAnagraficheConnector> {
	
	/**
	 * Static, so every instance of this resource shares the one connector created by the first
	 * getConnector call.
	 */
	private static MesAnagraficheConnector connector;	

	public MesAnagraficheRest() {
		super();
	}
	
	/**
	 * Builds the connector lazily from the four class literals that match this class's generic
	 * parameters, then returns the same object on every later call.
	 */
	@Override
	public MesAnagraficheConnector getConnector() throws WebException {		
		if (connector==null){
			connector = new MesAnagraficheConnector(MesBLGNotifiche.class, MesDTOAnagrafiche.class, MesDACAnagrafiche.class, MesAnagraficheMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path("getList/")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<MesDTOAnagraficheSearchResult> getList(MesDTOAnagrafiche x) throws WebException {
		return getConnector().getList(x);
	}

	/**
	 * The {pkid} path segment is bound to idAn1. Text that does not convert to a Long fails in the
	 * JAX-RS parameter conversion before this method runs.
	 */
	@GET
	@Path("/an1/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)	
	public MesDTOAnagrafica readAn1(@PathParam("pkid") Long idAn1) throws WebException {	
		// Gets the session from the inherited getUserSession, whereas the other resources in this
		// package call SessionProvider.
		return this.getConnector().readAn1(getUserSession(),idAn1);
	}
	
	@GET
	@Path("/getRecapitiByIdAn1/{idAn1}")
	@Produces(MediaType.APPLICATION_JSON)	
	public List<Long> getRecapitiByIdAn1(@PathParam("idAn1") Long idAn1) throws WebException {	
		return this.getConnector().getRecapitiByIdAn1(getUserSession(),idAn1);
	}	
	
	/**
	 * Posts the same MesDTOAnagrafiche type as getList and returns the connector's answer as a
	 * bare JSON boolean.
	 */
	@POST
	@Path("isAnagraficaExisting/")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean isAnagraficaExisting(MesDTOAnagrafiche x) throws WebException {
		return this.getConnector().isAnagraficaExisting(x);
	}
	
	@GET
	@Path("getZonaturaDefault/")
	@Produces(MediaType.APPLICATION_JSON)	
	public List<Long> getZonaturaDefault() throws WebException {	
		return this.getConnector().getZonaturaDefault(); 
	}		
}
