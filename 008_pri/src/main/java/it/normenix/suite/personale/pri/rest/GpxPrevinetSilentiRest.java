/*
 * Publishes previnetSilenti endpoints that load and count grid rows, generate a file and record
 * iscrizione or diniego. Each endpoint reads the user session and delegates to one
 * GpxPrevinetSilentiConnector, which is kept in a static field and created on first use. The class
 * extends CdtAbstractRest rather than CdtBaseRest, and getConnector carries no @Override.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPrevinetSilentiConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetSilentiParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetSilentiRow;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetSilentiSearch;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

/**
 * The Class for portlet rest requests services
 * 
 *
 */
@Path("previnetSilenti")
public class GpxPrevinetSilentiRest extends CdtAbstractRest {

	/**
	 * Static, so one connector is shared by every instance once the first request creates it.
	 */
	private static GpxPrevinetSilentiConnector connector;

	public GpxPrevinetSilentiConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxPrevinetSilentiConnector();
		}
		return connector;
	}

	/**
	 * Returns the rows for the search criteria; countTotGridRow takes the same search type, so a
	 * client can send one criteria object to both.
	 */
	@POST
	@Path("loadGrid")
	public List<GpxDTOPrevinetSilentiRow> loadGrid(GpxDTOPrevinetSilentiSearch params) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().loadGrid(session, params);
	}

	/**
	 * Returns the connector's Integer count for the same criteria type that loadGrid uses.
	 */
	@POST
	@Path("countTotGridRow")
	public Integer countTotGridRow(GpxDTOPrevinetSilentiSearch params) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().countTotGridRow(session, params);
	}

	@POST
	@Path("generaFile")
	public CdtDTOOptional<Object[]> generaFile(GpxDTOPrevinetSilentiParams params) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector's Object[] result is wrapped with CdtDTOOptional.of, like the boolean
		// results of iscrizione and diniego.
		return CdtDTOOptional.of(getConnector().generaFile(session, params));
	}

	/**
	 * Takes the same params type as generaFile and diniego and returns the connector's boolean
	 * inside an optional wrapper.
	 */
	@POST
	@Path("iscrizione")
	public CdtDTOOptional<Boolean> iscrizione(GpxDTOPrevinetSilentiParams params) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return CdtDTOOptional.of(getConnector().iscrizione(session, params));
	}

	/**
	 * Works like iscrizione, but calls the connector's diniego method.
	 */
	@POST
	@Path("diniego")
	public CdtDTOOptional<Boolean> diniego(GpxDTOPrevinetSilentiParams params) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return CdtDTOOptional.of(getConnector().diniego(session, params));
	}

}
