/*
 * Serves JSON endpoints under statocivile/tabelle/addettoDirSanitaria to search, read, save and
 * delete StcDTOAddettoDirSanitaria records. Each endpoint passes its input unchanged to one shared
 * StcTabelleAddettoDirSanitariaConnector and returns that call's result as is. The two nested
 * classes carry the search request and the search response. No call order is needed, because
 * whichever endpoint runs first creates the connector through connector().
 */
package it.normenix.suite.statocivile.pri.rest.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.StcTabelleAddettoDirSanitariaConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOAddettoDirSanitaria;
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

@Path("statocivile/tabelle/addettoDirSanitaria")
public class StcTabelleAddettoDirSanitariaRest  extends CdtBaseRest {

	/**
	 * Static, so every instance of this resource class uses one connector; the field stays null
	 * until connector() first runs.
	 */
	private static StcTabelleAddettoDirSanitariaConnector connector;	
	
	/**
	 * Builds the connector on the first call and returns that same object on every later call; the
	 * WebException it declares can only come from that construction.
	 */
	public StcTabelleAddettoDirSanitariaConnector connector() throws WebException {
		if(connector == null) connector = new StcTabelleAddettoDirSanitariaConnector();
		return connector;
	}	
	
	@POST
	@Path("search") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOTabelleAddettoDirSanitariaWrapper search(StcDTOAddettoDirSanitariaParams params) throws WebException {				
		return connector().search(params);
	}
	
	/**
	 * A pkid that does not convert to Long, such as abc, fails JAX-RS parameter conversion and
	 * gets a 404 before this method runs.
	 */
	@GET
	@Path("{pkid}") @Produces(MediaType.APPLICATION_JSON)	
	public StcDTOAddettoDirSanitaria getAddetto(@PathParam("pkid") Long idAddetto) throws WebException {		
		return connector().getAddetto(idAddetto);
	}
	
	/**
	 * Shares the root path with the DELETE below, so only the HTTP method decides which one runs.
	 */
	@POST
	@Path("") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOAddettoDirSanitaria updateAddetto(StcDTOAddettoDirSanitaria addetto) throws WebException {		
		return connector().updateAddetto(addetto);
	}
	
	@DELETE
	@Path("") @Produces(MediaType.APPLICATION_JSON) @Consumes(MediaType.APPLICATION_JSON)
	public StcDTOAddettoDirSanitaria deleteAddetto(StcDTOAddettoDirSanitaria addetto) throws WebException {
		return connector().deleteAddetto(addetto);
	}
	
	/**
	 * Search response: the records go in data and a count goes in total, and the connector sets
	 * both.
	 */
	public static class StcDTOTabelleAddettoDirSanitariaWrapper {
		public List<StcDTOAddettoDirSanitaria> data;
		public Integer total;
	}
	
	/**
	 * Filters posted as JSON; any field left out of the body stays null, and the paging fields
	 * come from StcDTOPaginazione.
	 */
	public static class StcDTOAddettoDirSanitariaParams extends StcDTOPaginazione {
		public CdtDTOPkLite anagrafeUnica;
		public String cognome;
		public String nome;
		public CdtDTOPkLite comuneRif;
	}	
}
