/*
 * Exposes the "calc-comporto" resource. avvioAnalisi starts a run from a GpxDTOCalcComporto,
 * statoCalcolo reports its state as a string, and getGridValoriAggiornati returns pages of
 * GpxDTOCmpanagrpgiudet rows. registrazione records an array of those rows, and puliziacalcolo
 * clears the calculation. Every one of these calls reads the caller's session and passes it first
 * to the shared GpxCalcComportoConnector. The connector is built lazily in a static field, and the
 * inherited CdtCrudRest endpoints use the same row type.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.personale.pri.connector.GpxCalcComportoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCalcComporto;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpanagrpgiudet;
import it.normenix.suite.personale.pri.mapper.GpxCalcComportoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.personale.dac.GpxDACCmpanagrpgiudet;
import it.saga.pubblici.personale.impl.GpxBLGAnalisiGruppiGiu;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "calc-comporto")
public class GpxCalcComportoRest extends
		CdtCrudRest<GpxBLGAnalisiGruppiGiu, GpxDTOCmpanagrpgiudet, GpxDACCmpanagrpgiudet, GpxCalcComportoMapper, GpxCalcComportoConnector> {
	
	/**
	 * Null until the first getConnector call; then shared by every instance and request.
	 */
	private static GpxCalcComportoConnector connector = null;

	@Override
	public GpxCalcComportoConnector getConnector() throws WebException {
		
		if(null == connector){
			connector = new GpxCalcComportoConnector(GpxBLGAnalisiGruppiGiu.class, 
					GpxDTOCmpanagrpgiudet.class, GpxDACCmpanagrpgiudet.class, GpxCalcComportoMapper.class);
		}
		
		return connector;
	}
	
	@POST
	@Path("avvioAnalisi")
	@Produces({ MediaType.APPLICATION_JSON })
	public int avvioAnalisi(GpxDTOCalcComporto dto) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().avvioAnalisi(session, dto);
	}

	/**
	 * The path segment names enteaz and cmpgruppi bind to idEnteaz and idCmpgruppi. The dates
	 * arrive as Long values, and the sort descriptors come in the body. All eight values reach the
	 * connector after the session, in the order of the method parameters.
	 */
	@POST
	@Path("getGridValoriAggiornati/{enteaz}/{cmpgruppi}/{dataIni}/{dataFine}/{soloIncongruenti}/{skip}/{take}")
	@Produces("application/json")
	public GpxDTOCmpanagrpgiudet[] getGridValoriAggiornati(
			@PathParam("enteaz") Long idEnteaz, 
			@PathParam("cmpgruppi") Long idCmpgruppi, 
			@PathParam("dataIni") Long dataIni,
			@PathParam("dataFine") Long dataFine, 
			@PathParam("soloIncongruenti") Boolean soloIncongruenti,
			@PathParam("skip") Integer skip,
			@PathParam("take") Integer take,
			CtlGridDTOSortDescriptor[] sort)
					throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGridValoriAggiornati(session, idEnteaz, idCmpgruppi, dataIni,
				dataFine, soloIncongruenti, skip, take, sort);

	}

	/**
	 * Takes the same ente and group ids as the grid call and returns the connector's string
	 * unchanged.
	 */
	@GET
	@Path("statoCalcolo/{enteaz}/{cmpgruppi}")
	@Produces({ MediaType.APPLICATION_JSON })
	public String getStatoCalcolo(@PathParam("enteaz") Long idEnteaz, 
			@PathParam("cmpgruppi") Long idCmpgruppi)throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getStatoCalcolo(session, idEnteaz, idCmpgruppi);
	}

	
	/**
	 * The date segment is a Long, like dataIni and dataFine. The connector receives the row array
	 * before the ente id and the date, which is not the path order.
	 */
	@POST
	@Path("registrazione/{enteaz}/{date}")
	@Consumes("application/json")
	@Produces("application/json")
	public Optional<Boolean> registrazioneCmpanagrpgiudet(@PathParam("enteaz") Long idEnteaz, 
			@PathParam("date") Long date, GpxDTOCmpanagrpgiudet[] gpxDTOCmpanagrpgiudetArray) throws WebException  {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return Optional.ofNullable(getConnector().registrazioneGpxDTOCmpanagrpgiudet(session, gpxDTOCmpanagrpgiudetArray, idEnteaz, date));
	}
		
	/**
	 * Its body has the same type as the avvioAnalisi body, and the connector's Boolean goes
	 * through Optional.ofNullable.
	 */
	@POST
	@Path("puliziacalcolo")
	@Consumes("application/json")
	@Produces("application/json")
	public Optional<Boolean> clearCalcoloComporto(GpxDTOCalcComporto  dto) throws WebException{
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return Optional.ofNullable(getConnector().clearCalcoloComporto(session,dto));
	}

}
