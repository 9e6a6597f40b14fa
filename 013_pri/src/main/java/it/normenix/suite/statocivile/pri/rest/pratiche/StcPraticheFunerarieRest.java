/*
 * Handles funeral case files under statocivile/pratiche/pratiche-funerarie: search, read by id,
 * save and delete. It also offers three lookups that return a number for a given year, one each
 * for burial, transport and cremation authorisations. Every method passes its input to one static,
 * lazily created connector and returns the answer as JSON. Search results come back in a wrapper
 * that holds the matching records and a total.
 */
package it.normenix.suite.statocivile.pri.rest.pratiche;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.pratiche.StcPraticheFunerarieConnector;
import it.normenix.suite.statocivile.pri.dto.pratiche.StcDTOPraticheFunerarie;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/pratiche/pratiche-funerarie")
public class StcPraticheFunerarieRest extends CdtBaseRest {

	private static StcPraticheFunerarieConnector connector;
	
	public StcPraticheFunerarieConnector connector() throws WebException {
		if(connector == null) {
			connector = new StcPraticheFunerarieConnector();
		}
		return connector;
	}
	
	@POST
	@Path("search")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcPraticheFunerarieDataWrapper search(StcDTOPraticheFunerarieSearchParams params) throws WebException {
		return connector().search(params);
	}
	
	/**
	 * JAX-RS matching prefers the literal getNumero paths below over this template, so GET
	 * getNumeroSepoltura never reaches getById; a segment that is not a number fails conversion
	 * before the method runs.
	 */
	@GET
	@Path("{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOPraticheFunerarie getById(@PathParam("pkid") long pkid) throws WebException {
		return connector().getById(pkid);
	}
	
	/**
	 * The empty path binds saving to POST on the resource root; DELETE below uses the same root
	 * and reads the record to delete from the body.
	 */
	@POST
	@Path("")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOPraticheFunerarie savePratiche(StcDTOPraticheFunerarie pratiche) throws WebException {
		return connector().savePratiche(pratiche);
	}
	
	@DELETE
	@Path("")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public StcDTOPraticheFunerarie deletePratiche(StcDTOPraticheFunerarie pratiche) throws WebException {
		return connector().deletePratiche(pratiche);
	}
	
	/**
	 * The year is a primitive long, so leaving out annoAutSepoltura passes 0; the transport and
	 * cremation lookups behave the same way.
	 */
	@GET
	@Path("getNumeroSepoltura")
	@Produces(MediaType.APPLICATION_JSON)
	public long getNumeroSepoltura(@QueryParam("annoAutSepoltura") long annoAutSepoltura) throws WebException {
		return connector().getNumeroSepoltura(annoAutSepoltura);
	}
	
	@GET
	@Path("getNumeroTrasporto")
	@Produces(MediaType.APPLICATION_JSON)
	public long getNumeroTrasporto(@QueryParam("annoAutTrasporto") long annoAutTrasporto) throws WebException {
		return connector().getNumeroTrasporto(annoAutTrasporto);
	}
	
	@GET
	@Path("getNumeroCremazione")
	@Produces(MediaType.APPLICATION_JSON)
	public long getNumeroCremazione(@QueryParam("annoAutCremazione") long annoAutCremazione) throws WebException {
		return connector().getNumeroCremazione(annoAutCremazione);
	}
	
	/**
	 * data holds the matching records; total is an Integer and stays null unless the connector
	 * sets it.
	 */
	public static class StcPraticheFunerarieDataWrapper {
		
		public List<StcDTOPraticheFunerarie> data;
		public Integer total;
		
	}
	
}
