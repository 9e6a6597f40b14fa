/*
 * Exposes report lookups under the stampeFormazione path. A POST reads report data for the posted
 * parameters and the caller's session. Several GET endpoints return lists of Long ids or
 * CdtDTOPkLite records. Every endpoint delegates straight to one GpxStampeFormazioneConnector
 * obtained through getConnector, so all querying happens in the connector.
 */
package it.normenix.suite.personale.pri.rest.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeFormazioneConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfcorso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxCfesitoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampeFormazione")
public class GpxStampeFormazioneRest {

	/**
	 * Static, so it is shared by every instance of this resource, and it stays null until the
	 * first getConnector call.
	 */
	private static GpxStampeFormazioneConnector connector;
	
	/**
	 * Builds the connector from the four classes passed to its constructor only when the field is
	 * still null, then returns the same object on every later call; this class extends no base
	 * resource, so nothing is overridden here.
	 */
	public GpxStampeFormazioneConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxStampeFormazioneConnector(
				GpxBLGTabBase.class,
				GpxDTOCfcorso.class,
				GpxDACCfcorso.class,
				GpxCfesitoMapper.class
			);
		}
		return connector;
	}
	
	@POST
    @Path("leggiDati")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Object> leggiDati(GpxDTOStampeControlloParams params) throws WebException {
    	// The session is read on each request, so the connector receives the calling user's
    	// session together with the posted JSON parameters.
    	AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiDati(session, params);
    }
    
	@GET
	@Path("cfCorso/pkidList/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Long> getCfCorsoPkidList(@PathParam("idEnte") Long idEnte) throws WebException {
		// idEnte comes from the path, and a segment that cannot convert to Long is rejected by the
		// JAX-RS runtime before this method runs.
		return getConnector().getCfCorsoPkidList(idEnte);
	}
	
	@GET
	@Path("cfedizione/pkidList/{idEnte}/{idCfcorso}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Long> getCfedizionePkidList(@PathParam("idEnte") Long idEnte, @PathParam("idCfcorso") Long idCfcorso) throws WebException {
		// Both path segments are required, in the order ente then corso; for example,
		// cfedizione/pkidList/3/17 passes idEnte 3 and idCfcorso 17.
		return getConnector().getCfedizionePkidList(idEnte, idCfcorso);
	}
	
	@GET
	@Path("anagrafeUnica/pkidList/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Long> getAnagrafeUnicaPkidList(@PathParam("idEnte") Long idEnte) throws WebException {
		return getConnector().getAnagrafeUnicaPkidList(idEnte);
	}
	
	@GET
	@Path("tpMeta")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getTpmeta() throws WebException {
		// Unlike the other endpoints here, this returns CdtDTOPkLite records rather than bare ids,
		// and it takes no session or parameters.
		return getConnector().getTpmeta();
	}
	
	@GET
	@Path("tpMeta/{pkidTpmeta}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Long> getPkidTpmetaList(
			@PathParam("pkidTpmeta") Long pkidTpmeta) throws WebException {
		// Shares the tpMeta base path with getTpmeta, and the extra segment selects this method;
		// for example, tpMeta/5 passes pkidTpmeta 5.
		return getConnector().getPkidTpmetaList(pkidTpmeta);
	}
}
