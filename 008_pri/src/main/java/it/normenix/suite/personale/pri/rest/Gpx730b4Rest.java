/*
 * Exposes the 730b4 operations as JAX-RS endpoints under the path 730b4. Each method passes its
 * request body and path values to one Gpx730b4Connector and returns that connector's result
 * unchanged. Every call reaches the connector through getConnector, which creates it lazily in a
 * static field shared by all instances of this resource. Only readDTO and readDTOIntegrativo fetch
 * the caller's AutCFGUserSession from SessionProvider and pass it on; the other endpoints hand the
 * connector just the request data.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.personale.pri.connector.Gpx730b4Connector;
import it.normenix.suite.personale.pri.dto.GpxDTO730Load;
import it.normenix.suite.personale.pri.dto.GpxDTO730b4;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImportFile730;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORateRimborsi;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORateTrattenute;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapper730Rata;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperGriglia730;
import it.normenix.suite.personale.pri.mapper.Gpx730b4Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDAC730b4;
import it.saga.pubblici.personale.impl.GpxBLGMod730;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("730b4")
public class Gpx730b4Rest extends CdtCrudRest<GpxBLGMod730,GpxDTO730b4,GpxDAC730b4,Gpx730b4Mapper,Gpx730b4Connector> {

	/**
	 * Static, so every instance of this resource and every request uses the same connector; it
	 * stays null until getConnector first runs.
	 */
	private static Gpx730b4Connector connector;

	@Override
	public Gpx730b4Connector getConnector() throws WebException {

		// Construction happens only on the first call, and later calls reuse the stored instance.
		// The connector is given the business, DTO, data-access and mapper classes that match this
		// resource's generic parameters.
		if (connector == null) {

			connector = new Gpx730b4Connector(GpxBLGMod730.class,GpxDTO730b4.class,GpxDAC730b4.class,Gpx730b4Mapper.class);

		}

		return connector;

	}

	/**
	 * The key arrives as the request body, a bare JSON number, and is paired with the current
	 * user's session before it reaches the connector; readDTOIntegrativo below does the same.
	 */
	@POST
	@Path("readDTO")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTO730b4 readDTO(Long pkid) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().readDTO(session, pkid);

	}

	@POST
	@Path("readDTOIntegrativo")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTO730b4 readDTOIntegrativo(Long pkid) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().readDTOIntegrativo(session, pkid);

	}

	/**
	 * A GET with no parameters and no session, so the connector builds the result without any
	 * input from the request.
	 */
	@GET
	@Path("loadGridImporti")
	public GpxDTO730b4 loadGridImporti() throws WebException{

		return getConnector().loadGridImporti();

	}

	@POST
	@Path("salva")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTO730b4 salva(GpxDTO730b4 dto) throws WebException {

		return getConnector().salva(dto);

	}

	/**
	 * This endpoint and the two after it take the whole GpxDTO730b4 as the body and return the
	 * connector's CdtDTOOptional<Boolean> as it is.
	 */
	@POST
	@Path("canDeleteRowsIntegrativo")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> canDeleteRowsIntegrativo(GpxDTO730b4 dto) throws WebException {

		return getConnector().canDeleteRowsIntegrativo(dto);

	}

	@POST
	@Path("verificaCessato")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> verificaCessato(GpxDTO730b4 dto) throws WebException {

		return getConnector().verificaCessato(dto);

	}

	@POST
	@Path("doRateizzazione")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> doRateizzazione(GpxDTO730b4 dto) throws WebException {

		return getConnector().doRateizzazione(dto);

	}

	@POST
	@Path("deleteRowIntegrativo")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTO730b4 deleteRowIntegrativo(GpxDTO730b4 dto) throws WebException {

		return getConnector().deleteRowIntegrativo(dto);

	}

	@POST
	@Path("loadRowIntegrativo")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTO730b4 loadRowIntegrativo(GpxDTO730b4 dto) throws WebException {

		return getConnector().loadRowIntegrativo(dto);

	}

	@POST
	@Path("getGrppagaCriteria")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Long> getGrppagaCriteria(GpxDTOPersona persona) throws WebException {

		return getConnector().getGrppagaCriteria(persona);

	}

	@POST
	@Path("getEntecontrCriteria")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Long> getEntecontrCriteria(GpxDTOPersona persona) throws WebException {

		return getConnector().getEntecontrCriteria(persona);

	}

	/**
	 * The path supplies code and isDichiarante, and the body carries the DTO. For example, POST
	 * 730b4/loadRows/X1/true passes code X1 and true. The boolean segment is converted as
	 * Boolean.valueOf would, so any value other than true, in any case, becomes false.
	 */
	@POST
	@Path("loadRows/{code}/{isDichiarante}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOWrapper730Rata> loadRows(GpxDTO730b4 dto, @PathParam("code") String code, @PathParam("isDichiarante") boolean isDichiarante) throws WebException {

		return getConnector().loadRows(dto, code, isDichiarante);

	}

	/**
	 * The body is a JSON array of code strings, while anno and pkidPersona come from the path. For
	 * example, loadAllRows/7/15 gives anno 7 and pkidPersona 15. A segment that is not a number
	 * fails conversion, and JAX-RS answers 404 before the method runs.
	 */
	@POST
	@Path("loadAllRows/{anno}/{pkidPersona}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOWrapperGriglia730> loadAllRows(List<String> codes, @PathParam("anno") Integer anno, @PathParam("pkidPersona") Long pkidPersona) throws WebException {

		return getConnector().loadAllRows(codes, anno, pkidPersona);

	}

	@POST
	@Path ("salvaRate")
	public CdtDTOOptional<Boolean> salvaRate(GpxDTORateRimborsi rate) throws WebException {
		
		return getConnector().salvaRate(rate);
		
	}
	
	@POST
	@Path ("salvaRateTrattenute")
	public CdtDTOOptional<Boolean> salvaRateTrattenute(GpxDTORateTrattenute rate) throws WebException {
		
		return getConnector().salvaRateTrattenute(rate);
		
	}
	   
	/**
	 * importFile730 and caricaGriglia both take a GpxDTOImportFile730 body; the first returns a
	 * DTO of the same type from the connector, the second a list of GpxDTO730Load.
	 */
	@POST
	@Path("importFile730")
	public GpxDTOImportFile730 importFile730(GpxDTOImportFile730 dto) throws WebException{

		return getConnector().importFile730(dto);

	}
	
	@POST
	@Path("caricaGriglia")
	public List<GpxDTO730Load> caricaGriglia(GpxDTOImportFile730 dto) throws WebException{
		return getConnector().caricaGriglia(dto);
	}
	
	/**
	 * Both GET endpoints below read pkidEnteaz and anno only from the path, with no body and no
	 * session.
	 */
	@GET 
	@Path("leggiInfo/{pkidEnteaz}/{anno}")
	public GpxDTOImportFile730 leggiInfo( 
			@PathParam("pkidEnteaz") Long pkidEnteaz,
			@PathParam("anno") Integer anno
			)
			throws WebException {
		
		return getConnector().leggiInfo(pkidEnteaz,anno);
		
	}
	
	
	@GET
	@Path("checkElab/{pkidEnteaz}/{anno}")
	public CdtDTOOptional<Boolean> checkElab(
			@PathParam("pkidEnteaz") Long pkidEnteaz, 
			@PathParam("anno") Integer anno 
			)
			throws WebException {
		
		return getConnector().checkElab(pkidEnteaz, anno);
		
	}

}
