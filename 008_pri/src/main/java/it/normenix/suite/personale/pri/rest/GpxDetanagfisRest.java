/*
 * Exposes endpoints under "detanagfis" for GpxDTODetanagfis records, backed by one static
 * GpxDetanagfisConnector that is built on first use. Each method fetches the user session from
 * SessionProvider and passes the body and path values to the connector unchanged. The operations
 * list records by filter, load family members, return income categories, run a map-returning
 * computation, check periods, and save or delete a record. Every endpoint declares JSON output,
 * and every endpoint that reads a body also declares JSON input.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxDetanagfisConnector;
import it.normenix.suite.personale.pri.dto.GpxDTODetanagfis;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCompNucleoFam;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetrDedParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.mapper.GpxDetanagfisMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACDetanagfis;
import it.saga.pubblici.personale.impl.GpxBLGDetrDed;

import java.util.HashMap;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("detanagfis")
public class GpxDetanagfisRest	extends CdtCrudRest<GpxBLGDetrDed, GpxDTODetanagfis, GpxDACDetanagfis, GpxDetanagfisMapper, GpxDetanagfisConnector> {
    
	private static GpxDetanagfisConnector connector;
    
    @Override
    public GpxDetanagfisConnector getConnector() throws WebException {
        if (connector == null) {
            // The business logic class is GpxBLGDetrDed, not a Detanagfis type. The four classes
            // are the same ones given as the superclass type arguments.
            connector = new GpxDetanagfisConnector(GpxBLGDetrDed.class,
                    GpxDTODetanagfis.class, 
                    GpxDACDetanagfis.class, 
                    GpxDetanagfisMapper.class);
        }
        return connector;
    }
	
	@POST
	@Path("leggiTuttiDetrDed")		
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTODetanagfis[] leggiTuttiDetrDed(GpxDTOFascliteParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();	
		return getConnector().leggiTuttiDetrDed(session, params);
	}	
	
	/**
	 * idPers and clear come from the path while the record travels in the body. JAX-RS converts
	 * the clear segment to a boolean before the call.
	 */
	@POST
	@Path("leggiDetFamiliari/{idPers}/{clear}")	
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOCompNucleoFam[] leggiDetFamiliari(@PathParam("idPers") Long idPers, @PathParam("clear") boolean clear, GpxDTODetanagfis dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDetFamiliari(session, idPers, clear, dto);
	}
	
	@GET
	@Path("getCatReddito")
    @Produces(MediaType.APPLICATION_JSON)
	public String[] getCatReddito() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCatReddito(session);
	}	
	
	@POST
	@Path("computeDettFamCarico")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public HashMap<String, Object> computeDettFamCarico(GpxDTODetrDedParams dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().computeDettFamCarico(session, dto);
	}
	
	@POST
	@Path("controlloPeriodi")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public boolean controlloPeriodi(HashMap map) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().controlloPeriodi(session, map);
	}
	
	@POST
    @Path("salvaDetanagfis")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public GpxDTODetanagfis salvaAnf(GpxDTODetanagfis params) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		return getConnector().salvaDetanagfis(userSession, params);
	}
	
	@POST
    @Path("deleteDetanagfis")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public GpxDTODetanagfis deleteDetanagfis(GpxDTODetanagfis params) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		return getConnector().deleteDetanagfis(userSession, params);
	}
}
