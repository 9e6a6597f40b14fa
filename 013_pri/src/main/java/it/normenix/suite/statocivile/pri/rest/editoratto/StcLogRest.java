/*
 * Returns the log entries of a civil status act as a JSON list under statocivile/atti/log, read
 * through a lazily created static StcLogConnector that all instances share.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcLogConnector;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOLog;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/log")
public class StcLogRest extends CdtBaseRest {

	private static StcLogConnector connector;
	
	public StcLogConnector connector() throws WebException {
		if(connector == null) {
			connector = new StcLogConnector();
		}
		return connector;
	}
	
	/**
	 * pkid is a primitive long, so a request without it asks the connector for act 0.
	 */
	@GET
	@Path("getListaLog")
	@Produces(MediaType.APPLICATION_JSON)
	public List<StcDTOLog> getListaLog(@QueryParam("pkid")long pkidAttoTesta) throws WebException {
		return connector().getListaLog(pkidAttoTesta);
	}
	
}
