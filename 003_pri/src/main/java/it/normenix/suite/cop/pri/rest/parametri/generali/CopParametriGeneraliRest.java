/*
 * Serves the general parameters as a JSON REST resource split into six sections: generale, f24,
 * responsabili, riscossione, stampe and provvedimenti. Each section has one sub-path that takes a
 * GET to read and a POST to save. Every endpoint goes through the connector from getConnector. A
 * GET hands it a new empty section DTO, that section's mapper class and null; a POST hands it the
 * received DTO and the same mapper class. The result is then cast back to the section's DTO type,
 * and no endpoint depends on another having been called first.
 */
package it.normenix.suite.cop.pri.rest.parametri.generali;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.connector.parametri.generali.CopParametriGeneraliConnector;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGenerali;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGeneraliF24;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGeneraliGenerale;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGeneraliProvvedimenti;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGeneraliResponsabili;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGeneraliRiscossione;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGeneraliStampe;
import it.normenix.suite.cop.pri.mapper.parametri.generali.CopParametriGeneraliF24Mapper;
import it.normenix.suite.cop.pri.mapper.parametri.generali.CopParametriGeneraliGeneraleMapper;
import it.normenix.suite.cop.pri.mapper.parametri.generali.CopParametriGeneraliMapper;
import it.normenix.suite.cop.pri.mapper.parametri.generali.CopParametriGeneraliProvvedimentiMapper;
import it.normenix.suite.cop.pri.mapper.parametri.generali.CopParametriGeneraliResponsabiliMapper;
import it.normenix.suite.cop.pri.mapper.parametri.generali.CopParametriGeneraliRiscossioneMapper;
import it.normenix.suite.cop.pri.mapper.parametri.generali.CopParametriGeneraliStampeMapper;
import it.normenix.suite.core.tributi.lib.rest.parametri.generali.TriParametriGeneraliRestAbstract;
import it.saga.pubblici.cop.CopBLGParametriGenerali;
import it.saga.pubblici.cop.CopDACParametriGenerali;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Each section path is appended to this one, so for example the F24 section answers at
 * parametriGenerali/f24 under the application's base path.
 */
@Path("parametriGenerali")
public class CopParametriGeneraliRest 
extends TriParametriGeneraliRestAbstract<CopBLGParametriGenerali, CopDTOParametriGenerali, CopDACParametriGenerali, CopParametriGeneraliMapper, Object, CopParametriGeneraliConnector> {

	/**
	 * Static, so one connector is shared by every instance of this resource, including one per
	 * request if the JAX-RS runtime creates them that way. It stays null until the first
	 * getConnector call.
	 */
	private static CopParametriGeneraliConnector connector;
	/**
	 * Each sub-path constant sits on both the GET and the POST of its section, so reading and
	 * saving a section use the same URL and differ only by HTTP method.
	 */
	private static final String PATH_GENERALE = "generale";
	private static final String PATH_RISCOSSIONE = "riscossione";
	private static final String PATH_RESPONSABILI = "responsabili";
	private static final String PATH_STAMPE = "stampe";
	private static final String PATH_PROVVEDIMENTI = "provvedimenti";
	private static final String PATH_F24 = "f24";
	
	/**
	 * Public no-argument constructor that the JAX-RS runtime can call to create the resource; all
	 * state lives in the static connector.
	 */
	public CopParametriGeneraliRest() {
	}
	
	@Override
	public CopParametriGeneraliConnector getConnector() throws WebException {
		// The four class arguments match the superclass type parameters for business object, DTO,
		// data access and mapper. Once built, the connector is returned on every later call
		// without being rebuilt.
		if (connector==null) {
			connector = new CopParametriGeneraliConnector(
					CopBLGParametriGenerali.class, CopDTOParametriGenerali.class, CopDACParametriGenerali.class,
					CopParametriGeneraliMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path(PATH_GENERALE)
	@Produces(MediaType.APPLICATION_JSON)
	public CopDTOParametriGeneraliGenerale getParametriGeneraliGenerale() throws WebException {
		// The empty DTO tells the connector which section type to fill, and the mapper class
		// selects that section's mapping; the third argument is always null here. The cast narrows
		// the connector's result, and a result of any other class would raise ClassCastException.
		return (CopDTOParametriGeneraliGenerale) getConnector().getParametriGenerali(
				new CopDTOParametriGeneraliGenerale(), CopParametriGeneraliGeneraleMapper.class, null);
	}
	
	@POST
	@Path(PATH_GENERALE)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CopDTOParametriGeneraliGenerale saveParametriGeneraliGenerale(CopDTOParametriGeneraliGenerale dto) throws WebException {
		// The JSON body has already been read into the section DTO. It is saved with the same
		// mapper class as the matching GET, and whatever the connector returns is sent back as the
		// response.
		return (CopDTOParametriGeneraliGenerale) getConnector().saveParametriGenerali(
				dto, CopParametriGeneraliGeneraleMapper.class);
	}
	
	@GET
	@Path(PATH_F24)
	@Produces(MediaType.APPLICATION_JSON)
	public CopDTOParametriGeneraliF24 getParametriGeneraliF24() throws WebException {
		// Same read pattern as the generale section, with the F24 DTO and mapper.
		return (CopDTOParametriGeneraliF24) getConnector().getParametriGenerali(
				new CopDTOParametriGeneraliF24(), CopParametriGeneraliF24Mapper.class, null);
	}
	
	@POST
	@Path(PATH_F24)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CopDTOParametriGeneraliF24 saveParametriGeneraliF24(CopDTOParametriGeneraliF24 dto) throws WebException {
		// Same save pattern, for the F24 section.
		return (CopDTOParametriGeneraliF24) getConnector().saveParametriGenerali(
				dto, CopParametriGeneraliF24Mapper.class);
	}
	
	@GET
	@Path(PATH_RESPONSABILI)
	@Produces(MediaType.APPLICATION_JSON)
	public CopDTOParametriGeneraliResponsabili getParametriGeneraliResponsabili() throws WebException {
		// Reads the responsabili section with its own DTO and mapper pair.
		return (CopDTOParametriGeneraliResponsabili) getConnector().getParametriGenerali(
				new CopDTOParametriGeneraliResponsabili(), CopParametriGeneraliResponsabiliMapper.class, null);
	}
	
	@POST
	@Path(PATH_RESPONSABILI)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CopDTOParametriGeneraliResponsabili saveParametriGeneraliResponsabili(CopDTOParametriGeneraliResponsabili dto) throws WebException {
		// Saves the responsabili section; the returned object is cast just like in the read.
		return (CopDTOParametriGeneraliResponsabili) getConnector().saveParametriGenerali(
				dto, CopParametriGeneraliResponsabiliMapper.class);
	}
	
	@GET
	@Path(PATH_RISCOSSIONE)
	@Produces(MediaType.APPLICATION_JSON)
	public CopDTOParametriGeneraliRiscossione getParametriGeneraliRiscossione() throws WebException {
		// Reads the riscossione section.
		return (CopDTOParametriGeneraliRiscossione) getConnector().getParametriGenerali(
				new CopDTOParametriGeneraliRiscossione(), CopParametriGeneraliRiscossioneMapper.class, null);
	}
	
	@POST
	@Path(PATH_RISCOSSIONE)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CopDTOParametriGeneraliRiscossione saveParametriGeneraliRiscossione(CopDTOParametriGeneraliRiscossione dto) throws WebException {
		// Saves the riscossione section with the same mapper its GET uses.
		return (CopDTOParametriGeneraliRiscossione) getConnector().saveParametriGenerali(
				dto, CopParametriGeneraliRiscossioneMapper.class);
	}
	
	@GET
	@Path(PATH_STAMPE)
	@Produces(MediaType.APPLICATION_JSON)
	public CopDTOParametriGeneraliStampe getParametriGeneraliStampe() throws WebException {
		// Reads the stampe section.
		return (CopDTOParametriGeneraliStampe) getConnector().getParametriGenerali(
				new CopDTOParametriGeneraliStampe(), CopParametriGeneraliStampeMapper.class, null);
	}
	
	@POST
	@Path(PATH_STAMPE)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CopDTOParametriGeneraliStampe saveParametriGeneraliStampe(CopDTOParametriGeneraliStampe dto) throws WebException {
		// Saves the stampe section.
		return (CopDTOParametriGeneraliStampe) getConnector().saveParametriGenerali(
				dto, CopParametriGeneraliStampeMapper.class);
	}
	
	@GET
	@Path(PATH_PROVVEDIMENTI)
	@Produces(MediaType.APPLICATION_JSON)
	public CopDTOParametriGeneraliProvvedimenti getParametriGeneraliProvvedimenti() throws WebException {
		// Reads the provvedimenti section.
		return (CopDTOParametriGeneraliProvvedimenti) getConnector().getParametriGenerali(
				new CopDTOParametriGeneraliProvvedimenti(), CopParametriGeneraliProvvedimentiMapper.class, null);
	}
	
	@POST
	@Path(PATH_PROVVEDIMENTI)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CopDTOParametriGeneraliProvvedimenti saveParametriGeneraliProvvedimenti(CopDTOParametriGeneraliProvvedimenti dto) throws WebException {
		// Saves the provvedimenti section, the last of the six read and save pairs.
		return (CopDTOParametriGeneraliProvvedimenti) getConnector().saveParametriGenerali(
				dto, CopParametriGeneraliProvvedimentiMapper.class);
	}
	
}
