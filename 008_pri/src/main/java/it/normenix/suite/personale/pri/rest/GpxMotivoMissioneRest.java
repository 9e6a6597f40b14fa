/*
 * Serves motivoMissione with two reads backed by GpxMtmotivoConnector. getGrid returns the list
 * the connector builds for the session, and getMotivoDefaultByEnte returns one GpxDTOMtmotivo for
 * an entity id. Both fetch the caller's AutCFGUserSession from SessionProvider before delegating.
 * The connector is typed on GpxBLGTabBase, created on the first getConnector call and shared
 * afterwards.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxMtmotivoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtmotivo;
import it.normenix.suite.personale.pri.mapper.GpxMtmotivoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACMtmotivo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("motivoMissione")
public class GpxMotivoMissioneRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOMtmotivo, GpxDACMtmotivo, GpxMtmotivoMapper, GpxMtmotivoConnector> {

	/**
	 * Static, so it is shared across instances once set.
	 */
	private static GpxMtmotivoConnector connector;

	@Override
	public GpxMtmotivoConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxMtmotivoConnector(GpxBLGTabBase.class, GpxDTOMtmotivo.class, GpxDACMtmotivo.class,
					GpxMtmotivoMapper.class);
		return connector;
	}

	/**
	 * Exposed as mtmotivoList; the method name is not part of the URL.
	 */
	@GET
	@Path("mtmotivoList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMtmotivo> getGrid() throws WebException {
		AutCFGUserSession session=SessionProvider.getUserSession();
		return getConnector().getGrid(session);
	}
	
	/**
	 * enteazPkid comes from the path, and the result is the single DTO the connector returns for
	 * it.
	 */
	@GET
	@Path("getMotivoDefaultByEnte/{enteazPkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOMtmotivo getMotivoDefaultByEnte(@PathParam("enteazPkid") Long enteazPkid) throws WebException {
		AutCFGUserSession session=SessionProvider.getUserSession();
		return getConnector().getMotivoDefaultByEnte(session, enteazPkid);
	}

}
