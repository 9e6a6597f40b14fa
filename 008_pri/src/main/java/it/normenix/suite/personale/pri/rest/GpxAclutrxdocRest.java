/*
 * Adds lookup, save, delete and reassign endpoints under aclutrxdoc on top of the generic CRUD
 * resource. The resource is parameterised by GpxBLGDocumentale, GpxDTOAclutrxdoc,
 * GpxDACAclutrxdoc, GpxAclutrxdocMapper and GpxAclutrxdocConnector. Each method fetches the user
 * session and hands it, with path values or the body, to a single connector. That connector is
 * built on first use and kept in a static field shared by every instance.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxAclutrxdocConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOAclutrxdoc;
import it.normenix.suite.personale.pri.mapper.GpxAclutrxdocMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACAclutrxdoc;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;

import java.util.HashMap;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("aclutrxdoc")
public class GpxAclutrxdocRest
		extends CdtCrudRest<GpxBLGDocumentale, GpxDTOAclutrxdoc, GpxDACAclutrxdoc, GpxAclutrxdocMapper, GpxAclutrxdocConnector> {

	/**
	 * Creates the connector once, using the same four classes that parameterise the superclass,
	 * and returns that instance on every later call.
	 */
	@Override
    public GpxAclutrxdocConnector getConnector() throws WebException {
        if (connector == null)
        	connector = new GpxAclutrxdocConnector(GpxBLGDocumentale.class,
        			GpxDTOAclutrxdoc.class, GpxDACAclutrxdoc.class, GpxAclutrxdocMapper.class);
        return connector;
    }
	
	@GET
	@Path("ricerca/{pkIdEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOAclutrxdoc[] ricerca(
			@PathParam(value = "pkIdEnte") Long pkIdEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().ricerca(session, pkIdEnte);
	}

	/**
	 * All four ricercaTipiDoc variants call one connector method with appPrefix and a withAcl
	 * flag. Paths without a prefix segment pass null as appPrefix, and the WithAcl paths pass
	 * true. For example, GET ricercaTipiDocWithAcl/ABC becomes ricercaTipiDoc(session, "ABC",
	 * true), while GET ricercaTipiDoc becomes ricercaTipiDoc(session, null, false).
	 */
	@GET
	@Path("ricercaTipiDoc")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] ricercaTipiDoc() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().ricercaTipiDoc(session, null, false);
	}
	
	@GET
	@Path("ricercaTipiDoc/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] ricercaTipiDoc(
			@PathParam(value = "appPrefix") String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().ricercaTipiDoc(session, appPrefix, false);
	}

	@GET
	@Path("ricercaTipiDocWithAcl")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] ricercaTipiDocWithAcl() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().ricercaTipiDoc(session, null, true);
	}
	
	@GET
	@Path("ricercaTipiDocWithAcl/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] ricercaTipiDocWithAcl(
			@PathParam(value = "appPrefix") String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().ricercaTipiDoc(session, appPrefix, true);
	}
	
	/**
	 * The body binds to a raw HashMap, so its keys are not checked here. The boolean result comes
	 * from the connector's doRiassegnaACLFascDoc.
	 */
	@POST
	@Path("riassegnaACLFascDoc")
	public boolean riassegnaACLFascDoc(HashMap saveParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().doRiassegnaACLFascDoc(session, saveParams);
	}
	
	/**
	 * The entity id is read from the request body as a bare JSON number, not from the path as in
	 * the other endpoints of this resource.
	 */
	@POST
	@Path("cancellaAclutrxdoc")
	public boolean doCancellaAclutrxdoc(Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().doCancellaAclutrxdoc(session, idEnte);
	}
	
	/**
	 * The id comes from the path and the records from the body. The connector takes them in the
	 * opposite order, array first and id second.
	 */
	@POST
	@Path("salvaAclutrxdoc/{pkIdEnte}")
	public boolean salvaAclutrxdoc(@PathParam(value = "pkIdEnte") Long pkIdEnte, GpxDTOAclutrxdoc[] arrayAclutrxdoc) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().doSalvaAclutrxdoc(session, arrayAclutrxdoc, pkIdEnte);
	}
	
	/**
	 * pkidAclutrxdoc must parse as a Long. The single GpxDTOAclutrxdoc is whatever the connector's
	 * getDtoAclutrxdoc returns.
	 */
	@GET
	@Path("recuperoInformazioni/{pkidAclutrxdoc}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOAclutrxdoc getDtoAclutrxdoc(
			@PathParam(value = "pkidAclutrxdoc") Long pkidAclutrxdoc) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDtoAclutrxdoc(session, pkidAclutrxdoc);
	}
	
	private static GpxAclutrxdocConnector connector;
	
}
