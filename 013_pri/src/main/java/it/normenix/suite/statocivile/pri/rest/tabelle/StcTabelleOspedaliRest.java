/*
 * Serves JSON endpoints under statocivile/tabelle/ospedali to search, read, save and delete
 * StcDTOOspedali records. Each endpoint forwards to one static StcTabelleOspedaliConnector,
 * created on first use, and returns that call's result unchanged. The search filter is the richest
 * in this package, covering descriptive strings, comune and accesso references, and cessation
 * fields, and the search reply pairs a list with a total.
 */
package it.normenix.suite.statocivile.pri.rest.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.StcTabelleOspedaliConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOOspedali;
import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;

import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/tabelle/ospedali")
public class StcTabelleOspedaliRest  extends CdtBaseRest {

	/**
	 * One connector for the class, null until connector() first builds it.
	 */
	private static StcTabelleOspedaliConnector connector;	
	
	/**
	 * Creates the connector only while the field is null and otherwise returns the existing one.
	 */
	public StcTabelleOspedaliConnector connector() throws WebException {
		if(connector == null) connector = new StcTabelleOspedaliConnector();
		return connector;
	}	
	
	@POST
	@Path("search") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOTabelleOspedaliWrapper search(StcDTOOspedaliParams params) throws WebException {				
		return connector().search(params);
	}
	
	/**
	 * A pkid that is not a valid Long makes JAX-RS answer with 404 before this runs.
	 */
	@GET
	@Path("{pkid}") @Produces(MediaType.APPLICATION_JSON)	
	public StcDTOOspedali getOspedale(@PathParam("pkid") Long idOspedale) throws WebException {		
		return connector().getOspedale(idOspedale);
	}
	
	/**
	 * Shares the root path with the DELETE below, and the HTTP method picks the handler.
	 */
	@POST
	@Path("") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOOspedali updateOspedale(StcDTOOspedali ospedale) throws WebException {		
		return connector().updateOspedale(ospedale);
	}
	
	@DELETE
	@Path("") @Produces(MediaType.APPLICATION_JSON) @Consumes(MediaType.APPLICATION_JSON)
	public StcDTOOspedali deleteOspedale(StcDTOOspedali ospedale) throws WebException {
		return connector().deleteOspedale(ospedale);
	}
		
	/**
	 * Search reply with the records in data and a count in total.
	 */
	public static class StcDTOTabelleOspedaliWrapper {
		public List<StcDTOOspedali> data;
		public Integer total;
	}
	
	/**
	 * JSON search filter with paging from StcDTOPaginazione; omitted fields stay null, except
	 * flgCessato.
	 */
	public static class StcDTOOspedaliParams extends StcDTOPaginazione {
		public String des;
		public CdtDTOPkLite comune;
		public CdtDTOPkLite accesso;
		public String mittente;
		public String ospedaleNas;
		public String artOspedaleNas;
		public String ospedaleMor;
		public String identificativo;
		/**
		 * Starts as false, so a body without flgCessato sends false to the connector, not null as
		 * it would for the other Boolean filters in this package.
		 */
		public Boolean flgCessato = false;
		public Date dataCessazione;
	}	
}
