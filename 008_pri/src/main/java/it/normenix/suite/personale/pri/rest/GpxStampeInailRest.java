/*
 * Serves the "stampeinail" resource with three endpoints. A GET loads GpxDTOTpmetaLite entries for
 * a combo, one POST returns result rows for a set of elaborations, and another POST validates such
 * a set. Each endpoint forwards the session and its inputs to a shared, lazily created
 * GpxStampeInailConnector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.personale.pri.connector.GpxStampeInailConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapRow;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("stampeinail")
public class GpxStampeInailRest extends CdtBaseRest {
	private static GpxStampeInailConnector connector;

	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	public static GpxStampeInailConnector getStampaInailConnector() {
		if (connector == null) {
			connector = new GpxStampeInailConnector();
		}
		return connector;
	}
	@GET
	@Path("loadCmbMetaInf")
	public GpxDTOTpmetaLite[]  loadCmbMetaInf() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaInailConnector().loadCmbMetaInf(session);
	}
	
	@POST
	@Path("visrisultati/{tipoControllo}/{tpMetaPkId}/{idGrpPers}/{idEnteaz}")
	public GpxDTOWrapRow[] visRisultati(@PathParam("tipoControllo") int tipoControllo, @PathParam("tpMetaPkId") Long tpMetaPkId,@PathParam("idGrpPers") Long idGrpPers,@PathParam("idEnteaz") Long idEnteaz,List<Long> elab) throws WebException  {
		// Path values arrive in the order tipoControllo, tpMetaPkId, idGrpPers, idEnteaz, but the
		// connector takes the elaboration list right after tipoControllo, so the arguments are
		// reordered here.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaInailConnector().visRisultati(session, tipoControllo,elab,tpMetaPkId,idGrpPers,idEnteaz);
	}
	
	@POST
	@Path("validaElab")
	public boolean validaElab(List<Long> elab) throws WebException {
		// The body is a JSON list of elaboration ids, and the connector's boolean is returned as
		// it is.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaInailConnector().validaElab(session, elab);
	}
}
