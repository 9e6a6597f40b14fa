package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagControlloIndirizziTestConnector;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOAssociaSpedizioneParams;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOControlloIndirizziDett;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOControlloIndirizziDettSearchParams;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOControlloIndirizziTest;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOTipoAnomalia;
import it.normenix.suite.pagamenti.pri.mapper.PagControlloIndirizziTestMapper;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagDTOOpenFormInfo;
import it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziTest;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Address checks: listing, their anomalies, linking a shipment, stopping a check and deleting
 * checks.
 */
@Path("controlloIndirizziTest")
public class PagControlloIndirizziTestRest extends
		CdtCrudRest<PagBLG, PagDTOControlloIndirizziTest, PagDACControlloIndirizziTest, PagControlloIndirizziTestMapper, PagControlloIndirizziTestConnector> {

	/**
	 * One connector is shared by every instance of this resource and created on first use.
	 */
	private static PagControlloIndirizziTestConnector connector;

	// ----------------------------------------------------------------------------------------------

	@Override
	public PagControlloIndirizziTestConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new PagControlloIndirizziTestConnector(PagBLG.class, PagDTOControlloIndirizziTest.class,
					PagDACControlloIndirizziTest.class, PagControlloIndirizziTestMapper.class);
		}
		return connector;
	}

	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("listAll")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOControlloIndirizziTest> listAll() throws WebException {

		// A POST with no body parameter; the whole list comes back with no filtering here.
		return getConnector().listAll();
	}

	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("{pkid}/anomalie")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOControlloIndirizziDett> listAnomalie(@PathParam("pkid") Long pkid,
			PagDTOControlloIndirizziDettSearchParams params) throws WebException {

		// The path pkid picks the check, and the body filters its anomaly rows.
		return getConnector().listAnomalie(pkid, params);
	}

	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("{pkid}/num-anomalie")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> countAnomalie(@PathParam("pkid") Long pkid,
			PagDTOControlloIndirizziDettSearchParams params) throws WebException {

		// Takes the same search params as listAnomalie so the count matches the listed rows.
		return getConnector().countAnomalie(pkid, params);
	}

	// ----------------------------------------------------------------------------------------------

	@GET
	@Path("{pkid}/tipi-anomalie")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOTipoAnomalia> tipiAnomalie(@PathParam("pkid") Long pkid) throws WebException {

		// A GET keyed only by pkid, so the anomaly types are not filtered by any search params.
		return getConnector().tipiAnomalie(pkid);

	}

	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("{pkid}/associa-spedizione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> associaSpedizione(@PathParam("pkid") Long pkid,
			PagDTOAssociaSpedizioneParams params) throws WebException {

		// The result is wrapped in CdtDTOOptional of Integer, as returned by the connector.
		return getConnector().associaSpedizione(pkid, params);

	}

	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("{pkid}/interrompi-controllo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> interrompiControllo(@PathParam("pkid") Long pkid) throws WebException {

		// Acts on a single check named by pkid and takes no body.
		return getConnector().interrompiControllo(pkid);

	}

	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("elimina-controlli")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> eliminaControlli() throws WebException {

		// Unlike interrompiControllo, no pkid is passed; the connector decides which checks are
		// removed.
		return getConnector().eliminaControlli();

	}

	// ----------------------------------------------------------------------------------------------

	@GET
	@Path("{pkidTest}/{idOggetto}/openFormOggettoPar")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOOpenFormInfo openFormOggettoPar(@PathParam("pkidTest") Long pkidTest,
			@PathParam("idOggetto") Long idOggetto) throws WebException {


		// Both ids come from the path, in the order pkidTest then idOggetto.
		return getConnector().openFormOggettoPar(pkidTest, idOggetto);

	}

}
