/*
 * Exposes the ricalcoli operations as JAX-RS endpoints under the path "ricalcoli". Each endpoint
 * reads the current user session from SessionProvider and hands it, with the URL segments or the
 * deserialized POST body, to one shared GpxRicalcoliConnector. That connector is built lazily on
 * first use and kept in a static field, so every request and every instance of this resource reuse
 * the same object. The class adds no logic of its own: results and WebException failures from the
 * connector go straight back to the caller.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxRicalcoliConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOComVociRicalcoloParams;
import it.normenix.suite.personale.pri.dto.GpxDTORca;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGrpPaga;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoceRicalcolo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxrcaComunicateFilter;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperVoxrca;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperVoxrcacom;
import it.normenix.suite.personale.pri.mapper.GpxRcaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACRca;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("ricalcoli")
public class GpxRicalcoliRest extends CdtCrudRest<GpxBLGTabBase, GpxDTORca, GpxDACRca, GpxRcaMapper, GpxRicalcoliConnector> {
	
	/**
	 * Static, so it is shared by all instances of the resource; it stays null until getConnector
	 * first runs.
	 */
	private static GpxRicalcoliConnector connector;


	@Override
	public GpxRicalcoliConnector getConnector() throws WebException {
		// The first call builds the connector from the four classes that match the generic
		// parameters of CdtCrudRest, and later calls return that same object.
		if(connector == null) {
			connector = new GpxRicalcoliConnector(GpxBLGTabBase.class, GpxDTORca.class, GpxDACRca.class, GpxRcaMapper.class);
		}
		
		return connector;
	}
	
	/**
	 * Both path segments are required. flgRCADaComunicare is converted with Boolean.valueOf, so
	 * "true" in any letter case gives true, while any other text, such as "yes", gives false
	 * rather than an error.
	 */
	@GET
	@Path("comboRicalcoli/{idEnte}/{flgRCADaComunicare}")
	public List<GpxDTORca> riempiComboRicalcoli(@PathParam("idEnte") Long idEnte,@PathParam("flgRCADaComunicare") Boolean flgRCADaComunicare) throws WebException {

		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiComboRicalcoli(session, idEnte, flgRCADaComunicare);
	
	}
	
	/**
	 * A non-numeric idRcaSelezionato cannot be converted to Long, so JAX-RS answers 404 before
	 * this method runs; the same holds for every Long path parameter in this class.
	 */
	@GET
	@Path("filtraDipendenti/{idRcaSelezionato}")
	public List<Object> filtraDipendenti(@PathParam("idRcaSelezionato") Long idRcaSelezionato) throws WebException {

		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().filtraDipendenti(session, idRcaSelezionato);
	
	}
	
	@GET
	@Path("voce/{idRcaSelezionato}")
	public List<GpxDTOVoceRicalcolo> voceGrid(@PathParam("idRcaSelezionato") Long idRcaSelezionato) throws WebException {

		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().voceGrid(session, idRcaSelezionato);
	
	}
	
	/**
	 * Unlike the other filter-based grids, this one passes a fixed true as the connector's third
	 * argument, alongside the session and the filter taken from the POST body.
	 */
	@POST
	@Path("voxrcaComunicate")
	public List<GpxDTOWrapperVoxrca> VoxrcaComunicateGrid(GpxDTOVoxrcaComunicateFilter filter) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().voxrcaComunicateGrid(session, filter, true);
	}
	
	@POST
	@Path("voxrcaDettVociRic")
	public List<GpxDTOWrapperVoxrcacom> VoxrcaDettVociRicGrid(GpxDTOVoxrcaComunicateFilter filter) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().voxrcaDettVociRicGrid(session, filter);
	}
	
	@POST
	@Path("voxrcaDaComunicare")
	public List<GpxDTOWrapperVoxrca> voxrcaDaComunicareGrid(GpxDTOVoxrcaComunicateFilter filter) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().voxrcaDaComunicareGrid(session, filter);
	}
	
	/**
	 * The URL segment is spelled voxrcaAggreggate, which differs from the method name, so clients
	 * must use the spelling in the annotation.
	 */
	@POST
	@Path("voxrcaAggreggate")
	public List<GpxDTOWrapperVoxrca> voxrcaAggregateGrid(GpxDTOVoxrcaComunicateFilter filter) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().voxrcaAggregateGrid(session, filter);
	}
	
	@GET
	@Path("grpPaga/{idRcaSelezionato}")
	public GpxDTOGrpPaga getGrpPaga(@PathParam("idRcaSelezionato") Long idRcaSelezionato) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrpPaga(session, idRcaSelezionato);
	}
	
	/**
	 * The path segments id_grpPaga and id_enteContr are bound to idGrppaga and idEntecontr and
	 * passed to the connector in that same order.
	 */
	@GET
	@Path("leggiElabStatoLite/{id_grpPaga}/{id_enteContr}")
	public CdtDTOPkLite[] leggiElabStatoLite(@PathParam("id_grpPaga") Long idGrppaga, @PathParam("id_enteContr") Long idEntecontr) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiElabStatoLite(session, idGrppaga, idEntecontr);
	}
	
	/**
	 * Unlike the other endpoints, this one and validaComunicazioni read no user session; only the
	 * body DTO reaches the connector.
	 */
	@POST
    @Path("comunicazioni")
    public Boolean comunicazioni(GpxDTOComVociRicalcoloParams ricalcoloParams) throws WebException {
    	return getConnector().comunicazioni(ricalcoloParams);
    }
	
	/**
	 * The connector's int result is returned unchanged as the response body.
	 */
	@POST
    @Path("validaComunicazioni")
    public int validaComunicazioni(GpxDTOComVociRicalcoloParams ricalcoloParams) throws WebException {
    	return getConnector().validaComunicazioni(ricalcoloParams);
    }
	
}
