/*
 * Reads and saves the 730riga rows for a given year under the path 730riga. A GET returns the
 * array of GpxDTO730riga for the anno in the path, and a POST saves an array of them sent as the
 * body. Both fetch the caller's session from SessionProvider before calling the connector, which
 * getConnector creates on first use and keeps in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.Gpx730rigaConnector;
import it.normenix.suite.personale.pri.dto.GpxDTO730riga;
import it.normenix.suite.personale.pri.mapper.Gpx730rigaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.personale.dac.GpxDAC730riga;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("730riga")
public class Gpx730rigaRest
		extends CdtCrudRest<GpxBLGRegole730,GpxDTO730riga,GpxDAC730riga,Gpx730rigaMapper,Gpx730rigaConnector> {

	/**
	 * Shared static connector, null until getConnector first runs.
	 */
	private static Gpx730rigaConnector connector;

	@Override
	public Gpx730rigaConnector getConnector() throws WebException {

		if (connector == null) {

			connector = new Gpx730rigaConnector
				(GpxBLGRegole730.class,GpxDTO730riga.class,GpxDAC730riga.class,Gpx730rigaMapper.class);

		}

		return connector;

	}

	@GET
	@Path("listaPerAnno/{anno}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTO730riga[] getListaPerAnno(@PathParam ("anno") Integer anno) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().getListaPerAnno(session, anno);

	}
	
	/**
	 * The JSON body is the whole array of rows to save. The connector's result is wrapped with
	 * Optional.ofNullable rather than returned bare, unlike the Boolean endpoints of the other
	 * resources, which return their connector's wrapper directly.
	 */
	@POST
	@Path("salvaListaPerAnno")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Optional<Boolean> salvaRegole730(GpxDTO730riga [] array) throws WebException{
		
		AutCFGUserSession session = SessionProvider.getUserSession();

		return Optional.ofNullable(getConnector().salvaRegole730(session, array));
		
	}

}
