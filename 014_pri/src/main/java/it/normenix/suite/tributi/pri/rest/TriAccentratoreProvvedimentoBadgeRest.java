/*
 * Exposes two JSON POST endpoints under accentratoreProvvedimento/badge. Each hands the raw
 * request body to one shared connector and returns its integer result wrapped in CdtDTOOptional.
 * No parsing or session lookup happens here; all the work is in the connector.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriAccentratoreProvvedimentoBadgeConnector;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("accentratoreProvvedimento/badge")
public class TriAccentratoreProvvedimentoBadgeRest {
	/**
	 * Static, so one connector serves every instance of this resource; it stays null until the
	 * first getConnector call.
	 */
	private static TriAccentratoreProvvedimentoBadgeConnector connector;
	
	public TriAccentratoreProvvedimentoBadgeConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriAccentratoreProvvedimentoBadgeConnector();
		}
		return connector;
	}
	
	/**
	 * The body is taken as an unparsed JSON string and forwarded as-is, so any validation is up to
	 * the connector.
	 */
	@POST
	@Path("motivazioni")
	@Produces({  MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public CdtDTOOptional<Integer> badgeMotivazioni(String jsonString) throws WebException {
		return getConnector().badgeMotivazioni(jsonString);
	}
	
	/**
	 * Same flow as the motivazioni endpoint, but routed to the connector's eredi method.
	 */
	@POST
	@Path("eredi")
	@Produces({  MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public CdtDTOOptional<Integer> badgeEredi(String jsonString) throws WebException {
		return getConnector().badgeEredi(jsonString);
	}
}
