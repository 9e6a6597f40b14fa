/*
 * Serves the interventi of a pratica over JSON. GET endpoints read lists of interventi, vinurb,
 * desurb, vani and alloggi rows by the pratica or progetto id taken from the URL. POST endpoints
 * on the same sub-paths save whole lists sent in the request body. Every method delegates to one
 * PraPraticheInterventiConnector, which is created on first use and kept in a static field shared
 * by all instances. The save calls and the zonatura check return the connector's CdtDTOOptional
 * boolean unchanged.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraPraticheInterventiConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAlloggi;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTODesurb;
import it.normenix.suite.pratiche.pri.dto.PraDTOVani;
import it.normenix.suite.pratiche.pri.dto.PraDTOVinurb;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("praticheInterventi")
public class PraPraticheInterventiRest extends CdtCrudRest<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper, PraPraticheInterventiConnector> {

	/**
	 * Static, so one connector serves every request to this resource; it stays null until
	 * getConnector runs.
	 */
	private static PraPraticheInterventiConnector connector;


	@Override
	public PraPraticheInterventiConnector getConnector() throws WebException {
		// Built lazily from ApeDTOProge, ApeDACProge and ApeProgeMapper, matching the CdtCrudRest
		// generic arguments, and then reused on every later call.
		if(connector == null)
			connector = new PraPraticheInterventiConnector(PraBLG.class, ApeDTOProge.class, ApeDACProge.class, ApeProgeMapper.class);

		return connector;
	}


	@GET
	@Path("listaPraticheInterventi/{idPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOProge> listaPraticheInterventi(@PathParam("idPratica") final Long idPratica) throws WebException {
		// idPratica is bound from the URL path segment, and the list is exactly what the connector
		// returns for that pratica.
		return getConnector().listaPraticheInterventi(idPratica);
	}


	@GET
	@Path("vinurb/{idProge}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOVinurb> getListaVinurb(@PathParam("idProge") final Long idProge) throws WebException {
		// The vinurb, desurb and vani lists belong to a single progetto and are keyed by idProge,
		// whereas alloggi below are read by idPratica.
		return getConnector().getListaVinurb(idProge);
	}


	@GET
	@Path("desurb/{idProge}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTODesurb> getListaDesurb(@PathParam("idProge") final Long idProge) throws WebException {
		return getConnector().getListaDesurb(idProge);
	}


	@GET
	@Path("vani/{idProge}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOVani> getListaVani(@PathParam("idProge") final Long idProge) throws WebException {
		return getConnector().getListaVani(idProge);
	}


	@GET
	@Path("alloggi/{idPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOAlloggi> getListaAlloggi(@PathParam("idPratica") final Long idPratica) throws WebException {
		return getConnector().getListaAlloggi(idPratica);
	}


	@POST
	@Path("vinurb")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveListaVinurb(final List<PraDTOVinurb> vinurbList) throws WebException {
		// The GET and POST on vinurb share a sub-path; the HTTP method alone decides between
		// reading by id and saving the whole list sent in the body.
		return getConnector().saveListaVinurb(vinurbList);
	}


	@POST
	@Path("desurb")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveListaDesurb(final List<PraDTODesurb> desurbList) throws WebException {
		return getConnector().saveListaDesurb(desurbList);
	}


	@POST
	@Path("vani")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveListaVani(final List<PraDTOVani> vaniList) throws WebException {
		return getConnector().saveListaVani(vaniList);
	}


	@POST
	@Path("alloggi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveListaAlloggi(final List<ApeDTOAlloggi> alloggiList) throws WebException {
		return getConnector().saveListaAlloggi(alloggiList);
	}


	@GET
	@Path("isZonatura/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isZonatura(@PathParam("appPrefix") final String appPrefix) throws WebException {
		// appPrefix is taken from the path and passed on unchanged; the connector builds the
		// wrapped boolean.
		return getConnector().isZonatura(appPrefix);
	}


}
