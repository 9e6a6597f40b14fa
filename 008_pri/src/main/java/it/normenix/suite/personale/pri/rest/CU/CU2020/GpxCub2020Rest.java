/*
 * Serves JSON REST endpoints under the "cub2020" path that read and save the pieces of a 2020 CU
 * record. GET methods return lists of detail rows keyed by a parent identifier. POST methods
 * accept one DTO per numbered part (1 to 16) and return a Boolean result wrapper, and three
 * further POSTs handle delete, consolidaRiapri and eseguiCancellaCU. Every endpoint takes the same
 * route: it fetches the caller's AutCFGUserSession from SessionProvider, hands it with the request
 * data to the connector, and returns the connector's answer unchanged, so no validation or
 * persistence happens in this class. The connector lives in one static field, built by
 * getConnector when it is first needed and then shared by every instance and request.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2020.GpxCub2020Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCub2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubaltsog2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubbonaltsog2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubdetfam2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubdett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCuboneded2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubonedetr2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubparttipred2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubpremidett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfam2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfamdett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfondi2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcompl2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubredest2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimbaltsost2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimborsi2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimpdett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtfr2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtfrdett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtsdett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part10Conguagli;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part11Premi;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part12CarichiFam;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part13Rimborsi;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part14Campione;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part15Tfr;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part16Note;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part1Redditi;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part2AssFiscale1;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part3AssFiscale2;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part4AssFiscale3;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part5OnDetr1;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part6OnDetr2;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part7PrevOn;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part8AltriDati;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part9ReddImposta;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCub2020Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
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
 * The class-level path prefixes every method path below, so the TFR reader, for example, is
 * reached at cub2020/getCub2020TFR/{pkidCua}, relative to the application root.
 */
@Path("cub2020")
public class GpxCub2020Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCub2020, GpxDACCub2020, GpxCub2020Mapper, GpxCub2020Connector>
{

	/**
	 * Static, so one connector is shared by all instances of this resource; it stays null until
	 * getConnector first runs, and nothing else in this class assigns it.
	 */
	private static GpxCub2020Connector connector;

	/**
	 * Every endpoint below calls this method instead of reading the field directly, so none of
	 * them can see the field while it is still null.
	 */
	@Override
	public GpxCub2020Connector getConnector() throws WebException {
		// Each call that finds the field empty builds a connector and stores it; once it is
		// stored, later calls return the same instance.
		if(connector == null) {
			// The four class literals name the business-logic, DTO, data-access and mapper types
			// for the connector and match the type arguments given to CdtCrudRest in the class
			// declaration, so keep both lists in step when changing either.
			connector = new GpxCub2020Connector(GpxBLGCU.class, GpxDTOCub2020.class, GpxDACCub2020.class, GpxCub2020Mapper.class);
		}
		return connector;
	}
	
	/**
	 * Returns the part selected by the nodeB path segment for the parent identified by pkidCua;
	 * nodeB is passed to the connector unchecked, and the list is typed as Object, so the
	 * connector, not this signature, decides what the elements are.
	 */
	@GET
	@Path("getCub2020Part/{pkidCua}/{nodeB}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Object> getCub2020Part(@PathParam("pkidCua") Long pkidCua, @PathParam("nodeB") String nodeB) throws WebException {
        // The session is fetched anew on every request rather than kept in a field, so the
        // connector always receives the session of the current call.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getCub2020Part(session, pkidCua, nodeB);
    }
	
	/**
	 * Lists GpxDTOCubtfr2020 rows for the parent pkidCua, the same key getCub2020Part and getCub
	 * take; if the segment is not a number, for example "abc", JAX-RS cannot convert it to Long
	 * and answers 404 without entering this method.
	 */
	@GET
	@Path("getCub2020TFR/{pkidCua}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubtfr2020> getCub2020TFR(@PathParam("pkidCua") Long pkidCua) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getCub2020TFR(session, pkidCua);
    }
	
	/**
	 * From here on the grid readers take pkidCub, not pkidCua. Each passes the connector's list
	 * through as it is: an empty list becomes an empty JSON array, and a null return makes JAX-RS
	 * answer 204 with no body.
	 */
	@GET
    @Path("riempiGrigliaOneriDetraibili/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubredest2020> riempiGrigliaOneriDetraibili(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaOneriDetraibili(session, pkidCub);
    }
	
	/**
	 * Same pkidCub key as the reader above, but the connector returns GpxDTOCubonedetr2020 rows
	 * here.
	 */
	@GET
    @Path("riempiGrigliaRedditi/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubonedetr2020> riempiGrigliaRedditi(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaRedditi(session, pkidCub);
    }
	
	@GET
    @Path("riempiGrigliaBonusAltriSogg/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubbonaltsog2020> riempiGrigliaBonusAltriSogg(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaBonusAltriSogg(session, pkidCub);
    }
	
	/**
	 * This reader and riempiGrigliaIdentificativoFondo below both key on pkidCub, so a client can
	 * load the two grids from the same identifier.
	 */
	@GET
    @Path("riempiGrigliaPrevidenzaComplementare/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubprevcompl2020> riempiGrigliaPrevidenzaComplementare(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaPrevidenzaComplementare(session, pkidCub);
    }
	
	@GET
    @Path("riempiGrigliaIdentificativoFondo/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubprevcfondi2020> riempiGrigliaIdentificativoFondo(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaIdentificativoFondo(session, pkidCub);
    }
	
	/**
	 * Returns GpxDTOCubdett2020 rows for pkidCub; the method name and the DTO type are paired
	 * exactly as declared here.
	 */
	@GET
    @Path("riempiGrigliaCodFiscEntioCasse/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubdett2020> riempiGrigliaCodFiscEntioCasse(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaCodFiscEntioCasse(session, pkidCub);
    }
	
	@GET
    @Path("riempiGrigliaOneriDeducibili/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCuboneded2020> riempiGrigliaOneriDeducibili(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaOneriDeducibili(session, pkidCub);
    }
	
	/**
	 * Lists GpxDTOCubprevcfam2020 rows for pkidCub. The detail grid riempiGrigliaCodFiscFamCarico
	 * below takes a pkidCubPrevcfam key rather than pkidCub, so passing the record key there looks
	 * up a different identifier.
	 */
	@GET
    @Path("leggiCubPrevcFam/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubprevcfam2020> leggiCubPrevcFam(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiCubPrevcFam(session, pkidCub);
    }
	
	/**
	 * Keyed by pkidCubPrevcfam, not pkidCub; it returns GpxDTOCubprevcfamdett2020 rows.
	 */
	@GET
    @Path("riempiGrigliaCodFiscFamCarico/{pkidCubPrevcfam}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubprevcfamdett2020> riempiGrigliaCodFiscFamCarico(@PathParam("pkidCubPrevcfam") Long pkidCubPrevcfam) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaCodFiscFamCarico(session, pkidCubPrevcfam);
    }
	
	/**
	 * Back on the pkidCub key; the rows are of type GpxDTOCubaltsog2020.
	 */
	@GET
    @Path("riempiGrigliaConguagli/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubaltsog2020> riempiGrigliaConguagli(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaConguagli(session, pkidCub);
    }
	
	/**
	 * Takes pkidCubrimp2020 rather than pkidCub; a record key sent here is treated as a
	 * pkidCubrimp2020 value.
	 */
	@GET
    @Path("riempiGrigliaRedditiAssoggettati/{pkidCubrimp2020}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubrimpdett2020> riempiGrigliaRedditiAssoggettati(@PathParam("pkidCubrimp2020") Long pkidCubrimp2020) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaRedditiAssoggettati(session, pkidCubrimp2020);
    }
	
	/**
	 * Takes pkidCubts2020, a key of its own, and returns GpxDTOCubtsdett2020 rows.
	 */
	@GET
    @Path("riempiGrigliaDettTassazione/{pkidCubts2020}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubtsdett2020> riempiGrigliaDettTassazione(@PathParam("pkidCubts2020") Long pkidCubts2020) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaDettTassazione(session, pkidCubts2020);
    }
	
	/**
	 * pkidCub again, returning GpxDTOCubdetfam2020 rows.
	 */
	@GET
    @Path("riempiGrigliaRedditiFamiliari/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubdetfam2020> riempiGrigliaRedditiFamiliari(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaRedditiFamiliari(session, pkidCub);
    }
	
	/**
	 * This reader and the next one both take pkidCub and differ only in connector method and row
	 * type (GpxDTOCubrimborsi2020 here, GpxDTOCubrimbaltsost2020 next).
	 */
	@GET
    @Path("riempiGrigliaRimborsiSostituto/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubrimborsi2020> riempiGrigliaRimborsiSostituto(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaRimborsiSostituto(session, pkidCub);
    }
	
	@GET
    @Path("riempiGrigliaRimborsiAltri/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubrimbaltsost2020> riempiGrigliaRimborsiAltri(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaRimborsiAltri(session, pkidCub);
    }
	
	/**
	 * The path and method name are spelled "Particolri"; clients must use exactly this spelling,
	 * since JAX-RS matches the path literally.
	 */
	@GET
    @Path("riempiGrigliaParticolriRedditi/{pkidCub}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubparttipred2020> riempiGrigliaParticolriRedditi(@PathParam("pkidCub") Long pkidCub) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaParticolriRedditi(session, pkidCub);
    }
	
	/**
	 * Takes pkidCubtfr2020, named after GpxDTOCubtfr2020, the row type getCub2020TFR returns; it
	 * yields GpxDTOCubtfrdett2020 rows.
	 */
	@GET
    @Path("riempiGrigliaEredi/{pkidCubtfr2020}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubtfrdett2020> riempiGrigliaEredi(@PathParam("pkidCubtfr2020") Long pkidCubtfr2020) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaEredi(session, pkidCubtfr2020);
    }
	
	/**
	 * Keyed by pkidCubpremi and returning GpxDTOCubpremidett2020 rows.
	 */
	@GET
    @Path("riempiGrigliaPremi/{pkidCubpremi}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCubpremidett2020> riempiGrigliaPremi(@PathParam("pkidCubpremi") Long pkidCubpremi) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaPremi(session, pkidCubpremi);
    }
	
	/**
	 * Part saves start here: each POST binds the JSON request body to that part's DTO and returns
	 * the connector's CdtDTOOptional<Boolean> as it is. Nothing in the body is checked in this
	 * class, so rules on required fields live in the connector or beyond.
	 */
	@POST
	@Path("saveCub2020Part1Redditi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part1Redditi(GpxDTOCub2020Part1Redditi dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part1Redditi(session, dto);
	}
	
	@POST
	@Path("saveCub2020Part2AssFiscale1")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part2AssFiscale1(GpxDTOCub2020Part2AssFiscale1 dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part2AssFiscale1(session, dto);
	}
	
	/**
	 * Each numbered part has its own DTO type, so a body posted to the wrong part path is bound to
	 * that path's DTO, not to the one the client meant.
	 */
	@POST
	@Path("saveCub2020Part3AssFiscale2")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part3AssFiscale2(GpxDTOCub2020Part3AssFiscale2 dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part3AssFiscale2(session, dto);
	}
	
	@POST
	@Path("saveCub2020Part4AssFiscale3")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part4AssFiscale3(GpxDTOCub2020Part4AssFiscale3 dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part4AssFiscale3(session, dto);
	}
	
	/**
	 * Parts 5 and 6 are saved by separate calls with separate DTOs.
	 */
	@POST
	@Path("saveCub2020Part5OnDetr1")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part5OnDetr1(GpxDTOCub2020Part5OnDetr1 dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part5OnDetr1(session, dto);
	}
	
	@POST
	@Path("saveCub2020Part6OnDetr2")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part6OnDetr2(GpxDTOCub2020Part6OnDetr2 dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part6OnDetr2(session, dto);
	}
	
	/**
	 * Like every save, this makes one connector call with the session and the DTO and adds no work
	 * of its own.
	 */
	@POST
	@Path("saveCub2020Part7PrevOn")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part7PrevOn(GpxDTOCub2020Part7PrevOn dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part7PrevOn(session, dto);
	}
	
	@POST
	@Path("saveCub2020Part8AltriDati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part8AltriDati(GpxDTOCub2020Part8AltriDati dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part8AltriDati(session, dto);
	}
	
	@POST
	@Path("saveCub2020Part9ReddImposta")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part9ReddImposta(GpxDTOCub2020Part9ReddImposta dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part9ReddImposta(session, dto);
	}
	
	/**
	 * Part 10 takes GpxDTOCub2020Part10Conguagli; the read side of the same data is
	 * riempiGrigliaConguagli, which returns GpxDTOCubaltsog2020 rows.
	 */
	@POST
	@Path("saveCub2020Part10Conguagli")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part10Conguagli(GpxDTOCub2020Part10Conguagli dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part10Conguagli(session, dto);
	}
	
	@POST
	@Path("saveCub2020Part11Premi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part11Premi(GpxDTOCub2020Part11Premi dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part11Premi(session, dto);
	}
	
	/**
	 * Part 12 takes GpxDTOCub2020Part12CarichiFam.
	 */
	@POST
	@Path("saveCub2020Part12CarichiFam")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part12CarichiFam(GpxDTOCub2020Part12CarichiFam dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part12CarichiFam(session, dto);
	}
	
	@POST
	@Path("saveCub2020Part13Rimborsi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part13Rimborsi(GpxDTOCub2020Part13Rimborsi dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part13Rimborsi(session, dto);
	}
	
	/**
	 * Saves part 14 from a GpxDTOCub2020Part14Campione body.
	 */
	@POST
	@Path("saveCub2020Part14Campione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part14Campione(GpxDTOCub2020Part14Campione dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part14Campione(session, dto);
	}
	
	/**
	 * Part 15 takes GpxDTOCub2020Part15Tfr.
	 */
	@POST
	@Path("saveCub2020Part15Tfr")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part15Tfr(GpxDTOCub2020Part15Tfr dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part15Tfr(session, dto);
	}
	
	/**
	 * Takes pkidCua like getCub2020Part and returns a single CdtDTOPkLite instead of a list; a
	 * null return from the connector becomes a 204 response.
	 */
	@GET
	@Path("getCub/{pkidCua}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite getCub(@PathParam("pkidCua") Long pkidCua) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getCub(session, pkidCua);
    }
	
	/**
	 * Part 16, the last numbered save, follows the same pattern as parts 1 to 15.
	 */
	@POST
	@Path("saveCub2020Part16Note")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveCub2020Part16Note(GpxDTOCub2020Part16Note dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveCub2020Part16Note(session, dto);
	}
	
	@POST
	@Path("deleteCub")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteCub(Long pkidCub) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteCub(session, pkidCub);
	}
	
	/**
	 * Takes and returns a GpxDTOCu770. The response is whatever the connector gives back, not
	 * necessarily the object that was posted.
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
	 * Takes the same GpxDTOCu770 type as consolidaRiapri but returns only the connector's
	 * CdtDTOOptional<Boolean>.
	 */
	@POST
	@Path("eseguiCancellaCU")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> eseguiCancellaCU(GpxDTOCu770 dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().eseguiCancellaCU(session, dto);
	}
}
