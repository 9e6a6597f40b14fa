/*
 * Handles endpoints under "errcertinps" for GpxDTOErrcertinps rows. Each reads the user session
 * from SessionProvider and delegates to a static GpxErrcertinpsConnector built on first use. Two
 * GETs fill a grid with an array of rows and clear stored data. Two POSTs import a file described
 * by a GpxDTOErrcertinpsCustom body: one returns the resulting rows as an array, the other returns
 * a GpxDTOErrcertinpsCustom.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxErrcertinpsConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOErrcertinps;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOErrcertinpsCustom;
import it.normenix.suite.personale.pri.mapper.GpxErrcertinpsMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACErrcertinps;
import it.saga.pubblici.personale.ricerche.GpxBLGRicerche;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("errcertinps")
public class GpxErrcertinpsRest extends CdtCrudRest<GpxBLGRicerche, GpxDTOErrcertinps, GpxDACErrcertinps, GpxErrcertinpsMapper, GpxErrcertinpsConnector> {

	private static GpxErrcertinpsConnector connector;

	@Override
	public GpxErrcertinpsConnector getConnector() throws WebException {
		if(connector == null) {
			// GpxBLGRicerche is passed as the business class, matching the class's first type
			// argument.
			connector = new GpxErrcertinpsConnector(GpxBLGRicerche.class, GpxDTOErrcertinps.class, GpxDACErrcertinps.class, GpxErrcertinpsMapper.class);
		}
		return connector;
	}
	
	@GET
    @Path("riempiGrigliaErr/")
    @Produces(MediaType.APPLICATION_JSON)
	public GpxDTOErrcertinps[] riempiGrigliaErr() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaErr(session);
	}
	
	@GET
    @Path("clearData/")
    @Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> clearData() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().clearData(session);
	}
	
	@POST
    @Path("importFileCertificatiInps1")
	public GpxDTOErrcertinps[] importFileCertificatiInps1(GpxDTOErrcertinpsCustom dto) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().importFileCertificatiInps1(session, dto);
	}
	
	@POST
    @Path("importFileCertificatiInps")
	public GpxDTOErrcertinpsCustom importFileCertificatiInps(GpxDTOErrcertinpsCustom dto) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().importFileCertificatiInps(session, dto);
	}

}
