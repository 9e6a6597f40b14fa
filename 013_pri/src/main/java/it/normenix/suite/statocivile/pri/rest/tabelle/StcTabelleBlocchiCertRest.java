/*
 * Serves JSON endpoints under statocivile/tabelle/blocchiCert to search, fetch by id, save and
 * delete StcDTOBlocchiCert records. Each endpoint forwards its argument to one static
 * StcTabelleBlocchiCertConnector and returns that call's result unchanged. The search endpoint
 * takes a filter of desBlocco and flgDaBonificare plus paging, and it answers with a list and a
 * total.
 */
package it.normenix.suite.statocivile.pri.rest.tabelle;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.StcTabelleBlocchiCertConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOBlocchiCert;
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

@Path("statocivile/tabelle/blocchiCert")
public class StcTabelleBlocchiCertRest  extends CdtBaseRest {

	/**
	 * One connector for the whole class, left null until connector() is first called.
	 */
	private static StcTabelleBlocchiCertConnector connector;	
	
	/**
	 * Creates the connector on first use and hands back the same object from then on.
	 */
	public StcTabelleBlocchiCertConnector connector() throws WebException {
		if(connector == null) connector = new StcTabelleBlocchiCertConnector();
		return connector;
	}
	    
	@POST
	@Path("search") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOTabelleBlocchiCertWrapper search(StcDTOBlocchiCertParams params) throws WebException {				
		return connector().search(params);
	}
	
	/**
	 * The id comes from the last path segment and must convert to Long, or JAX-RS answers with 404
	 * without calling the connector.
	 */
	@GET
	@Path("{pkid}") @Produces(MediaType.APPLICATION_JSON)	
	public StcDTOBlocchiCert getBlocchiCert(@PathParam("pkid") Long idBlocchiCert) throws WebException {		
		return connector().getBlocchiCert(idBlocchiCert);
	}
	
	/**
	 * Save and delete both use the class root path and differ only by HTTP method; both pass the
	 * body to the connector as received.
	 */
	@POST
	@Path("") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOBlocchiCert updateBlocchiCert(StcDTOBlocchiCert cimitero) throws WebException {		
		return connector().updateBlocchiCert(cimitero);
	}
	
	@DELETE
	@Path("") @Produces(MediaType.APPLICATION_JSON) @Consumes(MediaType.APPLICATION_JSON)
	public StcDTOBlocchiCert deleteBlocchiCert(StcDTOBlocchiCert cimitero) throws WebException {
		return connector().deleteBlocchiCert(cimitero);
	}
	
	
	/**
	 * Search reply holding the records in data and a count in total.
	 */
	public static class StcDTOTabelleBlocchiCertWrapper {
		public List<StcDTOBlocchiCert> data;
		public Integer total;
	}
	
	/**
	 * Search filter read from the JSON body; omitted fields stay null.
	 */
	public static class StcDTOBlocchiCertParams extends StcDTOPaginazione {
		public String desBlocco;
		public Boolean flgDaBonificare;
	}		
}
