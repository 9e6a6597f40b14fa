/*
 * Exposes the copia-dma-pregresse REST endpoints. Every endpoint reads the caller's user session
 * from SessionProvider and forwards it, as the first argument, with the request values to one
 * lazily created GpxCopiaDmaPregresseConnector. No endpoint adds logic of its own.
 * riempiComboDenunce and comboDenunce_valueChanged return lists to choose from, while lanciaCopia
 * takes a list of ids as its request body.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxCopiaDmaPregresseConnector;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOUniemens;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path(value = "copia-dma-pregresse")
public class GpxCopiaDmaPregresseRest extends CdtBaseRest {

	/**
	 * The inherited connector hook returns null here; the endpoints below instead use
	 * gpxCopiaDmaPregresseConnector, which returns the specific connector type.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	/**
	 * Static, so one connector is shared by all resource instances, which JAX-RS creates per
	 * request by default; it is set only by gpxCopiaDmaPregresseConnector.
	 */
	private static GpxCopiaDmaPregresseConnector connector;

	/**
	 * Creates the connector on the first call and returns that same instance on every later call.
	 */
	public static GpxCopiaDmaPregresseConnector gpxCopiaDmaPregresseConnector() {
		if (connector == null) {
			connector = new GpxCopiaDmaPregresseConnector();
		}
		return connector;
	}

	@POST
	@Path(value = "riempiComboDenunce")
	public GpxDTOUniemens[] riempiComboDenunce(
		final GpxDTOUniemens dto
	) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return gpxCopiaDmaPregresseConnector().riempiComboDenunce(session, dto);
	}

	/**
	 * The two month bounds are int path segments, so the JAX-RS runtime rejects a non-numeric
	 * segment before this method runs; idEnte arrives as a Long.
	 */
	@GET
	@Path(value = "comboDenunce_valueChanged/{idEnte}/{qtaAnnomeseDA}/{qtaAnnomeseA}")
	public List<Long> comboDenunce_valueChanged(
		@PathParam(value = "idEnte") final Long idEnte,
		@PathParam(value = "qtaAnnomeseDA") final int qtaAnnomeseDA,
		@PathParam(value = "qtaAnnomeseA") final int qtaAnnomeseA
	) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return gpxCopiaDmaPregresseConnector().comboDenunce_valueChanged(session, idEnte, qtaAnnomeseDA, qtaAnnomeseA);
	}

	/**
	 * The selected ids come from the request body and the rest from the path; cbSceltaDipendenti
	 * is true only for the segment text true, in any case, and false for any other text.
	 */
	@POST
	@Path(value = "lanciaCopia/{qtaAnno}/{qtaMese}/{idEnte}/{cbSceltaDipendenti}")
	public boolean lanciaCopia(
		final List<Long> listUniemensSelezionati,
		@PathParam(value = "qtaAnno") final int qtaAnno,
		@PathParam(value = "qtaMese") final int qtaMese,
		@PathParam(value = "idEnte") final int idEnte,
		@PathParam(value = "cbSceltaDipendenti") final boolean cbSceltaDipendenti
	) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return gpxCopiaDmaPregresseConnector().lanciaCopia(session, listUniemensSelezionati, qtaAnno, qtaMese, idEnte, cbSceltaDipendenti);
	}

	/**
	 * Both delete endpoints pass the whole DTO body to the connector and return its boolean result
	 * unchanged.
	 */
	@POST
	@Path(value = "cancellaDMAPregresse")
	public boolean cancellaDMAPregresse(
		final GpxDTOUniemens dto
	) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return gpxCopiaDmaPregresseConnector().cancellaDMAPregresse(session, dto);
	}

	@POST
	@Path(value = "cancellaUniemens")
	public boolean cancellaUniemens(
		final GpxDTOUniemens dto
	) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return gpxCopiaDmaPregresseConnector().cancellaUniemens(session, dto);
	}

}
