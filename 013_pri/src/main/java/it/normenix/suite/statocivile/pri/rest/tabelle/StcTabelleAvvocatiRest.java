/*
 * Serves JSON endpoints under statocivile/tabelle/avvocati to search, read, save and delete
 * StcDTOAvvocati records, and to look up a code through getCodAlbo. Every endpoint passes its
 * argument straight to one StcTabelleAvvocatiConnector, which is created lazily and shared, and
 * returns that call's result unchanged. The nested classes define the search filter and the paged
 * search reply.
 */
package it.normenix.suite.statocivile.pri.rest.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.StcTabelleAvvocatiConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOAvvocati;
import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;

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

@Path("statocivile/tabelle/avvocati")
public class StcTabelleAvvocatiRest extends CdtBaseRest {

	/**
	 * Static and lazily assigned, so all instances of this resource share one connector once the
	 * first request has made it.
	 */
	private static StcTabelleAvvocatiConnector connector;	
	
	/**
	 * Returns the shared connector and creates it only when the field is still null.
	 */
	public StcTabelleAvvocatiConnector connector() throws WebException {
		if(connector == null) connector = new StcTabelleAvvocatiConnector();
		return connector;
	}	
	
	@POST
	@Path("search") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOTabelleAvvocatiWrapper search(StcDTOAvvocatiParams params) throws WebException {				
		return connector().search(params);
	}
	
	/**
	 * JAX-RS prefers the literal template getCodAlbo over {pkid}, so GET getCodAlbo never lands
	 * here.
	 */
	@GET
	@Path("{pkid}") @Produces(MediaType.APPLICATION_JSON)	
	public StcDTOAvvocati getAvvocato(@PathParam("pkid") Long idAvvocato) throws WebException {		
		return connector().getAvvocato(idAvvocato);
	}
	
	/**
	 * POST and DELETE share the root path; the search endpoint is kept apart by its own search
	 * segment.
	 */
	@POST
	@Path("") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOAvvocati updateAvvocato(StcDTOAvvocati avvocato) throws WebException {		
		return connector().updateAvvocato(avvocato);
	}
	
	@DELETE
	@Path("") @Produces(MediaType.APPLICATION_JSON) @Consumes(MediaType.APPLICATION_JSON)
	public StcDTOAvvocati deleteAvvocato(StcDTOAvvocati avvocato) throws WebException {
		return connector().deleteAvvocato(avvocato);
	}
	
	/**
	 * pkid is a primitive long, so a request without ?pkid= reaches the connector with 0 and is
	 * not rejected; a value such as ?pkid=x fails conversion and gets a 404.
	 */
	@GET
	@Path("getCodAlbo") @Produces(MediaType.APPLICATION_JSON)
	public long getCodAlbo(@QueryParam("pkid")long pkid) throws WebException {
		return connector().getCodAlbo(pkid);
	}
	
	/**
	 * Reply to search: the list of records in data and a count in total, both produced by the
	 * connector.
	 */
	public static class StcDTOTabelleAvvocatiWrapper {
		public List<StcDTOAvvocati> data;
		public Integer total;
	}
	
	/**
	 * JSON search filter on top of the inherited paging fields; absent fields stay null, including
	 * the Boolean and Integer ones.
	 */
	public static class StcDTOAvvocatiParams extends StcDTOPaginazione {
		public String cognome;
		public String nome;
		public CdtDTOPkLite anagrafeUnica;
		public Integer albo;
		public String numAlbo;
		public Boolean flgDaBonificare;
	}	
}
