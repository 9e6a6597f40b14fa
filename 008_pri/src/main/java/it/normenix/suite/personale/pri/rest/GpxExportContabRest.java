/*
 * Exposes the exportContab operations as JAX-RS endpoints. Each endpoint reads the current user
 * session from SessionProvider and forwards it, together with its path parameters or JSON request
 * body, to one GpxExportContabConnector. That connector lives in a static field, is created by the
 * first call to getGpxExportContabConnector, and is then shared by every instance of this
 * resource. No endpoint checks or transforms data itself, and whatever the connector returns is
 * sent back unchanged.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxExportContabConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOExportContabParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("exportContab")
public class GpxExportContabRest extends CdtBaseRest {

    /**
     * Static, so one connector serves every request and every resource instance. It stays null
     * until getGpxExportContabConnector first runs.
     */
    private static GpxExportContabConnector connector;

    /**
     * The base-class connector hook answers null here. Every endpoint below reaches the connector
     * through getGpxExportContabConnector instead.
     */
    @Override
    public CdtBaseConnector getConnector() throws WebException {
	return null;
    }

    /**
     * Creates the connector on first use and returns that same instance on later calls. Once the
     * field is set it is never replaced.
     */
    public GpxExportContabConnector getGpxExportContabConnector() throws WebException {
	if (connector == null) {
	    connector = new GpxExportContabConnector();
	}

	return connector;
    }

    @GET
    @Path("calcolaQtaProgrSAP/{idEnteaz}/{idContabSel}")
    @Produces(MediaType.APPLICATION_JSON)
    public Integer calcolaQtaProgrSAP(@PathParam("idEnteaz") Long idEnteaz, @PathParam("idContabSel") Long idContabSel)
	    throws WebException {
	// The session is read on each request rather than kept in a field, so nothing user-specific is
	// stored on the resource.
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getGpxExportContabConnector().calcolaQtaProgrSAP(session, idEnteaz, idContabSel);
    }

    /**
     * The three path segments are converted to Long, Long and Integer before the method runs. A
     * segment that is not a number is rejected by the JAX-RS parameter conversion and never
     * reaches the connector.
     */
    @GET
    @Path("calcprog/{idEnteaz}/{idContabSel}/{qtaProgspedSAP}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> calcprog(@PathParam("idEnteaz") Long idEnteaz,
	    @PathParam("idContabSel") Long idContabSel, @PathParam("qtaProgspedSAP") Integer qtaProgspedSAP)
	    throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getGpxExportContabConnector().calcprog(session, idEnteaz, idContabSel, qtaProgspedSAP);
    }

    /**
     * The JSON body is bound to GpxDTOExportContabParams. The object of the same type that the
     * connector returns, not the one sent, becomes the response.
     */
    @POST
    @Path("exportTxt")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOExportContabParams exportTxt(GpxDTOExportContabParams exportContab) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getGpxExportContabConnector().exportTxt(session, exportContab);
    }

    /**
     * The two code segments stay strings and are passed through exactly as given, together with
     * the numeric entity id.
     */
    @GET
    @Path("getGpxInfo/{pkidEnte}/{codTpinfo}/{codValinfo}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOInfo getGpxInfo(@PathParam("pkidEnte") Long pkidEnte, @PathParam("codTpinfo") String codTpinfo,
	    @PathParam("codValinfo") String codValinfo) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getGpxExportContabConnector().getGpxInfo(session, pkidEnte, codTpinfo, codValinfo);
    }

    /**
     * Takes the entity id from the path and the info record from the body. The record the
     * connector returns is what the caller receives.
     */
    @POST
    @Path("salvaInfo/{pkidEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOInfo salvaInfo(@PathParam("pkidEnte") Long pkidEnte, GpxDTOInfo dtoInfo) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getGpxExportContabConnector().salvaInfo(session, pkidEnte, dtoInfo);
    }

    /**
     * Answers a plain boolean computed by the connector for the single id in the path.
     */
    @GET
    @Path("ctrProgprot/{idContabSel}")
    @Produces(MediaType.APPLICATION_JSON)
    public boolean ctrProgprot(@PathParam("idContabSel") Long idContabSel) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getGpxExportContabConnector().ctrProgprot(session, idContabSel);
    }

    /**
     * Unlike the other endpoints, this one also declares SagaException, so that checked exception
     * can propagate out of the resource method.
     */
    @POST
    @Path("stampaExport")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOExportContabParams stampaExport(GpxDTOExportContabParams exportContab)
	    throws SagaException, WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getGpxExportContabConnector().stampaExport(session, exportContab);
    }
}
