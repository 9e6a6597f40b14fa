/*
 * Serves JSON endpoints under statocivile/tabelle/cimiteri to search, read, save and delete
 * StcDTOCimiteri records. Every endpoint delegates to one static StcTabelleCimiteriConnector that
 * is created on first use, and it returns whatever that call yields. Searches take a paged filter
 * by des, comune and accesso and return a list with a total.
 */
package it.normenix.suite.statocivile.pri.rest.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.StcTabelleCimiteriConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOCimiteri;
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

@Path("statocivile/tabelle/cimiteri")
public class StcTabelleCimiteriRest  extends CdtBaseRest {

	/**
	 * Class-wide connector; null until connector() first runs, and then reused by all instances.
	 */
	private static StcTabelleCimiteriConnector connector;	
	
	/**
	 * Builds the connector only while the field is null, so later calls get the same object.
	 */
	public StcTabelleCimiteriConnector connector() throws WebException {
		if(connector == null) connector = new StcTabelleCimiteriConnector();
		return connector;
	}	
	
	@POST
	@Path("search") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOTabelleCimiteriWrapper search(StcDTOCimiteriParams params) throws WebException {				
		return connector().search(params);
	}
	
	/**
	 * pkid must convert to Long; a value such as x makes JAX-RS answer with 404 without calling
	 * this method.
	 */
	@GET
	@Path("{pkid}") @Produces(MediaType.APPLICATION_JSON)	
	public StcDTOCimiteri getCimitero(@PathParam("pkid") Long idCimitero) throws WebException {		
		return connector().getCimitero(idCimitero);
	}
	
	/**
	 * Shares the empty path with the DELETE below, and the HTTP method picks which one runs.
	 */
	@POST
	@Path("") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOCimiteri updateCimitero(StcDTOCimiteri cimitero) throws WebException {		
		return connector().updateCimitero(cimitero);
	}
	
	@DELETE
	@Path("") @Produces(MediaType.APPLICATION_JSON) @Consumes(MediaType.APPLICATION_JSON)
	public StcDTOCimiteri deleteCimitero(StcDTOCimiteri cimitero) throws WebException {
		return connector().deleteCimitero(cimitero);
	}
	
	/**
	 * Search reply: the records in data and a count in total.
	 */
	public static class StcDTOTabelleCimiteriWrapper {
		public List<StcDTOCimiteri> data;
		public Integer total;
	}
	
	/**
	 * Filter posted as JSON on top of the inherited paging fields; omitted fields stay null.
	 */
	public static class StcDTOCimiteriParams extends StcDTOPaginazione {
		public String des;
		public CdtDTOPkLite comune;
		public CdtDTOPkLite accesso;
	}
}
