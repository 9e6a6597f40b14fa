/*
 * Publishes the actions table for case files over JAX-RS under
 * statocivile/tabelle/pratiche/azioni, exchanging JSON. Each endpoint fetches the static connector
 * via connector() and forwards its arguments to the connector method of the same name, returning
 * its result as is. Besides search, read by id, save and delete, one GET endpoint resolves a
 * CdtDTOPkLite from a codMnemo query parameter.
 */
package it.normenix.suite.statocivile.pri.rest.tabelle.pratiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.pratiche.StcPraticheAzioniConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.pratiche.StcDTOPraticheAzioni;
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

@Path("statocivile/tabelle/pratiche/azioni")
public class StcPraticheAzioniRest extends CdtBaseRest {

	/**
	 * The codMnemo and des filters travel in the POST search body together with the paging fields
	 * inherited from StcDTOPaginazione; the connector decides how they are matched.
	 */
	public static class StcDTOPraticheAzioniParams extends StcDTOPaginazione {
		public String codMnemo;
		public String des;
	}
	
	public static class StcDTOPraticheAzioniWrapper  {
		public List<StcDTOPraticheAzioni> data;
		public Integer total;
	}

	private static StcPraticheAzioniConnector connector;

	/**
	 * Builds the connector lazily on first use and keeps it in the static field for all later
	 * requests.
	 */
	public StcPraticheAzioniConnector connector() throws WebException {
		if (connector == null)
			connector = new StcPraticheAzioniConnector();
		return connector;
	}

	@POST
	@Path("search")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOPraticheAzioniWrapper search(final StcDTOPraticheAzioniParams params) throws WebException {
		return connector().search(params);
	}

	@GET
	@Path("{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOPraticheAzioni getAzione(@PathParam("pkid") final Long idAzione) throws WebException {
		return connector().getAzione(idAzione);
	}

	@POST
	@Path("")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOPraticheAzioni updateAzione(final StcDTOPraticheAzioni azione) throws WebException {
		return connector().updateAzione(azione);
	}
	
	@DELETE
	@Path("")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public StcDTOPraticheAzioni deleteAzione(final StcDTOPraticheAzioni azione) throws WebException {
		return connector().deleteAzione(azione);
	}
	
	/**
	 * Answers GET getRegistroByCodMnemo?codMnemo=X; when the query parameter is omitted, JAX-RS
	 * injects null and it reaches the connector as null.
	 */
	@GET
	@Path("getRegistroByCodMnemo")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite getRegistroByCodMnemo(@QueryParam("codMnemo") final String codMnemo) throws WebException {
		return connector().getRegistroByCodMnemo(codMnemo);
	}
}
