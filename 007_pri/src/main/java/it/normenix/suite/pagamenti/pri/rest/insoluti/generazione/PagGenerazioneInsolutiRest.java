/*
 * Exposes two JSON endpoints under "generazioneInsoluti" that pass their input straight to a
 * connector and return its result unchanged. The connector is held in a static field and created
 * on the first call to getConnector, so every resource instance and request reuses the same one.
 */
package it.normenix.suite.pagamenti.pri.rest.insoluti.generazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.insoluti.generazione.PagGenerazioneInsolutiConnector;
import it.normenix.suite.pagamenti.pri.dto.insoluti.generazione.PagDTOGenerazioneInsoluti;
import it.normenix.suite.pagamenti.pri.dto.insoluti.generazione.PagDTOInsolutiSollecitiConfig;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("generazioneInsoluti")
public class PagGenerazioneInsolutiRest extends CdtAbstractRest{
	/**
	 * Static, so one connector serves every instance of this resource, whichever instance built it
	 * first.
	 */
	private static PagGenerazioneInsolutiConnector connector;
	public PagGenerazioneInsolutiConnector getConnector() throws WebException {
		if(connector == null){
			connector = new PagGenerazioneInsolutiConnector();
		}
		return connector;
	}
	
	/**
	 * POST "genera": the JSON body is bound to the params DTO and handed to the connector, and its
	 * boolean outcome goes back wrapped in CdtDTOOptional.
	 */
	@POST
	@Path("genera")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> genera(PagDTOGenerazioneInsoluti params) throws WebException{
		return getConnector().genera(params);
	}
	
	/**
	 * GET "sollecitiConfig": when the request omits appPrefix, JAX-RS binds null, and that null
	 * reaches the connector as is.
	 */
	@GET
	@Path("sollecitiConfig")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOInsolutiSollecitiConfig getSollecitiConfig(@QueryParam("appPrefix") String appPrefix) throws WebException{
		return getConnector().getSollecitiConfig(appPrefix);
	}
	
	
}
