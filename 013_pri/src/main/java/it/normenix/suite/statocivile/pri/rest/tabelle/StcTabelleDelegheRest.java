/*
 * Serves JSON endpoints under statocivile/tabelle/deleghe that search, read, save and delete
 * StcDTODeleghe records. Beyond the usual set, the class also has lookups for an anagrafica
 * description, a list of office combo entries and the delega tied to the current user. Every
 * method delegates to one static StcTabelleDelegheConnector, which is created on first use, and
 * returns that call's result unchanged. The nested classes define the search filter and the search
 * reply.
 */
package it.normenix.suite.statocivile.pri.rest.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.StcTabelleDelegheConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTODeleghe;
import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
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

@Path("statocivile/tabelle/deleghe")
public class StcTabelleDelegheRest extends CdtBaseRest {

	/**
	 * Static and lazily set, so every instance of this resource shares one connector.
	 */
	private static StcTabelleDelegheConnector connector;	
	
	/**
	 * Creates the connector on first call and returns the existing object after that.
	 */
	public StcTabelleDelegheConnector connector() throws WebException {
		if(connector == null) connector = new StcTabelleDelegheConnector();
		return connector;
	}	
	
	@POST
	@Path("search") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOTabelleDelegheWrapper search(StcDTODelegheParams params) throws WebException {				
		return connector().search(params);
	}
	
	/**
	 * The literal paths getDesAnagrafica, getComboUffici and getDelegaByUtente outrank the {pkid}
	 * template in JAX-RS matching, so they never reach this method.
	 */
	@GET
	@Path("{pkid}") @Produces(MediaType.APPLICATION_JSON)	
	public StcDTODeleghe getDelega(@PathParam("pkid") Long idDelega) throws WebException {		
		return connector().getDelega(idDelega);
	}
	
	/**
	 * POST and DELETE share the root path, so the verb alone decides which method handles the
	 * body.
	 */
	@POST
	@Path("") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTODeleghe updateDelega(StcDTODeleghe delega) throws WebException {		
		return connector().updateDelega(delega);
	}
	
	@DELETE
	@Path("") @Produces(MediaType.APPLICATION_JSON) @Consumes(MediaType.APPLICATION_JSON)
	public StcDTODeleghe deleteDelega(StcDTODeleghe delega) throws WebException {
		return connector().deleteDelega(delega);
	}
	
	/**
	 * pkid is a primitive long, so a missing ?pkid= is passed on as 0; a non-numeric value gets a
	 * 404 from JAX-RS.
	 */
	@GET
	@Path("getDesAnagrafica") @Produces(MediaType.APPLICATION_JSON)
	public Object getDesAnagrafica(@QueryParam("pkid") long pkid) throws WebException {
		return connector().getDesAnagrafica(pkid);
	}
	
	/**
	 * Takes no input and returns the connector's list of CtlComboBoxObject entries as JSON.
	 */
	@GET
	@Path("getComboUffici") @Produces(MediaType.APPLICATION_JSON) @Consumes(MediaType.APPLICATION_JSON)
	public List<CtlComboBoxObject> getComboUffici() throws WebException {
		return connector().getComboUffici();
	}
	
	/**
	 * Search reply with the records in data and a count in total.
	 */
	public static class StcDTOTabelleDelegheWrapper {
		public List<StcDTODeleghe> data;
		public Integer total;
	}
	
	/**
	 * JSON search filter; absent fields stay null, and paging comes from StcDTOPaginazione.
	 */
	public static class StcDTODelegheParams extends StcDTOPaginazione {
		public String des;
		public  Boolean flgCessato;
		public CdtDTOPkLite anagrafica;		
	}
	
	/**
	 * Reads nothing from the request; it also declares SagaException and RemoteException, which
	 * propagate from the connector to the JAX-RS runtime unchanged.
	 */
	@GET
	@Path("getDelegaByUtente") @Consumes(MediaType.APPLICATION_JSON)	@Produces(MediaType.APPLICATION_JSON)
	public StcDTODeleghe getDelegaByUtente() throws WebException, SagaException, RemoteException {		
		return connector().getDelegaByUtente();
	}
}
