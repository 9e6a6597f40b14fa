/*
 * Exposes one JSON POST endpoint at badge/{key}. It answers with an optional integer as the badge
 * value.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;

import java.util.Random;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("badge")
public class An1ActionGroupBadge {
	@POST
	@Path("{key}")
	@Produces("application/json")
	@Consumes("application/json")
	public CdtDTOOptional<Integer> getBadgeValue(@PathParam("key") String key, String payload) {
		// The key and the payload are never read. Each call builds a new Random and draws a value
		// from 0 to 99 inclusive, because nextInt(100) excludes its bound.
		return CdtDTOOptional.of(new Random().nextInt(100));
	}
}
