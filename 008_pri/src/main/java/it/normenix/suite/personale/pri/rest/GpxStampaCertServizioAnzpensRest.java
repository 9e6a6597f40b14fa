/*
 * Serves the certificate print screen under "stampacertservizioanzpens". Two GET lookups list the
 * certificate types, and one POST resolves visibility ids for an entity from a search string.
 * Three POST endpoints print, archive or export, each taking a GpxDTOStampaCertServizioAnzpens
 * JSON body and a frame code from the path. Every endpoint takes the user session from
 * SessionProvider and forwards it to one static connector, which
 * getGpxStampaCertServizioAnzpensConnector creates on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxStampaCertServizioAnzpensConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCertservizio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCertServizioAnzpens;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCertServizioCustom;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampacertservizioanzpens")
public class GpxStampaCertServizioAnzpensRest extends CdtBaseRest {

	/**
	 * The field is static, so all instances share it; it stays null until the first endpoint call
	 * creates the connector.
	 */
	private static GpxStampaCertServizioAnzpensConnector connector;
	
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		
		// Returns null; every endpoint below calls getGpxStampaCertServizioAnzpensConnector rather
		// than this method.
		return null;
	}
	
    /**
     * Riempie il GpxStampaCertServizioAnzpensConnector.
     * 
     * @return il GpxStampaCertServizioAnzpensConnector
     * @throws WebException 
     */
	public GpxStampaCertServizioAnzpensConnector getGpxStampaCertServizioAnzpensConnector() throws WebException {
		
		if (connector == null) {
			connector = new GpxStampaCertServizioAnzpensConnector();
		}
		return connector;
	}
	
	/**
	 * Neither of the two lookups takes any input, so the connector receives only the session.
	 */
	@GET
	@Path("getCertanzpens")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getCertanzpens() throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getGpxStampaCertServizioAnzpensConnector().getCertanzpens(session);
	}
	
	@GET
	@Path("getCertservizio")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCertservizio> getCertservizio() throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getGpxStampaCertServizioAnzpensConnector().getCertservizio(session);
	}
	
	@POST
	@Path("getCriterioVisibilitaEnte/{idEnte}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<Long> getCriterioVisibilitaEnte(@PathParam("idEnte") Long idEnte, CdtDTOOptional<String> searchValue) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		// A request without a body leaves searchValue null, and the method then returns null
		// without calling the connector; JAX-RS answers that with 204 No Content. A body whose
		// value is null still reaches the connector, with a null search string.
		if (searchValue != null) {
			return this.getGpxStampaCertServizioAnzpensConnector().getCriterioVisibilitaEnte(session, idEnte, searchValue.getValue());
		} else {
			return null;
		}
	}
	
	@POST
	@Path("stampa/{frameCode}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOStampaCertServizioCustom stampa(@PathParam("frameCode") String frameCode, GpxDTOStampaCertServizioAnzpens dto) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector takes the dto before the frame code, which is the reverse of the
		// path-then-body order of this method's own parameters.
		return this.getGpxStampaCertServizioAnzpensConnector().stampa(session, dto, frameCode);
	}
	
	@POST
	@Path("archivia/{frameCode}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> archivia(@PathParam("frameCode") String frameCode, GpxDTOStampaCertServizioAnzpens dto) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getGpxStampaCertServizioAnzpensConnector().archivia(session, dto, frameCode);
	}
	
	/**
	 * tipoExport is bound from the second path segment. A segment that is not an integer fails
	 * conversion, and JAX-RS answers 404 before this method runs.
	 */
	@POST
	@Path("esporta/{frameCode}/{tipoExport}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOStampaCertServizioCustom esporta(@PathParam("frameCode") String frameCode, @PathParam("tipoExport") Integer tipoExport, GpxDTOStampaCertServizioAnzpens dto) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getGpxStampaCertServizioAnzpensConnector().esporta(session, dto, frameCode, tipoExport);
	}
}
