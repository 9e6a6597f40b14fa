/*
 * Exposes the Voxcom import operations over REST under the voxcomImport path. Each endpoint reads
 * the caller's session from SessionProvider and forwards it, with the request body, to one shared
 * GpxVoxcomImportConnector. getConnector overrides the base class accessor and builds that
 * connector from the same four classes the class is parameterised with. The endpoints keep no
 * state of their own, and results and WebException failures pass straight back from the connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxVoxcomImportConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFilevoxcom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoImportVoxcom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOProcImportVoxcom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcomImportParams;
import it.normenix.suite.personale.pri.mapper.GpxFilevoxcomMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACFilevoxcom;
import it.saga.pubblici.personale.impl.GpxBLGImpVoxCom;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("voxcomImport")
public class GpxVoxcomImportRest extends CdtCrudRest<GpxBLGImpVoxCom, GpxDTOFilevoxcom, GpxDACFilevoxcom, GpxFilevoxcomMapper, GpxVoxcomImportConnector> {

	/**
	 * Static, so every instance of this resource shares one connector; it stays null until the
	 * first getConnector call.
	 */
	private static GpxVoxcomImportConnector connector;

	@Override
	public GpxVoxcomImportConnector getConnector() throws WebException {
		// Built only on first use, with the classes in the same order as the type parameters
		// (business logic, DTO, DAC, mapper); later calls return the same object.
		if(connector == null) {
			connector = new GpxVoxcomImportConnector(GpxBLGImpVoxCom.class, GpxDTOFilevoxcom.class, GpxDACFilevoxcom.class, GpxFilevoxcomMapper.class);
		}
		return connector;
	}

	@POST
	@Path("avviaImport")
	@Produces(MediaType.APPLICATION_JSON)
	public int avviaImport(GpxDTOVoxcomImportParams params) throws WebException {
		// The session is read on each request and passed explicitly, so the shared connector acts
		// for whichever user made this call.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().avviaImport(session, params);
	}

	@POST
	@Path("caricaGrigliaEsito")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOFilevoxcom> caricaGrigliaEsito(List params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The body is an untyped list read by position: index 0 must be an Integer and index 1 a
		// String, e.g. [12, "A"] passes 12 and "A". A list shorter than two gives
		// IndexOutOfBoundsException, and wrong element types give ClassCastException, before the
		// connector runs.
		return getConnector().caricaGrigliaEsito(session, (Integer) params.get(0), (String) params.get(1));	}

	/**
	 * The only GET here; it needs no input but the session.
	 */
	@GET
	@Path("getProcessi")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOProcImportVoxcom> getProcessi() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getProcessi(session);
	}

	/**
	 * The process id is the whole request body, not a path segment; deleteImport below reads it
	 * the same way.
	 */
	@POST
	@Path("getInfoImport")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOInfoImportVoxcom getInfoImport(Integer idProcesso) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getInfoImport(session, idProcesso);
	}

	@POST
	@Path("deleteImport")
	@Produces(MediaType.APPLICATION_JSON)
	public Boolean deleteImport(Integer idProcesso) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteImport(session, idProcesso);
	}

	@POST
	@Path("gestDettaglio")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOFilevoxcom gestDettaglio(GpxDTOFilevoxcom dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().gestDettaglio(session, dto);
	}

	/**
	 * Returns CdtDTOPkLite lookup entries computed by the connector from the posted record;
	 * caricaMultiIncXImportVoci works the same way.
	 */
	@POST
	@Path("caricaEventiXImportVoci")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> caricaEventiXImportVoci(GpxDTOFilevoxcom dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaEventiXImportVoci(session, dto);
	}

	@POST
	@Path("caricaMultiIncXImportVoci")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> caricaMultiIncXImportVoci(GpxDTOFilevoxcom dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaMultiIncXImportVoci(session, dto);
	}
}
