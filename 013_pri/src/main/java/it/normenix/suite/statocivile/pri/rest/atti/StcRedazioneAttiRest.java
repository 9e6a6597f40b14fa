/*
 * Exposes the act-drafting operations as JSON REST endpoints under statocivile/redazione-atti.
 * These cover loading variables, full and temporary saves, deletion, validation and text
 * expansion. Each endpoint forwards its body or path values to a StcRedazioneAttiConnector created
 * on first use and kept in a static field shared by all instances. Some endpoints set one
 * connector argument themselves: saveAtto always passes true, and validaVariabiliAtto always
 * passes null. The expand endpoints unpack the nested StcEspandiTestoParams.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.StcRedazioneAttiConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOSaveAttoCarrier;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcNGAggregatiHolder;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;
import it.normenix.suite.statocivile.pri.rest.utilita.StcDTOGestioneAtto;

import java.util.ArrayList;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/redazione-atti")
public class StcRedazioneAttiRest extends CdtBaseRest {
	
	private static StcRedazioneAttiConnector connector;
	/**
	 * Builds the connector on the first call and reuses it after that. If construction throws, the
	 * field stays null and the next call tries again.
	 */
	public StcRedazioneAttiConnector connector() throws WebException {
		if(connector == null)
			connector = new StcRedazioneAttiConnector();
		return connector;
	}
	
	@POST
	@Path("getVariabiliN")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOGestioneAtto getVariabiliN(StcRedazioneAttiParams params) throws WebException {
		// getVariabiliN and getVariabili take the same StcRedazioneAttiParams body but call
		// different connector methods.
		return connector().getVariabiliN(params);
	}
	
	@POST
	@Path("getVariabili")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOGestioneAtto getVariabili(StcRedazioneAttiParams params) throws WebException {
		return connector().getVariabili(params);
	}

	@POST
	@Path("saveAtto")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOSaveAttoCarrier saveAtto(StcDTOSaveAttoCarrier params) throws WebException {
		// Always passes true as the second connector argument. Temporary saves go through the
		// separate saveTemporaneo connector method.
		return connector().saveAtto(params, true);
	}
	
	@POST
	@Path("saveTemporaneo")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOSaveAttoCarrier saveTemporaneo(StcDTOSaveAttoCarrier params) throws WebException {
		return connector().saveTemporaneo(params);
	}
	
	/**
	 * Mapped to GET even though it calls a deletion method. Both values come from path segments,
	 * so eliminaAttiAperti/42/true passes 42 and Boolean.TRUE.
	 */
	@GET
	@Path("eliminaAttiAperti/{pkidAtto}/{deleteTestata}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public boolean eliminaAttiAperti(
		@PathParam("pkidAtto") Long pkidAtto,
		@PathParam("deleteTestata") Boolean deleteTestata
	) throws WebException {
		return connector().eliminaAttiAperti(pkidAtto, deleteTestata);
	}
	
	@POST
	@Path("deleteAtto")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public boolean deleteAtto(Long pkidAtto) throws WebException {
		return connector().deleteAtto(pkidAtto);
	}
	
	@DELETE
	@Path("")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public StcDTOAttiTestata deleteAtto(StcDTOAttiTestata testata) throws WebException {
		return connector().deleteAtto(testata);
	}

	@POST
	@Path("expandText")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> expandText(StcEspandiTestoParams params) throws WebException {
		// Reads the public fields of params directly. globalIndex is an Integer, so it is null
		// when the JSON omits it.
		return connector().expandText(params.aggregati, params.listVar, params.globalIndex);
	}
	
	@POST
	@Path("expandAllText")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public ArrayList<StcNGAggregatiHolder> expandAllText(StcEspandiTestoParams params) throws WebException {
		// Uses the same parameter class as expandText but ignores globalIndex.
		return connector().expandAllText(params.aggregati, params.listVar);
	}

	@POST
	@Path("validaVariabiliAtto")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOBase validaVariabiliAtto(StcDTOSaveAttoCarrier params) throws WebException {
		// The second connector argument is always null from this endpoint.
		return connector().validaVariabiliAtto(params, null);
	}
	
	/**
	 * Uses public fields with no accessors, bound straight from the JSON body of expandText and
	 * expandAllText.
	 */
	public static class StcEspandiTestoParams {
		public ArrayList<StcNGAggregatiHolder> aggregati;
		public ArrayList<StcDTOVariabile> listVar;
		public Integer globalIndex;
	}
}
