/*
 * Serves the "attivaCA" endpoints over one connector, created on first use and shared statically.
 * Every handler first takes the current user session from SessionProvider, then forwards it with
 * the request data. The endpoints read lookups, return grids of log and list rows, delete rows one
 * at a time, by error or all at once, run the calculation, and validate and produce print output.
 * Connector results reach the client as they are; only deleteRow passes its value through
 * Optional.ofNullable first.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.personale.pri.connector.GpxAttivaCAConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOLogced;
import it.normenix.suite.personale.pri.dto.GpxDTOLstced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCalcolaCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLogcedElabDatasourceParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPnlTBCedolinoParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.mapper.GpxLstcedMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.personale.dac.GpxDACLstced;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("attivaCA")
public class GpxAttivaCARest extends CdtCrudRest<GpxBLGAttivaCA, GpxDTOLstced, GpxDACLstced, GpxLstcedMapper, GpxAttivaCAConnector> {
    /**
     * Static, so one connector serves all instances; it is null until getConnector first runs.
     */
    private static GpxAttivaCAConnector connector;

    /**
     * Builds the connector once from the business, DTO, data-access and mapper classes; later
     * calls reuse it.
     */
    @Override
	public GpxAttivaCAConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxAttivaCAConnector(GpxBLGAttivaCA.class, GpxDTOLstced.class, GpxDACLstced.class, GpxLstcedMapper.class);
		return connector;
	}
	
    /**
     * No path or body input; only the session goes to the connector.
     */
    @GET
    @Path("tpMeta")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOTpmeta[] getTpMeta() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getTpMeta(session);
    }	

    /**
     * idAuxElab from the path selects the elaboration, e.g. elaborazioni/8 passes 8.
     */
    @GET
    @Path("elaborazioni/{idAuxElab}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOElab getElaborazioni(@PathParam("idAuxElab") Long idAuxElab) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getElaborazioni(session, idAuxElab);
    }    
    
    /**
     * Takes the same parameter type as getGridLogCed, so the count and the rows can be requested
     * with the same parameter object.
     */
    @POST
    @Path("countGridRows")
    @Produces(MediaType.APPLICATION_JSON)
    public int countGridRows(GpxDTOLogcedElabDatasourceParams params) throws WebException{
   	    AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().countGridRows(session, params);
    }
    
    @POST
    @Path("getGridLogCed")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOLogced> getGridLogCed(GpxDTOLogcedElabDatasourceParams params) throws WebException{
   	    AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().getGridLogCed(session, params);
    }

    /**
     * codOperazione is a path string passed on as is, together with idAuxElab.
     */
    @GET
    @Path("getGridLstCed/{idAuxElab}/{codOperazione}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOLstced> getGridLstCed(@PathParam("idAuxElab") Long idAuxElab, @PathParam("codOperazione") String codOperazione) throws WebException{
   	    AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().getGridLstCed(session, idAuxElab, codOperazione);
    }    
    
    /**
     * The connector's result goes through Optional.ofNullable instead of being returned directly,
     * so a null answer is wrapped rather than returned bare.
     */
    @POST
    @Path("deleteRow")
    @Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
    public Optional<Boolean> deleteRow(GpxDTOLstced row) throws WebException {
   	    AutCFGUserSession session = SessionProvider.getUserSession();
    	return Optional.ofNullable(getConnector().deleteRow(session, row));
    }
    
	/**
	 * The JSON body is a single number, which is bound to rowPkid.
	 */
	@POST
	@Path("delLstcedConErrore")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean delLstcedConErrore(Long rowPkid) throws WebException {
   	    AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().delLstcedConErrore(session, rowPkid);
	}
    
	/**
	 * Declared to consume JSON but takes no body; only the session is passed to the connector.
	 */
	@POST
	@Path("delLstced")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean delLstced() throws WebException {
   	    AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().delLstced(session);
	}
	
	/**
	 * The body is a single id, bound to pkId and forwarded with the session.
	 */
	@POST
	@Path("eliminaLstCed")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean eliminaLstCed(Long pkId) throws WebException {
   	    AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().eliminaLstCed(session, pkId);
	}
	
	/**
	 * The body is a JSON array of rows, passed whole to the connector in one call.
	 */
	@POST
	@Path("eliminaAllLstCed")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean eliminaAllLstCed(GpxDTOLstced[] rowsInElab) throws WebException {
   	    AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().eliminaAllLstCed(session, rowsInElab);
	}
	
	/**
	 * Returns the connector's result bean for the posted calculation parameters.
	 */
	@POST
	@Path("calcola")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
    public GpxDTOServiceResultBean calcola(GpxDTOCalcolaCustom gpxDTOCalcolaCustom) throws WebException {
   	    AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().calcola(session, gpxDTOCalcolaCustom);
	}
	
	/**
	 * Takes the same input type as calcola, but returns an optional string instead of a result
	 * bean.
	 */
	@POST
	@Path("eseguiCalcolo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> eseguiCalcolo(GpxDTOCalcolaCustom gpxDTOCalcolaCustom) throws WebException {
   	    AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().eseguiCalcolo(session, gpxDTOCalcolaCustom);
	}
	
	/**
	 * idEnte arrives as the JSON body rather than as a path segment; the reply is a message
	 * container from the connector.
	 */
	@POST
	@Path("validaStampa")
    @Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer validaStampa(Long idEnte) throws WebException {
   	    AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().validaStampa(session, idEnte);
    }

	/**
	 * Shares the GpxDTOCalcolaCustom input with calcola and eseguiCalcolo, but returns panel
	 * parameters rather than a document.
	 */
	@POST
	@Path("stampa")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
    public GpxDTOPnlTBCedolinoParams stampa(GpxDTOCalcolaCustom gpxDTOCalcolaCustom) throws WebException {
   	    AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().stampa(session, gpxDTOCalcolaCustom);
    }	
	
	/**
	 * Takes three path segments, e.g. tmpelrlav/X/7/9 gives codOperazione "X", idElab 7 and
	 * idGrppers 9. The reply is an untyped Object array.
	 */
	@GET
	@Path("tmpelrlav/{codOperazione}/{idElab}/{idGrppers}")
	@Produces(MediaType.APPLICATION_JSON)
	public Object[] getParams(@PathParam("codOperazione") String codOperazione, @PathParam("idElab") Long idElab, 
			@PathParam("idGrppers") Long idGrppers) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().getParams(session, codOperazione, idElab, idGrppers);
	}
	
	@POST
	@Path("stampaCedolinoCA")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument stampaCedolinoCA(GpxDTOCedolinoCustom gpxDTOCedolinoCustom) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession(); 
        return getConnector().stampaCedolinoCA(userSession, gpxDTOCedolinoCustom);
	}
	
	/**
	 * A boolean obtained from the connector for the current session.
	 */
	@GET
	@Path("isMLActive")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean isMLActive() throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		return getConnector().isMLActive(userSession);
	}
}
