/*
 * Reads and saves the StcDTOUfficiVolumiTomi settings at
 * statocivile/configurazione/parametri/ufficivolumitomi. A GET get returns the current object and
 * a POST save stores one. Both pass the caller's session to a StcUfficiVolumiTomiConnector that
 * getAbstractConnector() creates lazily in a static field.
 */
package it.normenix.suite.statocivile.pri.rest.configurazione;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.configurazione.StcUfficiVolumiTomiConnector;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOUfficiVolumiTomi;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/configurazione/parametri/ufficivolumitomi")
public class StcUfficiVolumiTomiRest extends CdtCrudRest {

	private static StcUfficiVolumiTomiConnector connector = null;

	public StcUfficiVolumiTomiRest() {
		super();
	}

	/**
	 * The connector is built only when the static field is still null, and all instances share it
	 * afterwards.
	 */
	public StcUfficiVolumiTomiConnector getAbstractConnector() throws WebException {
		if (connector == null) {
			connector = new StcUfficiVolumiTomiConnector();
		}
		return connector;
	}

	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Path("get")
	public StcDTOUfficiVolumiTomi get() throws WebException {
		// Only the inherited user session is passed, so what the connector returns depends on it
		// alone.
		return getAbstractConnector().get(getUserSession());
	}

	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path("save")
	public StcDTOUfficiVolumiTomi save(StcDTOUfficiVolumiTomi parametriUfficiVolumiTomi) throws WebException {
		// The JSON body binds to a single StcDTOUfficiVolumiTomi. The connector's save result is
		// returned, not the input object.
		return getAbstractConnector().save(getUserSession(), parametriUfficiVolumiTomi);
	}

}
