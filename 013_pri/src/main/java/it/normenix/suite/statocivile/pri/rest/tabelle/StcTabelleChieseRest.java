/*
 * Serves JSON endpoints under statocivile/tabelle/chiese to search, load, save and delete
 * StcDTOChiese records. Requests flow from JAX-RS into one of four methods, on into a single
 * static StcTabelleChieseConnector, and back out unchanged. The connector is built by the first
 * request that needs it and then reused, and the nested classes shape the search input and output.
 */
package it.normenix.suite.statocivile.pri.rest.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.StcTabelleChieseConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOChiese;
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

@Path("statocivile/tabelle/chiese")
public class StcTabelleChieseRest extends CdtBaseRest {

	/**
	 * Static, so it is shared by every instance of this resource and built only once unless it is
	 * still null.
	 */
	private static StcTabelleChieseConnector connector;	
	
	/**
	 * Lazy accessor: a null field triggers construction, and otherwise the existing connector is
	 * returned.
	 */
	public StcTabelleChieseConnector connector() throws WebException {
		if(connector == null) connector = new StcTabelleChieseConnector();
		return connector;
	}	
	
	@POST
	@Path("search") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOTabelleChieseWrapper search(StcDTOChieseParams params) throws WebException {				
		return connector().search(params);
	}
	
	/**
	 * Any non-numeric pkid is rejected by JAX-RS parameter conversion with 404 before the
	 * connector is reached.
	 */
	@GET
	@Path("{pkid}") @Produces(MediaType.APPLICATION_JSON)	
	public StcDTOChiese getChiesa(@PathParam("pkid") Long idChiesa) throws WebException {		
		return connector().getChiesa(idChiesa);
	}
	
	/**
	 * Same root path as the DELETE endpoint; the HTTP verb alone routes between them.
	 */
	@POST
	@Path("") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOChiese updateChiesa(StcDTOChiese chiesa) throws WebException {		
		return connector().updateChiesa(chiesa);
	}
	
	@DELETE
	@Path("") @Produces(MediaType.APPLICATION_JSON) @Consumes(MediaType.APPLICATION_JSON)
	public StcDTOChiese deleteChiesa(StcDTOChiese chiesa) throws WebException {
		return connector().deleteChiesa(chiesa);
	}
	
	/**
	 * Search reply carrying the list in data and a count in total.
	 */
	public static class StcDTOTabelleChieseWrapper {
		public List<StcDTOChiese> data;
		public Integer total;
	}
	
	/**
	 * Search filter posted as JSON, with paging inherited from StcDTOPaginazione; comune and
	 * accesso are CdtDTOPkLite references, and every omitted field stays null.
	 */
	public static class StcDTOChieseParams extends StcDTOPaginazione {
		public String artChiesa;
		public String tipoChiesa;
		public String titoloChiesa;
		public CdtDTOPkLite comune;
		public CdtDTOPkLite accesso;
		public String intestazione;
	}
}
