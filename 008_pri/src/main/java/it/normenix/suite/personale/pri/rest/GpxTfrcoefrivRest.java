/*
 * Serves the tfrcoefriv REST resource, which reads and saves GpxDTOTfrcoefriv entries grouped by
 * year. Each endpoint takes the session from SessionProvider and delegates to one
 * GpxTfrcoefrivConnector. That connector is created lazily into a static field shared by all
 * instances and built from the same classes that parameterise CdtCrudRest. A client can fetch the
 * available years, load one year's entries, and post an array of entries back in a single request.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTfrcoefrivConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTfrcoefriv;
import it.normenix.suite.personale.pri.mapper.GpxTfrcoefrivMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTfrcoefriv;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tfrcoefriv")
public class GpxTfrcoefrivRest 
		extends CdtCrudRest<GpxBLGTabBase, GpxDTOTfrcoefriv,
			GpxDACTfrcoefriv, GpxTfrcoefrivMapper, GpxTfrcoefrivConnector> {

	/**
	 * One connector for the whole class, shared across instances; null until getConnector first
	 * runs.
	 */
	private static GpxTfrcoefrivConnector connector = null;
	
	@Override
	public GpxTfrcoefrivConnector getConnector() throws WebException {
		// Built only on the first call; every later call returns the same connector.
		if (connector == null) {
			connector = new GpxTfrcoefrivConnector(
					GpxBLGTabBase.class,
					GpxDTOTfrcoefriv.class,
					GpxDACTfrcoefriv.class,
					GpxTfrcoefrivMapper.class);
		}
		return connector;
	}
	
	/**
	 * anno binds from the path to an Integer, and the result is an array, the same shape
	 * salvaCoefficientiPerAnno accepts.
	 */
	@GET
	@Path("listaPerAnno/{anno}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOTfrcoefriv[] getListaPerAnno(@PathParam("anno") Integer anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListaPerAnno(session, anno);
	}
	
	/**
	 * Needs no key beyond the session; returns the available years as an Integer array.
	 */
	@GET
	@Path("listaAnni")
	@Produces(MediaType.APPLICATION_JSON)
	public Integer[] getListaAnni() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListaAnni(session);
	}
	
	/**
	 * Only JSON bodies are accepted here. The year is not a path segment, so the posted array
	 * alone is passed to the connector. Because the method returns void, JAX-RS answers a
	 * successful save with 204 No Content.
	 */
	@POST
	@Path("salvaListaPerAnno")
	@Consumes(MediaType.APPLICATION_JSON)
	public void salvaCoefficientiPerAnno(GpxDTOTfrcoefriv[] array) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		getConnector().saveListaCoefficienti(session, array);
	}
	
}
