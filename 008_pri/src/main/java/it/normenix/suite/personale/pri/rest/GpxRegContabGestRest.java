/*
 * Extends the generic CRUD resource for GpxDTORegContabGest with reads of a grid, of parameters
 * and of registrations, plus a bulk save. The class-level JSON @Produces and @Consumes apply to
 * any method without its own annotations, so getRegContabGest also works in JSON. Every endpoint
 * reads the session and uses one static connector built lazily from GpxBLGRegContab and its
 * related classes. getRegContabGest is the only method that also fetches a logic bean itself, and
 * it turns a SagaException into the exception returned by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxRegContabGestConnector;
import it.normenix.suite.personale.pri.dto.GpxDTORegContab;
import it.normenix.suite.personale.pri.dto.GpxDTORegContabGest;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegContaboneReduct;
import it.normenix.suite.personale.pri.mapper.GpxRegContabGestMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACRegcontabone;
import it.saga.pubblici.personale.impl.GpxBLGRegContab;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The Class for gpx Rest requests services
 */
@Path("regContabGest")
@Produces("application/json")
@Consumes("application/json")
public class GpxRegContabGestRest extends CdtCrudRest<GpxBLGRegContab, GpxDTORegContabGest, GpxDACRegcontabone,
        GpxRegContabGestMapper, GpxRegContabGestConnector> {

    /**
     * Static, so the connector built by the first getConnector call is shared by all instances.
     */
    private static GpxRegContabGestConnector connector;

    /**
     * Gets the connector.
     *
     * @return the connector
     */
    @Override
    public GpxRegContabGestConnector getConnector() throws WebException {
        // Built from the four CRUD classes only once; later calls return the same object.
        if (connector == null) {
            connector = new GpxRegContabGestConnector(GpxBLGRegContab.class, GpxDTORegContabGest.class,
                    GpxDACRegcontabone.class, GpxRegContabGestMapper.class);
        }
        return connector;
    }

	/**
	 * Passes the spesaPkid path value and the session to the connector and returns its reduced
	 * registration rows.
	 */
	@GET
	@Produces("application/json")
    @Path("griglia/{spesaPkid}")
    public List<GpxDTORegContaboneReduct> getGrid(@PathParam("spesaPkid") Long spesaPkid) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getGrid(session, spesaPkid);
    }

    /**
     * Returns the connector's parameter object for the entity id given in the path.
     */
    @GET
    @Produces("application/json")
    @Path("variabili/{idEnte}")
    public GpxDTOParams getParams(@PathParam("idEnte") Long idEnte) throws WebException {
    final AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().getParams(session, idEnte);
}

	/**
	 * All eight path segments are required. The two Boolean segments are parsed with
	 * Boolean.valueOf, so "true" in any letter case gives true and any other text, such as "1",
	 * gives false.
	 */
	@GET
    @Path("regContabGestForParams/{idEnteSelezionato}/{qtaAnno}/{codTipodip}/{codDipendente}/{codTipoele}/{idTipoele}/{bInfoReg}/{bInfoSerfin}")
    public GpxDTORegContab[] getRegContabGest(@PathParam("idEnteSelezionato") Long idEnteSelezionato, @PathParam("qtaAnno") Integer qtaAnno,
													@PathParam("codTipodip") String codTipodip, @PathParam("codDipendente") String codDipendente,
													@PathParam("codTipoele") String codTipoele, @PathParam("idTipoele") Long idTipoele,
													@PathParam("bInfoReg") Boolean bInfoReg, @PathParam("bInfoSerfin") Boolean bInfoSerfin) throws WebException {
		// Getting the logic bean and calling the connector both sit inside the try, so a
		// SagaException from either one goes through the same handler.
		try {
	    	final AutCFGUserSession session = SessionProvider.getUserSession();
	    	// The GpxBLGRegContab instance is obtained from CdtBeanBuilder on every request and
	    	// passed explicitly to the connector alongside the session.
	    	GpxBLGRegContab blgRegContab = (GpxBLGRegContab) CdtBeanBuilder.getBlg(GpxBLGRegContab.class);
	
	        return getConnector().getRegContabGest(session, blgRegContab, idEnteSelezionato, qtaAnno, codTipodip, codDipendente,
	        										codTipoele, idTipoele, bInfoReg, bInfoSerfin);
	    } catch (SagaException e) {
	        // MsgExceptionHandler.handle returns the exception to throw, so the original
	        // SagaException does not reach the caller.
	        throw MsgExceptionHandler.handle(e);
	    }
    }

    /**
     * Saves the whole array in one call and returns the array that the connector produces.
     */
    @POST
    @Path("regContabArray")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpxDTORegContab[] salvaRegContab(GpxDTORegContab[] regContabArray) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().salvaRegContab(session, regContabArray);
    }
}
