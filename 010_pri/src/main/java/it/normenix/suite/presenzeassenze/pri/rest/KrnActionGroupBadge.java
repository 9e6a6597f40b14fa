/*
 * Registers one POST endpoint for each krn_* sub-path under "badge", and each is declared to take
 * JSON and return a CdtDTOOptional of Integer. Every handler writes its own method name and the
 * raw request body to standard output, then returns null. The handlers share no state and do not
 * call one another, so each sub-path can be changed on its own.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.saga.library.logging.Log;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("badge")
public class KrnActionGroupBadge {
	
	private static final Log log=Log.getLog(KrnActionGroupBadge.class);
	
	/**
	 * The payload is bound as the raw request string and is never parsed, so any body text is
	 * accepted.
	 */
	@POST
	@Path("krn_datigiornata")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeKrnDatigiornata(String payload) {
		System.out.println("==========> KrnActionGroupBadge getBadgeKrnDatigiornata payload="+payload);
		// A null return from a JAX-RS resource method gives the client an empty 204 response
		// instead of a CdtDTOOptional body.
		return null;
	}
	
	@POST
	@Path("krn_datiperiodo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeKrnDatiperiodo(String payload) {
		System.out.println("==========> KrnActionGroupBadge getBadgeKrnDatiperiodo payload="+payload);
		return null;
	}
	
	@POST
	@Path("krn_timbrature")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeKrntimbrature(String payload) {
		System.out.println("==========> KrnActionGroupBadge getBadgeKrntimbrature payload="+payload);
		return null;
	}
	
	@POST
	@Path("krn_anomalie")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeKrnanomalie(String payload) {
		System.out.println("==========> KrnActionGroupBadge getBadgeKrnanomalie payload="+payload);
		return null;
	}
	
	@POST
	@Path("krn_prestdigio")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeKrnpestdigio(String payload) {
		System.out.println("==========> KrnActionGroupBadge getBadgeKrnprestdigio payload="+payload);
		return null;
	}
	
	@POST
	@Path("krn_prestperiodo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeKrnpestperiodo(String payload) {
		System.out.println("==========> KrnActionGroupBadge getBadgeKrnprestperiodo payload="+payload);
		return null;
	}
	
	@POST
	@Path("krn_modorari")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeKrnmodorari(String payload) {
		System.out.println("==========> KrnActionGroupBadge getBadgeKrnmodorari payload="+payload);
		return null;
	}
	
	@POST
	@Path("krn_evegiustif")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeKrnevegiustif(String payload) {
		System.out.println("==========> KrnActionGroupBadge getBadgeKrnevegiustif payload="+payload);
		return null;
	}
	
	@POST
	@Path("krn_comunicazioni")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeKrncomunicazioni(String payload) {
		System.out.println("==========> KrnActionGroupBadge getBadgeKrncomunicazioni payload="+payload);
		return null;
	}
	
}
