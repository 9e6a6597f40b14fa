/*
 * Serves the persVisMed resource on the generic CdtCrudRest. It adds one GET endpoint that returns
 * the list the connector builds for the pkidPersona path value, using the caller's session.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPersVisMedConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPersVisMed;
import it.normenix.suite.personale.pri.mapper.GpxPersVisMedMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.visitMed.GpxDACPersVisMed;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("persVisMed")
public class GpxPersVisMedRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOPersVisMed, GpxDACPersVisMed, GpxPersVisMedMapper, GpxPersVisMedConnector> {

	private static GpxPersVisMedConnector connector;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GpxPersVisMedConnector getConnector() throws WebException {
		// The first call creates the connector from the four class objects, given in the order of
		// the CdtCrudRest type parameters. The static field keeps it for every later call.
		return connector == null ? connector = new GpxPersVisMedConnector(GpxBLGTabBase.class, GpxDTOPersVisMed.class, GpxDACPersVisMed.class, GpxPersVisMedMapper.class) : connector;
	}
	
	@GET
    @Path("leggiPersVisMed/{pkidPersona}")
    public List<GpxDTOPersVisMed> leggiPersVisMed(@PathParam("pkidPersona") final Long pkidPersona) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiPersVisMed(session, pkidPersona);
    }

}
