/*
 * Publishes one read-only GET endpoint that returns the PubDACRiepilogoCalcolo list from a
 * connector unchanged. It takes no parameters and no session, and sends back the data-access
 * objects rather than mapped DTOs.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubRiepilogoCalcoloConnector;
import it.saga.pubblici.pubblicita.statistiche.PubDACRiepilogoCalcolo;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("riepilogocalcoli")
public class PubRiepilogoCalcoloRest extends CdtBaseRest {
	/**
	 * Built on the first call to the getter below and then shared by every instance.
	 */
	private static PubRiepilogoCalcoloConnector connector;
	
	public PubRiepilogoCalcoloConnector getPubRiepilogoCalcoloConnector() {
		if(connector == null) {
			connector = new PubRiepilogoCalcoloConnector();
		}
		return connector;
	}
	
	@GET
	@Path("getRiepilogoCalcolo")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PubDACRiepilogoCalcolo> getRiepilogoCalcolo() throws WebException {
		return getPubRiepilogoCalcoloConnector().getRiepilogoCalcolo();
	}
}
