/*
 * Serves the cfpartecip resource. It reads, saves and deletes participation records for a selected
 * person, and answers helper queries about course editions and their sessions. Every endpoint
 * follows the same path: fetch the request's user session from SessionProvider, pass it with the
 * request values to one class-wide connector built lazily in getConnector, and return that
 * connector's result unchanged. Saving and deleting take the record as the request body; lookups
 * take identifiers from the URL.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCfpartecipConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfedizione;
import it.normenix.suite.personale.pri.dto.GpxDTOCfpartecip;
import it.normenix.suite.personale.pri.dto.GpxDTOCfpartecxsess;
import it.normenix.suite.personale.pri.mapper.GpxCfpartecipMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCfpartecip;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cfpartecip")
public class GpxCfpartecipRest extends CdtCrudRest<GpxBLGFormazione, GpxDTOCfpartecip, GpxDACCfpartecip, GpxCfpartecipMapper, GpxCfpartecipConnector>{

	/**
	 * One connector for the class, created by the first getConnector call.
	 */
	private static GpxCfpartecipConnector connector;

	@Override
	public GpxCfpartecipConnector getConnector() throws WebException {
		// Later calls skip construction and hand back the stored instance.
		if(connector == null){
			connector = new GpxCfpartecipConnector(GpxBLGFormazione.class, GpxDTOCfpartecip.class, GpxDACCfpartecip.class, GpxCfpartecipMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path("leggiCfpartecip")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCfpartecip> leggiCfpartecip(Long idPersonaSelezionata) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiCfpartecip(session,idPersonaSelezionata);
	}
	
	@GET
	@Path("calcPrcPresenza/{qtaPresenza}/{codUmPresenza}/{pkidCfEdizione}")
	public Double calcPrcPresenza (@PathParam("qtaPresenza") Double qtaPresenza, @PathParam("codUmPresenza") String codUmPresenza, @PathParam("pkidCfEdizione") long pkidCfEdizione) 
		throws WebException{
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().calcPrcPresenza(session,qtaPresenza, codUmPresenza, pkidCfEdizione);
	}
		    
	@GET
	@Path("leggiInfoSessione/{pkidCfpartecipsel }")
	public List<GpxDTOCfpartecxsess> leggiInfoSessione(@PathParam("pkidCfpartecipsel") long 	pkidCfpartecipsel)throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiInfoSessione(session,pkidCfpartecipsel);
	}
	
	@GET
	@Path("leggiSessioneEdizioneCriteria/{pkidEdizione}")
	public List<Long> leggiSessioneEdizioneCriteria(@PathParam("pkidEdizione") long 	pkidEdizione)throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiSessioneEdizioneCriteria(session,pkidEdizione);
	}
	
	@GET
	@Path("leggiEdizioneFull/{pkidEdizione}")
	public GpxDTOCfedizione leggiEdizioneFull(@PathParam("pkidEdizione") long 	pkidEdizione)throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiEdizioneFull(session,pkidEdizione);
	}
	
	@POST
	@Path("saveCfpartecip/{idPersonaSelezionata}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCfpartecip saveCfpartecip(GpxDTOCfpartecip gpxDTOCfpartecip, @PathParam("idPersonaSelezionata") long 	idPersonaSelezionata)
			throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The DTO returned by the connector is sent back as the response, so any values it sets
		// reach the caller.
		return getConnector().saveCfpartecip(session, gpxDTOCfpartecip, idPersonaSelezionata);
	}
	
	@POST
	@Path("deleteCfpartecip")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCfpartecip deleteCfpartecip(GpxDTOCfpartecip gpxDTOCfpartecip)throws WebException{
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteCfpartecip(session,gpxDTOCfpartecip);
	}

}
