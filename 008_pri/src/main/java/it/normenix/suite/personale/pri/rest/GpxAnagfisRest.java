/*
 * Publishes under anagfis the GpxAnagfisConnector calls that go beyond the generic CRUD resource.
 * These cover a per-id leggiAnniPersona read, lists and combo maps driven by string parameters, a
 * getImponibileIrpefAnnoPrec lookup, the tassloc list, and save or delete through a
 * GpxDTOComfisParams body. Each method reads the user session from SessionProvider and forwards
 * it, with its path values and body, unchanged. The connector is made on first use and held in a
 * static field shared by all instances.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxAnagfisConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOAnagfis;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccom;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccomdet;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComfisParams;
import it.normenix.suite.personale.pri.mapper.GpxAnagfisMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACAnagfis;
import it.saga.pubblici.personale.impl.GpxBLGAnagfis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.MediaType;

@Path("anagfis")
public class GpxAnagfisRest
		extends CdtCrudRest<GpxBLGAnagfis, GpxDTOAnagfis, GpxDACAnagfis, GpxAnagfisMapper, GpxAnagfisConnector> {

	/**
	 * Creates the connector on the first call and returns that same instance afterwards, since the
	 * static field outlives any one request.
	 */
	@Override
	public GpxAnagfisConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxAnagfisConnector(GpxBLGAnagfis.class, GpxDTOAnagfis.class, GpxDACAnagfis.class,
					GpxAnagfisMapper.class);
		return connector;
	}

	@GET
	@Path("leggiAnniPersona/{id}")
	public GpxDTOAnagfis[] leggiAnniPersona(@PathParam(value = "id") Long id) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiAnniPersona(session, id);
	}

	/**
	 * Combines a path id with a JSON array of strings in the body. JAX-RS binds the array to
	 * ArrayList<String>, and the list reaches the connector as is.
	 */
	@POST
	@Path("leggiComunicazioniFiscali/{id}")
	@Consumes(MediaType.APPLICATION_JSON)
	public List<GpxDTOFisccomdet> leggiComunicazioniFiscali(@PathParam(value = "id") Long id, ArrayList<String> params)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiComunicazioniFiscali(session, id, params);
	}

	/**
	 * Same shape as leggiComunicazioniFiscali, but keyed by idEnte and answered with a
	 * String-to-String map built by the connector.
	 */
	@POST
	@Path("leggiInfoCombo/{idEnte}")
	@Consumes(MediaType.APPLICATION_JSON)
	public HashMap<String, String> leggiInfoCombo(@PathParam(value = "idEnte") Long idEnte, ArrayList<String> params)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiInfoCombo(session, idEnte, params);
	}

	/**
	 * All three path segments must parse as Long. For example,
	 * getImponibileIrpefAnnoPrec/10/2345/1 calls the connector with idEnte 10, idPers 2345 and
	 * qtaAnno 1.
	 */
	@GET
	@Path("getImponibileIrpefAnnoPrec/{idEnte}/{idPers}/{qtaAnno}")
	public Double getImponibileIrpefAnnoPrec(@PathParam(value = "idEnte") Long idEnte,
			@PathParam(value = "idPers") Long idPers, @PathParam(value = "qtaAnno") Long qtaAnno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getImponibileIrpefAnnoPrec(session, idEnte, idPers, qtaAnno);
	}

	/**
	 * The endpoint name differs from the connector method it calls, getTassloc. This GET takes no
	 * input besides the session.
	 */
	@GET
	@Path("tassloc")
	public List<CdtDTOPkLite> tassloc() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTassloc(session);
	}

	@POST
	@Path("saveComfis")
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOFisccom saveComfis(GpxDTOComfisParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveComfis(session, params);
	}

	/**
	 * Takes the same GpxDTOComfisParams body as saveComfis, but returns the connector's boolean
	 * instead of a GpxDTOFisccom.
	 */
	@POST
	@Path("deleteComfis")
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean deleteComfis(GpxDTOComfisParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteComfis(session, params);
	}

	private static GpxAnagfisConnector connector;

}
