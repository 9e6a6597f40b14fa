/*
 * Exposes two JAX-RS endpoints under certInpsLog: one reads log rows for a grid, the other turns
 * submitted form data into an export object. Both hand their work to a single connector kept in a
 * static field, and only the export call also passes the current user session.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCertInpsLogConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertInpsLogExport;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertInpsLogFrmData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertInpsLogRow;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("certInpsLog")
public class GpxCertInpsLogRest extends CdtBaseRest {
	/**
	 * Shared by every instance of this resource class; it stays null until the first endpoint call
	 * builds it.
	 */
	private static GpxCertInpsLogConnector connector = null;

	@Override
	public CdtBaseConnector getConnector() {
		// Returns null; the endpoints in this class reach their connector through
		// getCertInpsLogConnector instead.
		return null;
	}

	public GpxCertInpsLogConnector getCertInpsLogConnector() {
		// Only the first call constructs the connector, and later calls reuse the same one.
		if (connector == null) {
			connector = new GpxCertInpsLogConnector();
		}
		return connector;
	}

	/**
	 *
	 * @return metodo che recupera dalla tabella GPX_CERT_INPS_LOG_T
	 * le righe che saranno visualizzate nella griglia
	 * @throws WebException WebException
	 */
	@GET
	@Path("leggiCertInpsLog")
	public List<GpxDTOCertInpsLogRow> leggiCertInpsLog() throws WebException {
		// Reads no user session; the connector call takes no arguments.
		return getCertInpsLogConnector().leggiCertInpsLog();
	}

	/**
	 *
	 * @param data data
	 * @return creazione file export log della certificazione
	 * @throws WebException WebException
	 */
	@POST
	@Path("exportLog")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCertInpsLogExport exportLog(final GpxDTOCertInpsLogFrmData data) throws WebException {
		// The session is read fresh for each request and passed to the connector with the form
		// data.
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getCertInpsLogConnector().exportLog(session, data);
	}
}
