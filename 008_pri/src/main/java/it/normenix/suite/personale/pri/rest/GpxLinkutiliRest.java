/*
 * Exposes the linkutili resource, with JSON declared at class level for both request and response,
 * so every method inherits it. Two lookups fetch the user session and delegate to one lazily
 * created static connector: one returns the links of an enteaz, the other returns all links. A
 * third endpoint returns the connector's codTipLink list.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxLinkutiliConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOLinkutili;
import it.normenix.suite.personale.pri.mapper.GpxLinkutiliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACLinkutili;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("linkutili")
@Produces({ MediaType.APPLICATION_JSON })
@Consumes({ MediaType.APPLICATION_JSON })
public class GpxLinkutiliRest extends
		CdtCrudRest<GpxBLGPersonale, GpxDTOLinkutili, GpxDACLinkutili, GpxLinkutiliMapper, GpxLinkutiliConnector> {

	// Shared by all instances and created on the first getConnector call.
	private static GpxLinkutiliConnector connector;

	@Override
	public GpxLinkutiliConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxLinkutiliConnector(GpxBLGPersonale.class, GpxDTOLinkutili.class, GpxDACLinkutili.class,
					GpxLinkutiliMapper.class);

		}
		return connector;
	}

	@GET
	@Path("getLinkutiliList/{enteazId}")
	public GpxDTOLinkutili[] getLinkutiliList( @PathParam("enteazId") Long enteazId) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// A non-numeric enteazId segment cannot convert to Long, so such a request fails before
		// this method runs.
		return getConnector().getLnkutiliList(session, enteazId);
	}

	@GET
	@Path("getAll")
	public List<GpxDTOLinkutili> getAll() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}
	
	@GET
	@Path("getCodTipLink")
	@Produces({ MediaType.APPLICATION_JSON })
	public List leggiRelazioni() throws WebException {
		return getConnector().getCodTipLink();
	}
	
}
