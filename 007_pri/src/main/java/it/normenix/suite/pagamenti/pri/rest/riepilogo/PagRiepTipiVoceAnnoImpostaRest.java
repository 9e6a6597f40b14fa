/*
 * Serves a single POST grid search under "riep-tipo-voce-anno-imposta" and returns the rows the
 * connector produces. The connector comes from its own typed accessor, not from the overridden
 * base-class getConnector.
 */
package it.normenix.suite.pagamenti.pri.rest.riepilogo;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.riepilogo.PagRiepTipiVoceAnnoImpostaConnector;
import it.normenix.suite.pagamenti.pri.dto.riepilogo.PagDTOGridRiepTipiVoceAnnoImposta;
import it.normenix.suite.pagamenti.pri.dto.riepilogo.PagDTORiepTipiVoceAnnoImpostaSearchForm;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("riep-tipo-voce-anno-imposta")
public class PagRiepTipiVoceAnnoImpostaRest extends CdtBaseRest {
	/**
	 * Shared by all instances and created only by the typed accessor below.
	 */
	private static PagRiepTipiVoceAnnoImpostaConnector connector;
	/**
	 * The base-class hook returns null here; gridSearch never calls it and uses
	 * getPagRiepTipiVoceAnnoImpostaConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}
	
	public PagRiepTipiVoceAnnoImpostaConnector getPagRiepTipiVoceAnnoImpostaConnector() throws WebException {
		if (connector == null)
			connector = new PagRiepTipiVoceAnnoImpostaConnector();
		return connector;
	}

	/**
	 * The JSON search form in the body is passed through, and the connector's list comes back as
	 * the response array.
	 */
	@POST
	@Path("grid-search")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOGridRiepTipiVoceAnnoImposta> gridSearch(PagDTORiepTipiVoceAnnoImpostaSearchForm params) throws WebException{
		return getPagRiepTipiVoceAnnoImpostaConnector().gridSearch(params);
	}

}
