/*
 * Exposes, under the "cub2022" path, the JSON REST endpoints for one 2022 CU record and its
 * sub-tables. GET methods read a record or fill a grid for a parent key. POST methods save one
 * part DTO of the record, delete it, or run the consolidate/reopen and cancel operations. Every
 * endpoint takes the same two steps: it fetches the caller's AutCFGUserSession from
 * SessionProvider, then passes it, with the path key or request body, to one GpxCub2022Connector.
 * That connector is built lazily and kept in a static field, so all instances of the resource
 * share it.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2022.GpxCub2022Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCub2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubaltsog2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubdetfam2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubdett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCuboneded2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubonedetr2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubparttipred2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubpremidett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfam2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfamdett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfondi2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcompl2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubredest2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimbaltsost2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimborsi2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimpdett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtfr2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtfrdett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtialtsog2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtsdett2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part10Conguagli;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part11Premi;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part12CarichiFam;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part13Rimborsi;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part14Campione;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part16Note;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part1Redditi;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part2AssFiscale1;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part3AssFiscale2;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part4AssFiscale3;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part5OnDetr1;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part6BisOnDetr3;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part6OnDetr2;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part7PrevOn;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part8AltriDati;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part9ReddImposta;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCub2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Endpoint paths below are relative to this segment; the class binds the generic parameters of
 * CdtCrudRest to the 2022 CU business, DTO, DAC, mapper and connector types.
 */
@Path("cub2022")
public class GpxCub2022Rest extends CdtCrudRest<GpxBLGCU2022, GpxDTOCub2022, GpxDACCub2022, GpxCub2022Mapper, GpxCub2022Connector> {

	/**
	 * Static, so one connector is shared by every instance of this resource and every request that
	 * goes through it; it stays null until getConnector first runs.
	 */
	private static GpxCub2022Connector connector = null;

	/**
	 * Returns the shared connector, constructing it on first use from the business, DTO, DAC and
	 * mapper class literals; every endpoint below goes through this method instead of reading the
	 * field, so none of them sees the initial null.
	 */
	@Override
	public GpxCub2022Connector getConnector() throws WebException {
		// The connector is built only while the field is still null; once it is set, later calls
		// skip construction and return the stored instance.
		if (connector == null) {
			connector = new GpxCub2022Connector(GpxBLGCU2022.class, GpxDTOCub2022.class, GpxDACCub2022.class,
					GpxCub2022Mapper.class);
		}
		return connector;
	}

	/**
	 * Reads one part of the CU for the record keyed by pkidCua, with nodeB naming the part; the
	 * list's element type is Object, so the JSON shape of the reply depends on what the connector
	 * returns for that nodeB.
	 */
	@GET
	@Path("getCub2022Part/{pkidCua}/{nodeB}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Object> getCub2022Part(@PathParam("pkidCua") Long pkidCua, @PathParam("nodeB") String nodeB)
			throws WebException {
		// The session is looked up on each request rather than stored, so the connector always
		// acts for the user of the current call.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCub2022Part(session, pkidCua, nodeB);
	}

	/**
	 * Returns the TFR rows for a pkidCua key as GpxDTOCubtfr2022, the same DTO type that
	 * GpxCubtfr2022Rest serves on its own path.
	 */
	@GET
	@Path("getCub2022TFR/{pkidCua}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubtfr2022> getCub2022TFR(@PathParam("pkidCua") Long pkidCua) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCub2022TFR(session, pkidCua);
	}
	
	/**
	 * The riempiGriglia endpoints share one pattern: the path segment is a parent key that JAX-RS
	 * converts to Long, and the connector returns the child rows for one grid; a segment that is
	 * not a number fails that conversion before the method body runs.
	 */
	@GET
	@Path("riempiGrigliaOneriDetraibili/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubredest2022> riempiGrigliaOneriDetraibili(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaOneriDetraibili(session, pkidCub);
	}
	
	/**
	 * Same pattern as the grid above, keyed by the CU key pkidCub, returning GpxDTOCubonedetr2022
	 * rows.
	 */
	@GET
	@Path("riempiGrigliaRedditi/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubonedetr2022> riempiGrigliaRedditi(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaRedditi(session, pkidCub);
	}
	
	/**
	 * Keyed by pkidCub; the rows come back as GpxDTOCubtialtsog2022.
	 */
	@GET
	@Path("riempiGrigliaTrattamento/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubtialtsog2022> riempiGrigliaTrattamento(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaTrattamento(session, pkidCub);
	}
	
	/**
	 * Keyed by pkidCub; the rows come back as GpxDTOCubprevcompl2022.
	 */
	@GET
	@Path("riempiGrigliaPrevidenzaComplementare/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubprevcompl2022> riempiGrigliaPrevidenzaComplementare(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaPrevidenzaComplementare(session, pkidCub);
	}
	
	/**
	 * Keyed by pkidCub; the rows come back as GpxDTOCubprevcfondi2022.
	 */
	@GET
	@Path("riempiGrigliaIdentificativoFondo/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubprevcfondi2022> riempiGrigliaIdentificativoFondo(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaIdentificativoFondo(session, pkidCub);
	}
	
	@GET
	@Path("riempiGrigliaCodFiscEntioCasse/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubdett2022> riempiGrigliaCodFiscEntioCasse(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaCodFiscEntioCasse(session, pkidCub);
	}
	
	/**
	 * Keyed by pkidCub; the rows come back as GpxDTOCuboneded2022.
	 */
	@GET
	@Path("riempiGrigliaOneriDeducibili/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCuboneded2022> riempiGrigliaOneriDeducibili(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaOneriDeducibili(session, pkidCub);
	}
	
	/**
	 * Named as a read rather than a grid fill, but it works the same way: pkidCub in, a list of
	 * GpxDTOCubprevcfam2022 out.
	 */
	@GET
	@Path("leggiCubPrevcFam/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubprevcfam2022> leggiCubPrevcFam(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiCubPrevcFam(session, pkidCub);
	}
	
	/**
	 * Unlike the grids above it, this one is keyed by pkidCubPrevcfam, not by the CU key pkidCub,
	 * so the caller must already hold that key.
	 */
	@GET
	@Path("riempiGrigliaCodFiscFamCarico/{pkidCubPrevcfam}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubprevcfamdett2022> riempiGrigliaCodFiscFamCarico(@PathParam("pkidCubPrevcfam") Long pkidCubPrevcfam) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaCodFiscFamCarico(session, pkidCubPrevcfam);
	}
	
	/**
	 * Back to the CU key pkidCub; the rows come back as GpxDTOCubaltsog2022.
	 */
	@GET
	@Path("riempiGrigliaConguagli/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubaltsog2022> riempiGrigliaConguagli(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaConguagli(session, pkidCub);
	}
	
	/**
	 * Keyed by pkidCubrimp2022 rather than pkidCub; the connector receives that value unchanged.
	 */
	@GET
	@Path("riempiGrigliaRedditiAssoggettati/{pkidCubrimp2022}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubrimpdett2022> riempiGrigliaRedditiAssoggettati(@PathParam("pkidCubrimp2022") Long pkidCubrimp2022) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaRedditiAssoggettati(session, pkidCubrimp2022);
	}
	
	/**
	 * Keyed by pkidCubts2022 rather than pkidCub; the rows come back as GpxDTOCubtsdett2022.
	 */
	@GET
	@Path("riempiGrigliaDettTassazione/{pkidCubts2022}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubtsdett2022> riempiGrigliaDettTassazione(@PathParam("pkidCubts2022") Long pkidCubts2022) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaDettTassazione(session, pkidCubts2022);
	}
	
	/**
	 * Keyed by pkidCub; the rows come back as GpxDTOCubdetfam2022.
	 */
	@GET
	@Path("riempiGrigliaRedditiFamiliari/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubdetfam2022> riempiGrigliaRedditiFamiliari(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaRedditiFamiliari(session, pkidCub);
	}
	
	@GET
	@Path("riempiGrigliaRimborsiSostituto/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubrimborsi2022> riempiGrigliaRimborsiSostituto(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaRimborsiSostituto(session, pkidCub);
	}
	
	@GET
	@Path("riempiGrigliaRimborsiAltri/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubrimbaltsost2022> riempiGrigliaRimborsiAltri(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaRimborsiAltri(session, pkidCub);
	}
	
	/**
	 * The path segment is spelled "riempiGrigliaParticolriRedditi" and must be called exactly that
	 * way, since JAX-RS matches paths literally.
	 */
	@GET
	@Path("riempiGrigliaParticolriRedditi/{pkidCub}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubparttipred2022> riempiGrigliaParticolriRedditi(@PathParam("pkidCub") Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaParticolriRedditi(session, pkidCub);
	}
	
	/**
	 * Keyed by pkidCubtfr2022 rather than pkidCub; the rows come back as GpxDTOCubtfrdett2022.
	 */
	@GET
	@Path("riempiGrigliaEredi/{pkidCubtfr2022}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubtfrdett2022> riempiGrigliaEredi(@PathParam("pkidCubtfr2022") Long pkidCubtfr2022) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaEredi(session, pkidCubtfr2022);
	}
	
	/**
	 * Keyed by pkidCubpremi rather than pkidCub; the rows come back as GpxDTOCubpremidett2022.
	 */
	@GET
	@Path("riempiGrigliaPremi/{pkidCubpremi}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCubpremidett2022> riempiGrigliaPremi(@PathParam("pkidCubpremi") Long pkidCubpremi) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaPremi(session, pkidCubpremi);
	}

	/**
	 * The saveCub2022Part endpoints each take one part DTO as the JSON body and return the
	 * connector's CdtDTOOptional<Boolean>; what the Boolean and the optional wrapper report is
	 * decided by the connector.
	 */
	@POST
	@Path("saveCub2022Part1Redditi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part1Redditi(GpxDTOCub2022Part1Redditi dto)
			throws WebException {
		// The body goes to the connector as JAX-RS bound it; this method does no checks of its
		// own.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part1Redditi(session, dto);
	}
	
	/**
	 * Same save pattern; the GpxDTOCub2022Part2AssFiscale1 body goes to its own connector method.
	 */
	@POST
	@Path("saveCub2022Part2AssFiscale1")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part2AssFiscale1(GpxDTOCub2022Part2AssFiscale1 dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part2AssFiscale1(session, dto);
	}
	
	@POST
	@Path("saveCub2022Part3AssFiscale2")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part3AssFiscale2(GpxDTOCub2022Part3AssFiscale2 dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part3AssFiscale2(session, dto);
	}
	
	/**
	 * Same save pattern; the GpxDTOCub2022Part4AssFiscale3 body goes to its own connector method.
	 */
	@POST
	@Path("saveCub2022Part4AssFiscale3")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part4AssFiscale3(GpxDTOCub2022Part4AssFiscale3 dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part4AssFiscale3(session, dto);
	}
	
	/**
	 * Same save pattern; the GpxDTOCub2022Part5OnDetr1 body goes to its own connector method.
	 */
	@POST
	@Path("saveCub2022Part5OnDetr1")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part5OnDetr1(GpxDTOCub2022Part5OnDetr1 dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part5OnDetr1(session, dto);
	}
	
	@POST
	@Path("saveCub2022Part6OnDetr2")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part6OnDetr2(GpxDTOCub2022Part6OnDetr2 dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part6OnDetr2(session, dto);
	}
	
	/**
	 * Part 6 has two save endpoints, this one and saveCub2022Part6OnDetr2, each with its own DTO
	 * type and connector method.
	 */
	@POST
	@Path("saveCub2022Part6BisOnDetr3")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part6BisOnDetr3(GpxDTOCub2022Part6BisOnDetr3 dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part6BisOnDetr3(session, dto);
	}
	
	/**
	 * Same save pattern; the GpxDTOCub2022Part7PrevOn body goes to its own connector method.
	 */
	@POST
	@Path("saveCub2022Part7PrevOn")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part7PrevOn(GpxDTOCub2022Part7PrevOn dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part7PrevOn(session, dto);
	}
	
	@POST
	@Path("saveCub2022Part8AltriDati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part8AltriDati(GpxDTOCub2022Part8AltriDati dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part8AltriDati(session, dto);
	}
	
	/**
	 * Same save pattern; the GpxDTOCub2022Part9ReddImposta body goes to its own connector method.
	 */
	@POST
	@Path("saveCub2022Part9ReddImposta")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part9ReddImposta(GpxDTOCub2022Part9ReddImposta dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part9ReddImposta(session, dto);
	}
	
	/**
	 * Same save pattern; the GpxDTOCub2022Part10Conguagli body goes to its own connector method.
	 */
	@POST
	@Path("saveCub2022Part10Conguagli")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part10Conguagli(GpxDTOCub2022Part10Conguagli dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part10Conguagli(session, dto);
	}
	
	@POST
	@Path("saveCub2022Part11Premi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part11Premi(GpxDTOCub2022Part11Premi dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part11Premi(session, dto);
	}
	
	/**
	 * Same save pattern; the GpxDTOCub2022Part12CarichiFam body goes to its own connector method.
	 */
	@POST
	@Path("saveCub2022Part12CarichiFam")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part12CarichiFam(GpxDTOCub2022Part12CarichiFam dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part12CarichiFam(session, dto);
	}
	
	@POST
	@Path("saveCub2022Part13Rimborsi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part13Rimborsi(GpxDTOCub2022Part13Rimborsi dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part13Rimborsi(session, dto);
	}
	
	/**
	 * Same save pattern; the GpxDTOCub2022Part14Campione body goes to its own connector method.
	 */
	@POST
	@Path("saveCub2022Part14Campione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part14Campione(GpxDTOCub2022Part14Campione dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part14Campione(session, dto);
	}
	
	/**
	 * Returns a CdtDTOPkLite for the record linked to pkidCua rather than a full DTO; pkidCua is
	 * the same key that getCub2022Part and getCub2022TFR take.
	 */
	@GET
	@Path("getCub2022/{pkidCua}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite getCub2022(@PathParam("pkidCua") Long pkidCua) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCub2022(session, pkidCua);
	}
	
	/**
	 * Same save pattern as the other parts, for the GpxDTOCub2022Part16Note body.
	 */
	@POST
	@Path("saveCub2022Part16Note")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2022Part16Note(GpxDTOCub2022Part16Note dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2022Part16Note(session, dto);
	}
	
	/**
	 * The key comes from the JSON body rather than a path segment, so the request body must be a
	 * bare JSON number, for example 42.
	 */
	@POST
	@Path("deleteCub")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteCub(Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteCub(session, pkidCub);
	}
	
	/**
	 * Unlike the save endpoints, it takes a GpxDTOCu770 and returns a GpxDTOCu770 as produced by
	 * the connector, instead of a Boolean wrapper.
	 */
	@POST
	@Path("consolidaRiapri")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOCu770 consolidaRiapri(GpxDTOCu770 dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().consolidaRiapri(session, dto);
	}
	
	/**
	 * Mixes both input sources: dto is read from the request body and cod from the URL, and both
	 * go to the connector after the session.
	 */
	@POST
	@Path("eseguiCancellaCU/{cod}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> eseguiCancellaCU(GpxDTOCu770 dto, @PathParam("cod") String cod) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().eseguiCancellaCU(session, dto, cod);
	}

}
