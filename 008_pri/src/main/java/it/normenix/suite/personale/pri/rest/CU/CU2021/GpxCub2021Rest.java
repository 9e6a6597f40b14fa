/*
 * Exposes a JAX-RS resource under the path cub2021 that reads and saves the sections and detail
 * grids of one record as JSON. Every endpoint follows the same two steps: it takes the caller's
 * AutCFGUserSession from SessionProvider, then passes it, together with the path key or request
 * body, to the matching method of one GpxCub2021Connector and returns that result unchanged. The
 * connector lives in a static field that getConnector builds lazily, so all instances of this
 * resource and all requests share it. GET endpoints take numeric keys from the path, while POST
 * endpoints take a JSON body mapped onto a part DTO, a GpxDTOCu770 or a bare Long. No endpoint
 * catches anything, so a WebException from the connector, or from building it, reaches the JAX-RS
 * layer as is.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2021.GpxCub2021Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCub2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubaltsog2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubbonaltsog2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubdetfam2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubdett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCuboneded2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubonedetr2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubparttipred2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubpremidett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcfam2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcfamdett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcfondi2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcompl2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubredest2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimbaltsost2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimborsi2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimpdett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtfr2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtfrdett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtialtsog;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtsdett2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part10Conguagli;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part11Premi;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part12CarichiFam;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part13Rimborsi;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part14Campione;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part16Note;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part1Redditi;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part2AssFiscale1;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part3AssFiscale2;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part4AssFiscale3;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part5OnDetr1;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part6BisOnDetr3;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part6OnDetr2;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part7PrevOn;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part8AltriDati;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part9ReddImposta;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCub2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The class-level path is prefixed to every method path, so a GET for record 42's TFR rows
 * resolves to cub2021/getCub2021TFR/42. The generic arguments bind the base CdtCrudRest to the
 * business, DTO, data-access, mapper and connector classes. Four of these are the same class
 * literals that getConnector hands to the connector constructor.
 */
@Path("cub2021")
public class GpxCub2021Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCub2021, GpxDACCub2021, GpxCub2021Mapper, GpxCub2021Connector> {

	/**
	 * Static, so one connector is shared by every instance of this resource rather than created
	 * per request or per instance; it stays null until the first getConnector call.
	 */
	private static GpxCub2021Connector connector;

	/**
	 * Builds the shared connector on demand from the business, DTO, data-access and mapper class
	 * literals and returns it. Every endpoint below reaches the connector only through this
	 * method, never through the field, so none of them depends on whether it has been built yet.
	 */
	@Override
	public GpxCub2021Connector getConnector() throws WebException {
		// A connector is constructed only while the field is still null; once it has been
		// assigned, later calls skip straight to the return and reuse it.
		if(connector == null)
			connector = new GpxCub2021Connector(GpxBLGCU.class, GpxDTOCub2021.class, GpxDACCub2021.class, GpxCub2021Mapper.class);
		return connector;
	}

	/**
	 * The list is typed only as Object because the connector chooses its content from the nodeB
	 * path segment, so the caller must know which kind of part a given nodeB yields. JAX-RS
	 * converts the pkidCua segment to a Long before this runs; under the JAX-RS standard, a
	 * segment that is not a valid long fails conversion with a 404, and the method is never
	 * called.
	 */
	@GET
	@Path("/getCub2021Part/{pkidCua}/{nodeB}")
	@Produces(MediaType.APPLICATION_JSON)
    public List<Object> getCub2021Part(
			@PathParam("pkidCua") final Long pkidCua, 
			@PathParam("nodeB") final String nodeB) throws WebException {
		// The session is read again on every request and passed as the first argument, so the
		// connector acts for the current caller rather than for any stored user.
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		// nodeB is forwarded exactly as received; this method applies no check to its value.
		return getConnector().getCub2021Part(session, pkidCua, nodeB);
	}
	
	/**
	 * Keyed by pkidCua like getCub2021Part, unlike the grid endpoints below, which take pkidCub.
	 * For example, GET cub2021/getCub2021TFR/7 reaches the connector as pkidCua = 7L.
	 */
	@GET
	@Path("/getCub2021TFR/{pkidCua}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubtfr2021> getCub2021TFR(
			@PathParam("pkidCua") final Long pkidCua
			)throws WebException {
		// Same two-step pattern as every endpoint: fetch the session, then delegate with the key
		// untouched.
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().getCub2021TFR(session, pkidCua);
	}
	
	/**
	 * The riempiGriglia endpoints from here on share one shape: a single Long key from the path
	 * in, a list of row DTOs out. No filtering, sorting or paging happens here, so the list holds
	 * exactly what the connector returns.
	 */
	@GET
	@Path("/riempiGrigliaOneriDetraibili/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubredest2021> riempiGrigliaOneriDetraibili(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaOneriDetraibili(session, pkidCub);
	}
	@GET
	@Path("/riempiGrigliaRedditi/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubonedetr2021> riempiGrigliaRedditi(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaRedditi(session, pkidCub);
	}
	/**
	 * Returns GpxDTOCubbonaltsog2021 rows for the pkidCub key; like its neighbours, it adds
	 * nothing to the connector call beyond the session.
	 */
	@GET
	@Path("/riempiGrigliaBonusAltriSogg/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubbonaltsog2021> riempiGrigliaBonusAltriSogg(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaBonusAltriSogg(session, pkidCub);
	}

	/**
	 * Its return type, GpxDTOCubtialtsog, has no year suffix, unlike the other row DTOs here; it
	 * is still fetched by pkidCub through the same delegation.
	 */
	@GET
	@Path("/riempiGrigliaTrattamento/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubtialtsog> riempiGrigliaTrattamento(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaTrattamento(session, pkidCub);
	}
	@GET
	@Path("/riempiGrigliaPrevidenzaComplementare/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubprevcompl2021> riempiGrigliaPrevidenzaComplementare(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaPrevidenzaComplementare(session, pkidCub);
	}
	@GET
	@Path("/riempiGrigliaIdentificativoFondo/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubprevcfondi2021> riempiGrigliaIdentificativoFondo(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaIdentificativoFondo(session, pkidCub);
	}

	@GET
	@Path("/riempiGrigliaCodFiscEntioCasse/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubdett2021> riempiGrigliaCodFiscEntioCasse(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaCodFiscEntioCasse(session, pkidCub);
	}
	@GET
	@Path("/riempiGrigliaOneriDeducibili/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCuboneded2021> riempiGrigliaOneriDeducibili(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaOneriDeducibili(session, pkidCub);
	}
	/**
	 * Named as a read rather than a grid fill, yet it has the same contract: pkidCub in, a list of
	 * GpxDTOCubprevcfam2021 out.
	 */
	@GET
	@Path("/leggiCubPrevcFam/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubprevcfam2021> leggiCubPrevcFam(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().leggiCubPrevcFam(session, pkidCub);
	}
	/**
	 * The path variable is pkidCubPrevcfam, not pkidCub, so the connector interprets the Long as
	 * that key. Callers must pass the key named in the path, because the same number means a
	 * different row under a different key.
	 */
	@GET
	@Path("/riempiGrigliaCodFiscFamCarico/{pkidCubPrevcfam}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubprevcfamdett2021> riempiGrigliaCodFiscFamCarico(
			@PathParam("pkidCubPrevcfam") final Long pkidCubPrevcfam
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaCodFiscFamCarico(session, pkidCubPrevcfam);
	}
	
	/**
	 * Backed by GpxDTOCubaltsog2021 rows and keyed by pkidCub like most grids.
	 */
	@GET
	@Path("/riempiGrigliaConguagli/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubaltsog2021> riempiGrigliaConguagli(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaConguagli(session, pkidCub);
	}

	/**
	 * This endpoint, riempiGrigliaDettTassazione, riempiGrigliaEredi and riempiGrigliaPremi each
	 * take the detail key named in their own path (pkidCubrimp2021, pkidCubts2021, pkidCubtfr2021,
	 * pkidCubpremi) instead of pkidCub.
	 */
	@GET
	@Path("/riempiGrigliaRedditiAssoggettati/{pkidCubrimp2021}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubrimpdett2021> riempiGrigliaRedditiAssoggettati(
			@PathParam("pkidCubrimp2021") final Long pkidCubrimp2021
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaRedditiAssoggettati(session, pkidCubrimp2021);
	}
	
	@GET
	@Path("/riempiGrigliaDettTassazione/{pkidCubts2021}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubtsdett2021> riempiGrigliaDettTassazione(
			@PathParam("pkidCubts2021") final Long pkidCubts2021
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaDettTassazione(session, pkidCubts2021);
	}
	
	/**
	 * Keyed by pkidCub; returns GpxDTOCubdetfam2021 rows exactly as the connector supplies them.
	 */
	@GET
	@Path("/riempiGrigliaRedditiFamiliari/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubdetfam2021> riempiGrigliaRedditiFamiliari(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaRedditiFamiliari(session, pkidCub);
	}
	
	@GET
	@Path("/riempiGrigliaRimborsiSostituto/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubrimborsi2021> riempiGrigliaRimborsiSostituto(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaRimborsiSostituto(session, pkidCub);
	}
	
	@GET
	@Path("/riempiGrigliaRimborsiAltri/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubrimbaltsost2021> riempiGrigliaRimborsiAltri(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaRimborsiAltri(session, pkidCub);
	}
	
	/**
	 * The path literal riempiGrigliaParticolriRedditi is matched exactly as written, so clients
	 * must use this spelling.
	 */
	@GET
	@Path("/riempiGrigliaParticolriRedditi/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubparttipred2021> riempiGrigliaParticolriRedditi(
			@PathParam("pkidCub") final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaParticolriRedditi(session, pkidCub);
	}

	/**
	 * Keyed by pkidCubtfr2021, a different key space from pkidCua, which getCub2021TFR takes.
	 */
	@GET
	@Path("/riempiGrigliaEredi/{pkidCubtfr2021}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubtfrdett2021> riempiGrigliaEredi(
			@PathParam("pkidCubtfr2021") final Long pkidCubtfr2021
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaEredi(session, pkidCubtfr2021);
	}
	@GET
	@Path("/riempiGrigliaPremi/{pkidCubpremi}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubpremidett2021> riempiGrigliaPremi(
			@PathParam("pkidCubpremi") final Long pkidCubpremi
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().riempiGrigliaPremi(session, pkidCubpremi);
	}
	
	/**
	 * The POST endpoints from here read a JSON body that JAX-RS maps onto a part DTO, one DTO
	 * class per section. Each answers with a Boolean wrapped in CdtDTOOptional, and the connector
	 * decides what that flag means.
	 */
	@POST
	@Path("/saveCub2021Part1Redditi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part1Redditi(
			final GpxDTOCub2021Part1Redditi dto
			)throws WebException {
		// The body carries no identity; the user comes only from SessionProvider, never from the
		// DTO.
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part1Redditi(session,dto);
	}
	
	@POST
	@Path("/saveCub2021Part2AssFiscale1")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part2AssFiscale1(
			final GpxDTOCub2021Part2AssFiscale1 dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part2AssFiscale1(session,dto);
	}
	
	@POST
	@Path("/saveCub2021Part3AssFiscale2")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part3AssFiscale2(
			final GpxDTOCub2021Part3AssFiscale2 dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part3AssFiscale2(session,dto);
	}
	
	@POST
	@Path("/saveCub2021Part4AssFiscale3")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part4AssFiscale3(
			final GpxDTOCub2021Part4AssFiscale3 dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part4AssFiscale3(session,dto);
	}
	
	@POST
	@Path("/saveCub2021Part5OnDetr1")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part5OnDetr1(
			final GpxDTOCub2021Part5OnDetr1 dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part5OnDetr1(session,dto);
	}
	
	@POST
	@Path("/saveCub2021Part6OnDetr2")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part6OnDetr2(
			final GpxDTOCub2021Part6OnDetr2 dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part6OnDetr2(session,dto);
	}
	/**
	 * Part6Bis has its own path literal, DTO and connector method, so a Part6 body sent here would
	 * be mapped onto GpxDTOCub2021Part6BisOnDetr3 rather than routed to saveCub2021Part6OnDetr2.
	 */
	@POST
	@Path("/saveCub2021Part6BisOnDetr3")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part6BisOnDetr3(
			final GpxDTOCub2021Part6BisOnDetr3 dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part6BisOnDetr3(session,dto);
	}
	@POST
	@Path("/saveCub2021Part7PrevOn")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part7PrevOn(
			final GpxDTOCub2021Part7PrevOn dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part7PrevOn(session,dto);
	}
	@POST
	@Path("/saveCub2021Part8AltriDati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part8AltriDati(
			final GpxDTOCub2021Part8AltriDati dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part8AltriDati(session,dto);
	}
	/**
	 * Same save pattern: the session and the mapped Part9 DTO are passed straight through, and the
	 * connector's CdtDTOOptional is returned.
	 */
	@POST
	@Path("/saveCub2021Part9ReddImposta")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part9ReddImposta(
			final GpxDTOCub2021Part9ReddImposta dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part9ReddImposta(session,dto);
	}
	@POST
	@Path("/saveCub2021Part10Conguagli")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part10Conguagli(
			final GpxDTOCub2021Part10Conguagli dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part10Conguagli(session,dto);
	}
	@POST
	@Path("/saveCub2021Part11Premi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part11Premi(
			final GpxDTOCub2021Part11Premi dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part11Premi(session,dto);
	}
	@POST
	@Path("/saveCub2021Part12CarichiFam")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part12CarichiFam(
			final GpxDTOCub2021Part12CarichiFam dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part12CarichiFam(session,dto);
	}
	
	@POST
	@Path("/saveCub2021Part13Rimborsi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part13Rimborsi(
			final GpxDTOCub2021Part13Rimborsi dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part13Rimborsi(session,dto);
	}
	
	/**
	 * Part14 is saved through its own endpoint; nothing here orders the part saves, so clients may
	 * call them in any sequence the connector accepts.
	 */
	@POST
	@Path("/saveCub2021Part14Campione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part14Campione(
			final GpxDTOCub2021Part14Campione dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part14Campione(session,dto);
	}
	
	/**
	 * Returns a CdtDTOPkLite for a pkidCua rather than a full GpxDTOCub2021, so the response
	 * carries a key-level result instead of the section DTOs.
	 */
	@GET
	@Path("/getCub2021/{pkidCua}")
	@Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite getCub2021(
			@PathParam("pkidCua") final Long pkidCua) throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().getCub2021(session, pkidCua);
	}
	
	/**
	 * Same shape as the other part saves, but placed after getCub2021; its position in the class
	 * has no effect on routing, which depends only on the path literal.
	 */
	@POST
	@Path("/saveCub2021Part16Note")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2021Part16Note(
			final GpxDTOCub2021Part16Note dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().saveCub2021Part16Note(session,dto);
	}
	
	/**
	 * The key comes from the JSON body, not the path, so the body must be a bare JSON number such
	 * as 42 rather than an object wrapping it.
	 */
	@POST
	@Path("/deleteCub")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteCub(
			final Long pkidCub
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		// The Long is passed on exactly as deserialized; this method does not check that it refers
		// to an existing record.
		return getConnector().deleteCub(session,pkidCub);
	}
	
	/**
	 * Both the request body and the result are GpxDTOCu770. The method neither reads nor changes
	 * the body itself; it returns whatever DTO the connector produces.
	 */
	@POST
	@Path("/consolidaRiapri")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOCu770 consolidaRiapri(
			final GpxDTOCu770 dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		return getConnector().consolidaRiapri(session,dto);
	}
	
	/**
	 * Takes the same GpxDTOCu770 body as consolidaRiapri but answers with a
	 * CdtDTOOptional<Boolean>, like the save endpoints, so the client gets a flag back instead of
	 * a DTO.
	 */
	@POST
	@Path("/eseguiCancellaCU")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> eseguiCancellaCU(
			final GpxDTOCu770 dto
			)throws WebException {
		final AutCFGUserSession session =  SessionProvider.getUserSession();
		// The connector's result is returned unchanged, and any WebException it throws propagates
		// to the caller.
		return getConnector().eseguiCancellaCU(session,dto);
	}
}
