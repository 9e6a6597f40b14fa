/*
 * Serves JSON endpoints under statocivile/tabelle/norme to search, read, save and delete
 * StcDTONorme records. Each endpoint hands its argument to one static StcTabelleNormeConnector and
 * returns that call's result as is. A search filters by codice and norma with inherited paging,
 * and its reply carries a list and a total.
 */
package it.normenix.suite.statocivile.pri.rest.tabelle;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.StcTabelleNormeConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTONorme;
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

@Path("statocivile/tabelle/norme")
public class StcTabelleNormeRest  extends CdtBaseRest {

	/**
	 * Shared by every instance of this class; it stays null until connector() first runs.
	 */
	private static StcTabelleNormeConnector connector;	
	
	/**
	 * Returns the connector and creates it on the first call only.
	 */
	public StcTabelleNormeConnector connector() throws WebException {
		if(connector == null) connector = new StcTabelleNormeConnector();
		return connector;
	}	
	
	@POST
	@Path("search") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOTabelleNormeWrapper search(StcDTONormeParams params) throws WebException {				
		return connector().search(params);
	}
	
	/**
	 * pkid is bound from the path as a Long; a value that does not convert gets a 404 without
	 * calling the connector.
	 */
	@GET
	@Path("{pkid}") @Produces(MediaType.APPLICATION_JSON)	
	public StcDTONorme getNorma(@PathParam("pkid") Long idNorma) throws WebException {		
		return connector().getNorma(idNorma);
	}
	
	/**
	 * Save and delete share the root path and differ only by HTTP method.
	 */
	@POST
	@Path("") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTONorme updateNorma(StcDTONorme norma) throws WebException {		
		return connector().updateNorma(norma);
	}
	
	@DELETE
	@Path("") @Produces(MediaType.APPLICATION_JSON) @Consumes(MediaType.APPLICATION_JSON)
	public StcDTONorme deleteNorma(StcDTONorme norma) throws WebException {
		return connector().deleteNorma(norma);
	}
		
	/**
	 * Search reply: the records in data and a count in total.
	 */
	public static class StcDTOTabelleNormeWrapper {
		public List<StcDTONorme> data;
		public Integer total;
	}
	
	/**
	 * Filter from the JSON body; a field the client leaves out stays null.
	 */
	public static class StcDTONormeParams extends StcDTOPaginazione {
		public String codice;
		public String norma;
	}
}
