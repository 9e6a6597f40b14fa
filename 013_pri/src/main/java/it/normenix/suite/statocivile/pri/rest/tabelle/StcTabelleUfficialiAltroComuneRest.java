/*
 * Serves the table of officials from other municipalities over JAX-RS under
 * statocivile/tabelle/ufficialiAC, reading and writing JSON. Every endpoint obtains the static
 * connector through connector() and forwards its input unchanged to the matching connector method.
 * Search takes filter parameters in a POST body and returns a wrapper, while get, save and delete
 * work on single StcDTOUfficialiAltroComune records.
 */
package it.normenix.suite.statocivile.pri.rest.tabelle;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.tabelle.StcTabelleUfficialiAltroComuneConnector;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOUfficialiAltroComune;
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

@Path("statocivile/tabelle/ufficialiAC")
public class StcTabelleUfficialiAltroComuneRest extends CdtBaseRest {

	/**
	 * Filters sent as the JSON body of POST search, on top of the paging fields from
	 * StcDTOPaginazione; how each filter, or a null one, narrows the result is decided by the
	 * connector.
	 */
	public static class StcDTOUfficialiAltroComuneParams extends StcDTOPaginazione {
		public CdtDTOPkLite anagrafeUnica;
		public String nome;
		public String cognome;
		public CdtDTOPkLite comuneRif;
	}

	public static class StcDTOTabelleUfficialiAltroComuneWrapper  {
		public List<StcDTOUfficialiAltroComune> data;
		public Integer total;
	}

	private static StcTabelleUfficialiAltroComuneConnector connector;

	/**
	 * Creates the connector on the first call and stores it in the static field, so later calls
	 * from any instance of this resource reuse that object.
	 */
	public StcTabelleUfficialiAltroComuneConnector connector() throws WebException {
		if (connector == null)
			connector = new StcTabelleUfficialiAltroComuneConnector();
		return connector;
	}

	@POST
	@Path("search")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOTabelleUfficialiAltroComuneWrapper search(final StcDTOUfficialiAltroComuneParams params) throws WebException {
		return connector().search(params);
	}

	@GET
	@Path("{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOUfficialiAltroComune getUfficialeAC(@PathParam("pkid") final Long idUfficialiAC) throws WebException {
		return connector().getUfficialeAC(idUfficialiAC);
	}

	/**
	 * Save and delete both map to the root path with a JSON body; the HTTP method alone picks
	 * which one runs.
	 */
	@POST
	@Path("")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOUfficialiAltroComune updateUfficialiAC(final StcDTOUfficialiAltroComune uac) throws WebException {
		return connector().updateUfficialiAC(uac);
	}
	
	@DELETE
	@Path("")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public StcDTOUfficialiAltroComune deleteUfficialiAC(final StcDTOUfficialiAltroComune uac) throws WebException {
		return connector().deleteUfficialiAC(uac);
	}

}
