/*
 * Serves the "tipipag" resource through two connectors. The CdtCrudRest connector handles lookup
 * by id and the list of available payment types. A second connector over the Pag-Tipipag DTO
 * reads, checks permission and saves arrays. Both connectors are static and lazily created, each
 * from GpxBLGFormePag.class with its own DTO, DAC and mapper classes. Every route except
 * hasPermission first fetches the user session from SessionProvider.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPagTipipagConnector;
import it.normenix.suite.personale.pri.connector.GpxTipipagConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPagTipipag;
import it.normenix.suite.personale.pri.dto.GpxDTOTipipag;
import it.normenix.suite.personale.pri.mapper.GpxPagTipipagMapper;
import it.normenix.suite.personale.pri.mapper.GpxTipipagMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.personale.dac.GpxDACPagTipipag;
import it.saga.pubblici.personale.dac.GpxDACTipipag;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("tipipag")
public class GpxTipipagRest extends CdtCrudRest<GpxBLGFormePag, GpxDTOTipipag, GpxDACTipipag, GpxTipipagMapper, GpxTipipagConnector>{
	
	/**
	 * Two class-wide connectors, each null until its own accessor first runs. They are built
	 * independently, so calling a route on one never creates the other.
	 */
	private static GpxTipipagConnector tipipagConnector;
	private static GpxPagTipipagConnector pagTipipagConnector;

	
	@Override
	public GpxTipipagConnector getConnector() throws WebException {
		if(tipipagConnector==null) {
			tipipagConnector = new GpxTipipagConnector(GpxBLGFormePag.class, GpxDTOTipipag.class, GpxDACTipipag.class, GpxTipipagMapper.class);
		}
		return tipipagConnector;
	}

	public GpxPagTipipagConnector getPagTipipagConnector() throws WebException {
		if(pagTipipagConnector==null) {
			pagTipipagConnector = new GpxPagTipipagConnector(GpxBLGFormePag.class, GpxDTOPagTipipag.class, GpxDACPagTipipag.class, GpxPagTipipagMapper.class);
		}
		return pagTipipagConnector;
	}
	
	/**
	 * The Java method name differs from the route: clients reach it at tipoPagamentoByID/{id}, and
	 * it returns a single DTO for that id.
	 */
	@GET
    @Path("tipoPagamentoByID/{id}")
	public GpxDTOTipipag getListaPerAnno(@PathParam("id") Long id) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiPagTipiPagFromId(session, id);
	}
	
	@GET
	@Path("tipipagDisponibili")
	public List<GpxDTOTipipag> getTipipagDisponibili() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTipipagDisponibili(session);
	}
	@GET
	@Path("leggiPagTipipag")
	public GpxDTOPagTipipag[] leggiPagTipipag() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getPagTipipagConnector().leggiPagTipipag(session);
	}
	
	/**
	 * Unlike the other routes here, this one fetches no session and returns the connector's answer
	 * directly.
	 */
	@GET
	@Path("hasPermission")
	public CdtDTOOptional<Boolean> hasPermission() throws WebException {
		return getPagTipipagConnector().hasPermission();
	}
	
	@POST
	@Path("salvaTipipag")
	public Optional<Boolean> salvaTipipag(GpxDTOPagTipipag[] array) throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession();
        return Optional.ofNullable(getPagTipipagConnector().salvaTipipag(session,array));

	}
	
}
