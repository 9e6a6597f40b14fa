package it.normenix.suite.tributi.pri.rest.f24;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.f24.TriImpF24UtilsConnector;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24FineImportMsgCont;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * REST resource under importF24Utils, with a single read-only endpoint.
 */
@Path("importF24Utils")
public class TriImpF24UtilsRest extends CdtAbstractRest{

	/**
	 * Static, so one connector is shared across instances and created by getConnector on first
	 * use.
	 */
	private static TriImpF24UtilsConnector connector;
	
	public TriImpF24UtilsConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriImpF24UtilsConnector();
		}
		return connector;
	}
	
	@GET
	@Path("{toDoUID}/messaggioFineImport")
	@Produces(MediaType.APPLICATION_JSON)
	public TriDTOImpF24FineImportMsgCont messaggioFineImport(
			@PathParam("toDoUID") String toDoUID) throws WebException {
		return getConnector().messaggioFineImport(toDoUID);
	}


}
