package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxStampaRCFConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaRCF;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Print endpoints under "stamparcf". Every method reads the session per request and delegates to
 * the shared connector.
 */
@Path("stamparcf")
public class GpxStampaRCFRest extends CdtBaseRest {
	/**
	 * Static, so all resource instances share one connector, although JAX-RS creates a resource
	 * object per request by default.
	 */
	private static GpxStampaRCFConnector connector;

	/**
	 * The base-class connector hook returns null. The methods below use the typed getter instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}
	/**
	 * @return the GpxStampaRCFConnector
	 */
	public GpxStampaRCFConnector getGpxStampaRCFConnector() {
		// Instance method over a static field: the first call from any instance creates the
		// connector, and later calls reuse it.
		if (connector == null) {
			connector = new GpxStampaRCFConnector();
		}
		return connector;
	}
	/**
	 * Gets the grp vox datasource.
	 *
	 * @return the grp vox datasource
	 * @throws WebException the web exception
	 */
	@GET
	@Path("getGrpVoxDatasource")
	public List<CdtDTOPkLite> getGrpVoxDatasource() throws WebException {
		// A GET with no parameters, so the session alone determines what the connector returns.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampaRCFConnector().getGrpVoxDatasource(session);
	}
	
	/**
	 * Update gpx dto params riep tot no dtt.
	 *
	 * @param codiceStampa the codice stampa
	 * @param paramsRiepTotNoDtt the params riep tot no dtt
	 * @return the gpx DTO params riep tot no dtt
	 * @throws WebException the web exception
	 */
	@POST
	@Path("updateGpxDTOParamsRiepTotNoDtt/{codiceStampa}")
	public GpxDTOParamsRiepTotNoDtt updateGpxDTOParamsRiepTotNoDtt(@PathParam("codiceStampa") String codiceStampa,GpxDTOParamsRiepTotNoDtt paramsRiepTotNoDtt) throws WebException {
		// codiceStampa comes from the last path segment and is passed before the body DTO. The
		// connector's result is returned as the response.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampaRCFConnector().updateGpxDTOParamsRiepTotNoDtt(session,codiceStampa,paramsRiepTotNoDtt);
	}
	/**
	 * Metodo per ottenere il documento stampato
	 * @param gpxDTOStampaRCF
	 * @return
	 * @throws WebException
	 */
	@POST
	@Path("stampaRCF")
	@Produces({ MediaType.APPLICATION_JSON })
	public RepDTODocument stampaRCF(GpxDTOStampaRCF gpxDTOStampaRCF) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampaRCFConnector().stampaRCF(session,  gpxDTOStampaRCF);
	}
	/**
	 * Metodo per la stampa server
	 * @param gpxDTOStampaRCF
	 * @return
	 * @throws WebException
	 */
	@POST
	@Path("stampaServerRCF")
	@Produces({ MediaType.APPLICATION_JSON })
	public RepDTODocument stampaServerRCF(GpxDTOStampaRCF gpxDTOStampaRCF) throws WebException {
		// Takes the same DTO as stampaRCF but routes it to the connector's server-side print call
		// rather than stampaRCF.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampaRCFConnector().stampaServerRCF(session,  gpxDTOStampaRCF);
	}
}
