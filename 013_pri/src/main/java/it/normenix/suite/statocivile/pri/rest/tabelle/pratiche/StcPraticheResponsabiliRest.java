/*
 * Maps the responsibles table for case files onto JAX-RS endpoints under
 * statocivile/tabelle/pratiche/responsabili, using JSON. Each handler calls connector(), which
 * returns one lazily created static connector, and forwards its argument to the corresponding
 * connector method without changing it. Search returns a wrapper with a data list and a total,
 * while get, save and delete each handle a single StcDTOPraticheResponsabili.
 */
package it.normenix.suite.statocivile.pri.rest.tabelle.pratiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.pratiche.StcPraticheResponsabiliConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.pratiche.StcDTOPraticheResponsabili;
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

@Path("statocivile/tabelle/pratiche/responsabili")
public class StcPraticheResponsabiliRest extends CdtBaseRest {

	/**
	 * Both filters are CdtDTOPkLite references sent in the POST search body next to the paging
	 * fields of StcDTOPaginazione.
	 */
	public static class StcDTOPraticheResponsabiliParams extends StcDTOPaginazione {
		public CdtDTOPkLite registro;
		public CdtDTOPkLite utente;
	}

	public static class StcDTOPraticheResponsabiliWrapper  {
		public List<StcDTOPraticheResponsabili> data;
		public Integer total;
	}

	private static StcPraticheResponsabiliConnector connector;

	/**
	 * The first call builds the connector and later calls return the stored one.
	 */
	public StcPraticheResponsabiliConnector connector() throws WebException {
		if (connector == null)
			connector = new StcPraticheResponsabiliConnector();
		return connector;
	}

	@POST
	@Path("search")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOPraticheResponsabiliWrapper search(final StcDTOPraticheResponsabiliParams params) throws WebException {
		return connector().search(params);
	}

	/**
	 * JAX-RS converts the {pkid} segment to Long; if the segment is not a number, the runtime
	 * answers 404 before this method runs.
	 */
	@GET
	@Path("{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOPraticheResponsabili getResponsabile(@PathParam("pkid") final Long idResponsabile) throws WebException {
		return connector().getResponsabile(idResponsabile);
	}

	/**
	 * Update and delete share the root path and differ only by HTTP method, both taking the record
	 * as the JSON body.
	 */
	@POST
	@Path("")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOPraticheResponsabili updateResponsabile(final StcDTOPraticheResponsabili responsabile) throws WebException {
		return connector().updateResponsabile(responsabile);
	}
	
	@DELETE
	@Path("")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public StcDTOPraticheResponsabili deleteResponsabile(final StcDTOPraticheResponsabili responsabile) throws WebException {
		return connector().deleteResponsabile(responsabile);
	}
}
