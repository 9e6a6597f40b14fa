/*
 * Generic REST base that exposes three POST endpoints for DTO records: a list filtered by criteria
 * and two date strings taken from the path, a save, and a delete. Each handler first reads the
 * current user session from SessionProvider. It then passes that session and the request data to
 * the connector returned by getConnector(). Subclasses build that connector, and it does all the
 * work; these handlers only bind HTTP input and return the connector's result unchanged.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEventopersCustomAbstract;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxEvassAbstractConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.personale.impl.GpxBLGEvass;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

public abstract class GpxEvassAbstractRest<BEAN extends GpxBLGEvass, DTO extends GpxDTOEventopersCustomAbstract, DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>, C extends GpxEvassAbstractConnector<BEAN, DTO, DAC, MAP>> extends CdtCrudRest<BEAN, DTO, DAC, MAP, C> {

	/**
	 * Holds the connector that subclasses create lazily in getConnector(). Because it is an
	 * instance field, it lasts only as long as this resource object.
	 */
	protected C connector;

	/**
	 * Esegue gelListEventopers
	 * 
	 * @param criteria
	 * @param dtaIni
	 * @param dtaFin
	 * @param all
	 * @return
	 * @throws WebException
	 */
	@POST
	@Path(value = "getListEventopers/{dtaIni}/{dtaFin}/{all}")
	public List<DTO> gelListEventopers(GpxDTOFascliteParams criteria, @PathParam("dtaIni") String dtaIni, @PathParam("dtaFin") String dtaFin, @PathParam("all") boolean all) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// dtaIni and dtaFin reach the connector as raw path strings and are not parsed here, so
		// their format is whatever the connector accepts. Clients call the path segment
		// getListEventopers, for example POST evass/getListEventopers/A/B/true in the evass
		// subclass.
		return getConnector().getListEventopers(session, criteria, dtaIni, dtaFin, all);
	}

	/**
	 * Esegue saveEvass
	 * 
	 * @param dto
	 * @return
	 * @throws WebException
	 */
	@POST
	@Path("saveEvass")
	public DTO saveEvass(DTO dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveEvass(session, dto);
	}

	/**
	 * Esegue deleteEvass
	 * @param dto
	 * @return
	 * @throws WebException
	 */
	@SuppressWarnings("unchecked")
	@POST
	@Path("deleteEvass")
	public DTO deleteEventoPers(DTO dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Served at the deleteEvass path; whatever DTO the connector's deleteEvass returns becomes
		// the response body.
		return getConnector().deleteEvass(session, dto);
	}
}
