/*
 * Serves JSON endpoints under statocivile/tabelle/riti to search, read, save and delete StcDTORiti
 * records. Every endpoint passes its argument straight to one static StcTabelleRitiConnector and
 * returns that call's result unchanged. Searches filter by des, tipoCertificazione and flgCessato
 * with inherited paging, and they return a list together with a total.
 */
package it.normenix.suite.statocivile.pri.rest.tabelle;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.StcTabelleRitiConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTORiti;
import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/tabelle/riti")
public class StcTabelleRitiRest  extends CdtBaseRest {

	/**
	 * Static, so one connector serves all instances once the first request has created it.
	 */
	private static StcTabelleRitiConnector connector;	
	
	/**
	 * Builds the connector on first use and then keeps returning that same one.
	 */
	public StcTabelleRitiConnector connector() throws WebException {
		if(connector == null) connector = new StcTabelleRitiConnector();
		return connector;
	}	
	
	@POST
	@Path("search") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOTabelleRitiWrapper search(StcDTORitiParams params) throws WebException {				
		return connector().search(params);
	}
	
	/**
	 * The path segment must convert to Long, so a value such as abc gets a 404 from JAX-RS.
	 */
	@GET
	@Path("{pkid}") @Produces(MediaType.APPLICATION_JSON)	
	public StcDTORiti getRito(@PathParam("pkid") Long idRito) throws WebException {		
		return connector().getRito(idRito);
	}
	
	/**
	 * POST and DELETE both use the root path, so the HTTP verb alone separates them.
	 */
	@POST
	@Path("") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTORiti updateRito(StcDTORiti rito) throws WebException {		
		return connector().updateRito(rito);
	}
	
	@DELETE
	@Path("") @Produces(MediaType.APPLICATION_JSON) @Consumes(MediaType.APPLICATION_JSON)
	public StcDTORiti deleteRito(StcDTORiti rito) throws WebException {
		return connector().deleteRito(rito);
	}

	/**
	 * Search reply carrying the records in data and a count in total.
	 */
	public static class StcDTOTabelleRitiWrapper {
		public List<StcDTORiti> data;
		public Integer total;
	}
	
	/**
	 * Filter posted as JSON; absent fields stay null, including tipoCertificazione and flgCessato.
	 */
	public static class StcDTORitiParams extends StcDTOPaginazione {
		public String des;
		public Long tipoCertificazione;
		public Boolean flgCessato;
	}
}
