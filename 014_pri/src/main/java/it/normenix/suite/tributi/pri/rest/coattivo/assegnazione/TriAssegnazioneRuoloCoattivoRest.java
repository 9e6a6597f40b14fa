/*
 * Exposes the assegnazioneRuoloCoattivo JSON endpoints. Each handler passes its path parameters or
 * request body straight to one TriAssegnazioneRuoloCoattivoConnector and returns the connector's
 * result unchanged. The connector sits in a static field, so all instances of this resource share
 * the one built on the first getConnector call. Several list endpoints have a matching count
 * endpoint that returns a CdtDTOOptional<Integer>. The remaining endpoints assign documents,
 * report whether an assignment is in progress, and load lookup lists keyed by spedizione id or by
 * application prefix.
 */
package it.normenix.suite.tributi.pri.rest.coattivo.assegnazione;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.tributi.pri.connector.coattivo.assegnazione.TriAssegnazioneRuoloCoattivoConnector;
import it.normenix.suite.tributi.pri.dto.coattivo.assegnazione.TriDTOAssegnazioneRuoloCoattivo;
import it.normenix.suite.tributi.pri.dto.coattivo.assegnazione.TriDTOAssegnazioneRuoloCoattivoGridDoc;
import it.normenix.suite.tributi.pri.dto.coattivo.assegnazione.TriDTORicercaDocCoattivo;
import it.normenix.suite.tributi.pri.dto.coattivo.assegnazione.TriDTORicercaDocCoattivoSearch;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOComboboxElement;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("assegnazioneRuoloCoattivo")
public class TriAssegnazioneRuoloCoattivoRest extends CdtAbstractRest {
	
/**
 * Static, so the connector outlives any single resource instance and serves every request handled
 * by this class; it stays null until getConnector first runs.
 */
private static TriAssegnazioneRuoloCoattivoConnector connector;
	
	/**
	 * Creates the shared connector on the first call and returns the same object on later calls;
	 * every endpoint below reaches the connector only through this method.
	 */
	public TriAssegnazioneRuoloCoattivoConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriAssegnazioneRuoloCoattivoConnector();
		}
		return connector;
	}
	
	/**
	 * POST rather than GET because the pagination parameters arrive as the JSON body, while the
	 * spedizione id comes from the path.
	 */
	@POST
	@Path("docAssegnati/{pkidSpedizione}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTOAssegnazioneRuoloCoattivoGridDoc> docAssegnati(
			@PathParam("pkidSpedizione") Long pkidSpedizione,
			CtlGridDTOPaginationParams paginationParams
	) throws WebException {
		return getConnector().docAssegnati(pkidSpedizione, paginationParams);
	}
	
	@GET
	@Path("docAssegnati/count/{pkidSpedizione}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> countDocAssegnati(
			@PathParam("pkidSpedizione") Long pkidSpedizione
	) throws WebException {
		// Counterpart of docAssegnati that needs only the id in the path, so it is a GET with no
		// body.
		return getConnector().countDocAssegnati(pkidSpedizione);
	}
	
	/**
	 * Searches for documents to assign; the body type here is TriDTORicercaDocCoattivoSearch,
	 * whereas the matching count endpoint below takes TriDTORicercaDocCoattivo.
	 */
	@POST
	@Path("docCoattivo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTOAssegnazioneRuoloCoattivoGridDoc> docCoattivo(
			TriDTORicercaDocCoattivoSearch params
	) throws WebException {
		return getConnector().docCoattivo(params);
	}
	
	@POST
	@Path("docCoattivo/count")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> countDocCoattivo(
			TriDTORicercaDocCoattivo params
	) throws WebException {
		return getConnector().countDocCoattivo(params);
	}
	
	/**
	 * assegnaDocFromList and assegnaDocFromSearch are the two assignment routes. One takes an
	 * explicit TriDTOAssegnazioneRuoloCoattivo; the other takes the same TriDTORicercaDocCoattivo
	 * criteria that countDocCoattivo accepts, so one search object can drive both a count and an
	 * assignment.
	 */
	@POST
	@Path("assegnaDocFromList")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> assegnaDocFromList(
			TriDTOAssegnazioneRuoloCoattivo params
	) throws WebException {
		return getConnector().assegnaDocFromList(params);
	}
	
	@POST
	@Path("assegnaDocFromSearch")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> assegnaDocFromSearch(
			TriDTORicercaDocCoattivo params
	) throws WebException {
		return getConnector().assegnaDocFromSearch(params);
	}
	
	
	/**
	 * The path segment is named pkid but is bound to the pkidSpedizione parameter, so the URL
	 * template and the Java name differ.
	 */
	@GET
	@Path("isAssegnazioneDocInCorso/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isAssegnazioneDocInCorso(
			@PathParam("pkid") Long pkidSpedizione
	) throws WebException {
		return getConnector().isAssegnazioneDocInCorso(pkidSpedizione);
	}
	
	
	/**
	 * aclDs and isAclObbligatoria are keyed only by the application prefix, unlike
	 * lstAclSpedizione, which also narrows the list by spedizione id.
	 */
	@GET
	@Path("aclDs/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<TriDTOComboboxElement> aclDs(
			@PathParam("appPrefix") String appPrefix
	) throws WebException {
		return getConnector().aclDs(appPrefix);
	}
	
	@GET
	@Path("isAclObbligatoria/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isAclObbligatoria(
			@PathParam("appPrefix") String appPrefix
	) throws WebException {
		return getConnector().isAclObbligatoria(appPrefix);
	}
	
	@GET
	@Path("lstMacroServizi/{pkidSpedizione}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> lstMacroServiziSpedizione(
			@PathParam("pkidSpedizione") Long pkidSpedizione
	) throws WebException {
		return getConnector().lstMacroServiziSpedizione(pkidSpedizione);
	}
	
	@GET
	@Path("lstComuni/{pkidSpedizione}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> lstComuniSpedizione(
			@PathParam("pkidSpedizione") Long pkidSpedizione
	) throws WebException {
		return getConnector().lstComuniSpedizione(pkidSpedizione);
	}
	
	@GET
	@Path("lstAcl/{appPrefix}/{pkidSpedizione}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CtlDTOComboboxElement> lstAclSpedizione(
			@PathParam("appPrefix") String appPrefix,
			@PathParam("pkidSpedizione") Long pkidSpedizione
	) throws WebException {
		return getConnector().lstAclSpedizione(appPrefix, pkidSpedizione);
	}

	/**
	 * The two countCambioOpzione endpoints mirror the two assignment routes and take the same body
	 * types as assegnaDocFromSearch and assegnaDocFromList respectively.
	 */
	@POST
	@Path("countCambioOpzioneFromSearch")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> countCambioOpzioneFromSearch(TriDTORicercaDocCoattivo params) throws WebException {
		return getConnector().countCambioOpzioneFromSearch(params);
	}

	@POST
	@Path("countCambioOpzioneFromList")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> countCambioOpzioneFromList(TriDTOAssegnazioneRuoloCoattivo params) throws WebException {
		return getConnector().countCambioOpzioneFromList(params);
	}
}
