/*
 * Starts act printing through GET statocivile/stampa-atto/stampa, which takes no input and returns
 * the boolean from the connector's stampaAttoPre; the connector is created on first use and kept
 * in a static field.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcStampaAttoConnector;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/stampa-atto")
public class StcStampaAttoRest extends CdtBaseRest {

	private static StcStampaAttoConnector connector;
	
	public StcStampaAttoConnector connector() throws WebException {
		if(connector == null) {
			connector = new StcStampaAttoConnector();
		}
		return connector;
	}
	
	/**
	 * Declares throws Exception, so any checked exception from the connector passes through, not
	 * only WebException.
	 */
	@GET
	@Path("stampa")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public boolean stampaAtto() throws Exception {
		return connector().stampaAttoPre();
	}
	
}
