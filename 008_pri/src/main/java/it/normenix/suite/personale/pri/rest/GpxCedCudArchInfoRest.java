/*
 * Provides endpoints under cedcustominfo that load filter entries, load data for an info code and
 * entity, and save a GpxDTOCedCudArchInfo for an info code. Instead of the inherited getConnector,
 * each handler calls the static getInfoConnector. That method builds a GpxCedCudArchInfoConnector
 * with no arguments on first use and shares it afterwards.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.personale.pri.connector.GpxCedCudArchInfoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedCudArchInfo;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.ArrayList;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cedcustominfo")
public class GpxCedCudArchInfoRest extends CdtBaseRest {

	/**
	 * Set only by getInfoConnector.
	 */
	private static GpxCedCudArchInfoConnector connector;

	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	/**
	 * Static, so it needs no instance; the handlers call it through this, which still resolves to
	 * this same static method.
	 */
	public static GpxCedCudArchInfoConnector getInfoConnector() {
		if (connector == null) {
			connector = new GpxCedCudArchInfoConnector();
		}

		return connector;
	}

	@GET
	@Path("caricaInfoFiltro")
	@Produces(MediaType.APPLICATION_JSON)
	public ArrayList<GpxDTOTpmetaLite> caricaInfoFiltro() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getInfoConnector().caricaInfoFiltro(session);
	}

	@GET
	@Path("caricaDati/{codInfo}/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public ArrayList<GpxDTOInfo> caricaDati(@PathParam("codInfo") final String codInfo, @PathParam("idEnte") final Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getInfoConnector().caricaDati(session, codInfo, idEnte);
	}

	/**
	 * codInfo comes from the path while the data comes from the body; the connector's boolean
	 * result is returned unchanged.
	 */
	@POST
	@Path("salva/{codInfo}")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean salva(GpxDTOCedCudArchInfo dto, @PathParam("codInfo") final String codInfo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getInfoConnector().salva(session, dto, codInfo);
	}

}
