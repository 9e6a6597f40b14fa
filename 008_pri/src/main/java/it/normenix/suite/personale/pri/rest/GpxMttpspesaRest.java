/*
 * Exposes a JSON REST resource under "mttpspesa" for expense-type records and their related data:
 * amounts, agency details, unit values, filter criteria, hotel types and a currency combo. Every
 * endpoint follows the same path. It reads the calling user's session from SessionProvider, passes
 * it with any path parameters or request body to the connector from getConnector, and returns the
 * connector's result unchanged for JSON serialisation. The connector is built lazily on first use
 * and kept in a static field, so one instance serves every request handled by this class.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxMttpspesaConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtDetAGSpesa;
import it.normenix.suite.personale.pri.dto.GpxDTOMtfiltri;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspeimpval;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspesa;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspesaimp;
import it.normenix.suite.personale.pri.mapper.GpxMttpspesaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("mttpspesa")
public class GpxMttpspesaRest extends
		CdtCrudRest<GpxBLGMissioniTrasferte, GpxDTOMttpspesa, GpxDACMttpspesa, GpxMttpspesaMapper, GpxMttpspesaConnector> {

	/**
	 * Static, so it is shared by every instance of this resource; it stays null until the first
	 * call to getConnector.
	 */
	private static GpxMttpspesaConnector connector;

	@Override
	public GpxMttpspesaConnector getConnector() throws WebException {
		// Creates the connector only on the first call, from the business-logic, DTO, data-access
		// and mapper classes that match this class's generic parameters; later calls return the
		// same object.
		if (connector == null) {
			connector = new GpxMttpspesaConnector(GpxBLGMissioniTrasferte.class, GpxDTOMttpspesa.class,
					GpxDACMttpspesa.class, GpxMttpspesaMapper.class);
		}
		return connector;
	}

	@GET
	@Path("getMttspesa")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMttpspesa> getGrid() throws WebException {
		// The session is fetched on each request, so the connector always acts for the user who
		// made the call.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session);
	}

	@GET
	@Path("getAgenzia/{pkidMtDetSpesa}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOMtDetAGSpesa[] getAgenzia(@PathParam("pkidMtDetSpesa") Long pkidMtDetSpesa) throws WebException {
		// JAX-RS converts the path segment to Long before this method runs; a segment that is not
		// a number is rejected and never reaches the connector.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAgenzia(session, pkidMtDetSpesa);
	}

	@GET
	@Path("getSpese/{pkidMttpspesa}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOMttpspesaimp[] getSpese(@PathParam("pkidMttpspesa") Long pkidMttpspesa) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Returns an array of amount DTOs for the expense-type id, not a List as the grid endpoint
		// does.
		return getConnector().getSpese(session, pkidMttpspesa);
	}

	@GET
	@Path("getDettaglioSpesa/{pkidSpesaImp}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOMttpspesaimp getDettaglioSpesa(@PathParam("pkidSpesaImp") Long pkidSpesaImp) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDettaglioSpesa(session, pkidSpesaImp);
	}

	@GET
	@Path("getImpUnitari/{pkidSpesaImp}/{codTipo}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOMttpspeimpval[] getImpUnitari(@PathParam("pkidSpesaImp") Long pkidSpesaImp,
			@PathParam("codTipo") String codTipo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Both path values are forwarded as received: the amount id as a Long and codTipo as a
		// plain String.
		return getConnector().getImpUnitari(session, pkidSpesaImp, codTipo);
	}

	@GET
	@Path("getCriteriAppl/{pkidSpesaImp}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMtfiltri> getCriteriAppl(@PathParam("pkidSpesaImp") Long pkidSpesaImp) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Returns the filter-criteria list that the connector builds for the given amount id.
		return getConnector().getCriteriAppl(session, pkidSpesaImp);
	}

	@GET
	@Path("comboInfoMetaCurr")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> comboInfoMetaCurr() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().comboInfoMetaCurr(session);
	}

	@GET
	@Path("deleteMttpspeimpval/{pkidSpesaImp}/{pkidMttpspesa}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOMttpspesa deleteMttpspeimpval(@PathParam("pkidSpesaImp") Long pkidSpesaImp,
			@PathParam("pkidMttpspesa") Long pkidMttpspesa) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Although mapped to GET, this forwards both ids to the connector's deleteMttpspeimpval
		// and returns the GpxDTOMttpspesa the connector builds, not a status flag.
		return getConnector().deleteMttpspeimpval(session, pkidSpesaImp, pkidMttpspesa);
	}

	@GET
	@Path("getPkidsFilter/{pkidTpmeta}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Long> getPkidsFilter(@PathParam("pkidTpmeta") Long pkidTpmeta) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Returns only a list of Long ids for the given pkidTpmeta, not full DTOs.
		return getConnector().getPkidsFilter(session, pkidTpmeta);
	}

	@POST
	@Path("saveMttpspesa")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOMttpspesa saveMttpspesa(GpxDTOMttpspesa dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// JAX-RS deserialises the request body into dto; the client receives the DTO returned by
		// the connector, not the object it sent.
		return getConnector().saveMttpspesa(session, dto);
	}

	@GET
	@Path("getTipologieAlbergo/{langIndex}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMttpspesa> getTipologieAlbergo(@PathParam("langIndex") int langIndex) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// langIndex is a primitive int, so the segment must parse as an integer; it goes to the
		// connector unchanged.
		return getConnector().getTipologieAlbergo(session, langIndex);
	}
}
