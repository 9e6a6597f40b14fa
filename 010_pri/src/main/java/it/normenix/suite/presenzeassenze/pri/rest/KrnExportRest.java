/*
 * Serves an export feature under "export". GET and POST calls load the giustif groups and two voci
 * lists. A KrnDTOExportFilter is posted to view the grid or count its rows, to verify it, and to
 * run saveGrid. Every handler reads the user session and forwards it, with the filter where one is
 * taken, to one shared KrnExportConnector. This class keeps no other state.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpgrgiust;
import it.normenix.suite.presenzeassenze.pri.connector.KrnExportConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOExport;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOExportFilter;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVociReduct;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("export")
public class KrnExportRest {

	/**
	 * Static, so one connector serves all requests once created.
	 */
	private static KrnExportConnector connector;

	public KrnExportConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnExportConnector();
		}
		return connector;
	}

	@POST
	@Path("giustif")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<GpxDTOTpgrgiust> getGiustif() throws WebException, SagaException, RemoteException {
		// Declared as POST, but no body is read: the connector gets only the session.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGiustif(session);
	}

	@POST
	@Path("grid")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOExport> getGrid(KrnDTOExportFilter filter) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Returns the rows that match the posted filter.
		return getConnector().getGrid(session, filter);
	}

	@POST
	@Path("export")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveGrid(KrnDTOExportFilter filter) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The full path is export/export, because the class path and the method path are both
		// "export". The connector's CdtDTOOptional<Boolean> is returned as is.
		return getConnector().saveGrid(session, filter);
	}

	@POST
	@Path("verify")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> verifyExport(KrnDTOExportFilter filter) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Takes the same filter type as grid and export, so a client can verify the same criteria
		// it then exports.
		return getConnector().verifyExport(session, filter);
	}
	@GET
	@Path("voci")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOVociReduct> vociGrid() throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Takes no input, so the list depends only on the session. vociExtGrid below works the
		// same way for the other list.
		return getConnector().vociGrid(session);
	}
	@GET
	@Path("vociExt")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOVociReduct> vociExtGrid() throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().vociExtGrid(session);
	}
	@POST
	@Path("count")
	public Integer count(KrnDTOExportFilter params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Unlike the other handlers, this one declares no media types. It returns the connector's
		// Integer count for the posted filter.
		return getConnector().count(session, params);
	}

}
