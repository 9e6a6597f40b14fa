/*
 * Serves two endpoints under "docontabbp". A GET lists GpxDTOContratto entries for the idBilPrev
 * path value, and a POST takes a GpxDTOWrapperDoContabbp body. Both read the user session from
 * SessionProvider first and forward it with their input to a GpxDoContabbpConnector, returning its
 * result unchanged. The connector is kept in a static field and built on the first call to
 * getGpxDoContabbpConnector, so both endpoints share that one instance.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContratto;
import it.normenix.suite.personale.pri.connector.GpxDoContabbpConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperDoContabbp;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("docontabbp")
public class GpxDoContabbpRest extends CdtBaseRest {

	/**
	 * Static, so it is shared by every instance of this resource; it stays null until the getter
	 * first runs.
	 */
	private static GpxDoContabbpConnector connector;

	public GpxDoContabbpConnector getGpxDoContabbpConnector() throws WebException {
		if (connector == null) {
			connector = new GpxDoContabbpConnector();
		}
		return connector;
	}
	
	@GET
    @Path("getContratti/{idBilPrev}")
	public List<GpxDTOContratto> getContratti(@PathParam("idBilPrev") Long idBilPrev) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxDoContabbpConnector().getContratti(session, idBilPrev);
	}
	
	@POST
    @Path("doContabbp")
	public CdtDTOOptional<Boolean> doContabbp(GpxDTOWrapperDoContabbp dto) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxDoContabbpConnector().doContabbp(session, dto);
	}
	
}
