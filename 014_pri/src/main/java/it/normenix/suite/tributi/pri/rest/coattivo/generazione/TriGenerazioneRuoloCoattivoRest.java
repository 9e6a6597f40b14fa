/*
 * Exposes the generazioneRuoloCoattivo JSON endpoints. Each one delegates to a single
 * TriGenerazioneRuoloCoattivoConnector, which a static field shares across all instances and
 * getConnector creates on first use. The endpoints generate from a TriDTOGenerazioneRuoloCoattivo,
 * supply default parameters, and list anomalies for the given parameters.
 */
package it.normenix.suite.tributi.pri.rest.coattivo.generazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.coattivo.generazione.TriGenerazioneRuoloCoattivoConnector;
import it.normenix.suite.tributi.pri.dto.coattivo.generazione.TriDTOGenerazioneRuoloCoattivo;
import it.normenix.suite.tributi.pri.dto.coattivo.generazione.TriDTORuoloCoattivoAnomalie;
import it.normenix.suite.tributi.pri.dto.coattivo.generazione.TriDTORuoloCoattivoAnomalieParams;
import it.normenix.suite.tributi.pri.dto.coattivo.generazione.TriDTORuoloCoattivoDefaultParams;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("generazioneRuoloCoattivo")
public class TriGenerazioneRuoloCoattivoRest extends CdtAbstractRest {

	/**
	 * Static and filled on first use by getConnector, so one connector serves every request to
	 * this resource.
	 */
	private static TriGenerazioneRuoloCoattivoConnector connector;

	public TriGenerazioneRuoloCoattivoConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriGenerazioneRuoloCoattivoConnector();
		}
		return connector;
	}

	@POST
	@Path("genera")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite genera(
			TriDTOGenerazioneRuoloCoattivo params
	) throws WebException {
		// Returns the connector's CdtDTOPkLite for the generation request unchanged.
		return getConnector().genera(params);
	}

	@GET
	@Path("defaultParams")
	@Produces(MediaType.APPLICATION_JSON)
	public TriDTORuoloCoattivoDefaultParams defaultParams() throws WebException {
		// A GET with no input; the defaults the connector builds are returned as JSON.
		return getConnector().defaultParams();
	}

	@POST
	@Path("anomalie")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTORuoloCoattivoAnomalie> anomalie(
			TriDTORuoloCoattivoAnomalieParams params
	) throws WebException {
		return getConnector().anomalie(params);
	}

}
