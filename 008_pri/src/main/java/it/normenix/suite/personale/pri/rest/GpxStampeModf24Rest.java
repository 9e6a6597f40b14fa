/*
 * Publishes GET endpoints under "modf24stampe" that return rows for F24 model prints, by year or
 * by month, and their per-element detail. Every endpoint takes the ente id and year from the URL,
 * the monthly variants add a month, and most also take a model type code. Each one gets the
 * session from SessionProvider and forwards the path values to a single GpxStampeModf24Connector.
 * That connector is held in a static field and created on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxStampeModf24Connector;
import it.normenix.suite.personale.pri.dto.GpxDTODettXEleModf24Lite;
import it.normenix.suite.personale.pri.dto.GpxDTOStampaModf24addizLite;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapStampaModf24ALite;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("modf24stampe")
public class GpxStampeModf24Rest extends CdtBaseRest{
	private static GpxStampeModf24Connector connector;
	/**
	 * Returns null; the endpoints use getGpxStampeModf24Connector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	public GpxStampeModf24Connector getGpxStampeModf24Connector() {
		// Because the field is static, the first request creates the connector and all later ones,
		// on any instance, reuse it.
		if(connector ==null){
			connector = new GpxStampeModf24Connector();
		}
		return connector;
	}
	
	/**
	 * Stampa dei modelli F24
	 * 
	 * @param idEnte
	 * @param anno
	 * @param codTipoModello
	 * @return
	 */
	@GET
	@Path("stampaModf24A/{idEnte}/{anno}/{codTipoModello}")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<GpxDTOWrapStampaModf24ALite> stampaModf24A(@PathParam("idEnte") Long idEnte, @PathParam("anno") Integer anno, @PathParam("codTipoModello") String codTipoModello ) throws WebException {
		// The three segments map in order to idEnte, anno and codTipoModello; a non-numeric idEnte
		// or anno fails conversion before this method runs.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampeModf24Connector().stampaModf24A(session, idEnte, anno, codTipoModello);
	}
	
	/**
	 * stampa dei modelli f24 mensili
	 * 
	 * 
	 * @param idEnte
	 * @param anno
	 * @param mese
	 * @param codTipoModello
	 * @return
	 */
	@GET
	@Path("stampaModf24Amese/{idEnte}/{anno}/{mese}/{codTipoModello}")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<GpxDTOWrapStampaModf24ALite> stampaModf24Amese(@PathParam("idEnte") Long idEnte, @PathParam("anno") Integer anno, @PathParam("mese") Integer mese, @PathParam("codTipoModello") String codTipoModello ) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Same as stampaModf24A with a mese segment between anno and codTipoModello, passed on as
		// given with no range check here.
		return getGpxStampeModf24Connector().stampaModf24Amese(session, idEnte, anno, mese, codTipoModello);
	}
	
	/**
	 * Stampa modello F24 Addizionali
	 * 
	 * @param idEnte
	 * @param anno
	 * @param mese
	 * @return
	 */
	@GET
	@Path("stampaModf24addiz/{idEnte}/{anno}/{mese}/{codTipoModello}")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<GpxDTOStampaModf24addizLite> stampaModf24addiz(@PathParam("idEnte") Long idEnte, @PathParam("anno") Integer anno, @PathParam("mese") Integer mese) throws WebException {
		// The template matches four segments, but only idEnte, anno and mese are bound and sent to
		// the connector, so the last segment must be present for the URL to match yet its value is
		// not read.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampeModf24Connector().stampaModf24addiz(session, idEnte, anno, mese);
	}
	
	/**
	 * Stampa modello F24 - Dettaglio anno
	 * 
	 * @param idEnte
	 * @param anno
	 * @param codTipoModello
	 * @return
	 */
	@GET
	@Path("dettXEleModf24/{idEnte}/{anno}/{codTipoModello}")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<GpxDTODettXEleModf24Lite> dettXEleModf24(@PathParam("idEnte") Long idEnte, @PathParam("anno") Integer anno, @PathParam("codTipoModello") String codTipoModello ) throws WebException {
		// Mirrors stampaModf24A but returns per-element detail rows from the connector's
		// dettXEleModf24.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampeModf24Connector().dettXEleModf24(session, idEnte, anno, codTipoModello);
	}
	
	/**
	 * Stampa modello F24- Dettaglio mensile
	 * 
	 * @param idEnte
	 * @param anno
	 * @param mese
	 * @param codTipoModello
	 * @return
	 */
	@GET
	@Path("dettXEleModf24mese/{idEnte}/{anno}/{mese}/{codTipoModello}")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<GpxDTODettXEleModf24Lite> dettXEleModf24mese(@PathParam("idEnte") Long idEnte, @PathParam("anno") Integer anno, @PathParam("mese") Integer mese, @PathParam("codTipoModello") String codTipoModello ) throws WebException {
		// Monthly form of dettXEleModf24: mese is the third path segment and is forwarded with the
		// others unchanged.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampeModf24Connector().dettXEleModf24mese(session, idEnte, anno, mese, codTipoModello);
	}
}
