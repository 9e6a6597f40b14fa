/*
 * Exposes the offices table over JAX-RS under statocivile/tabelle/uffici, with JSON in and out.
 * Each endpoint gets the shared connector from connector() and passes its input straight to the
 * matching connector method, returning that result unchanged. All lookup and persistence logic
 * therefore lives in the connector, and this class only maps HTTP requests onto it.
 */
package it.normenix.suite.statocivile.pri.rest.tabelle;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.StcTabelleUfficiConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOUffici;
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

@Path("statocivile/tabelle/uffici")
public class StcTabelleUfficiRest extends CdtBaseRest {

	/**
	 * Declares no fields of its own, so a search body can carry only what StcDTOPaginazione
	 * defines.
	 */
	public static class StcDTOUfficiParams extends StcDTOPaginazione {
		
	}
	
	public static class StcDTOTabelleUfficiWrapper  {
		public List<StcDTOUffici> data;
		public Integer total;
	}

	/**
	 * Static, so once created the same connector is reused by every instance of this resource.
	 */
	private static StcTabelleUfficiConnector connector;

	public StcTabelleUfficiConnector connector() throws WebException {
		if (connector == null)
			connector = new StcTabelleUfficiConnector();
		return connector;
	}

	@POST
	@Path("search")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOTabelleUfficiWrapper search(final StcDTOUfficiParams params) throws WebException {
		return connector().search(params);
	}

	@GET
	@Path("{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOUffici getUfficio(@PathParam("pkid") final Long idUfficio) throws WebException {
		return connector().getUfficio(idUfficio);
	}

	/**
	 * Save and delete share the class root path and JSON body type, and are told apart only by the
	 * HTTP method.
	 */
	@POST
	@Path("")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOUffici updateUfficio(final StcDTOUffici rito) throws WebException {
		return connector().updateUfficio(rito);
	}
	
	@DELETE
	@Path("")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public StcDTOUffici deleteUfficio(final StcDTOUffici rito) throws WebException {
		return connector().deleteUfficio(rito);
	}
}
