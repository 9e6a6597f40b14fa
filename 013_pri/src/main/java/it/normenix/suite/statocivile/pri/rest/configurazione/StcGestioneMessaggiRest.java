/*
 * Reads and saves message settings at statocivile/configurazione/parametri/gestionemessaggi. A GET
 * get returns the current list and a POST save accepts a JSON array. Both pass the caller's
 * session and go through one StcGestioneMessaggiConnector that getAbstractConnector() creates
 * lazily and keeps in a static field.
 */
package it.normenix.suite.statocivile.pri.rest.configurazione;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.configurazione.StcGestioneMessaggiConnector;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOGestioneMessaggi;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/configurazione/parametri/gestionemessaggi")
public class StcGestioneMessaggiRest extends CdtCrudRest {

  private static StcGestioneMessaggiConnector connector = null;

  public StcGestioneMessaggiRest() {
    super();
  }

  /**
   * Creates the connector only when the static field is still null, so all instances share it
   * afterwards.
   */
  public StcGestioneMessaggiConnector getAbstractConnector() throws WebException {
    if (connector == null) {
      connector = new StcGestioneMessaggiConnector();
    }
    return connector;
  }

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path("get")
  public List<StcDTOGestioneMessaggi> getListMessaggiPersona() throws WebException {
    // The session comes from the inherited getUserSession() and is the only input the connector
    // receives here.
    return getAbstractConnector().getListMessaggi(getUserSession());
  }

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("save")
  public List<StcDTOGestioneMessaggi> saveGestioneMessaggi(List<StcDTOGestioneMessaggi> parPersona) throws WebException {
    // The request body must be a JSON array and is bound to a List of StcDTOGestioneMessaggi. The
    // list the client receives is whatever the connector's save returns, not the input echoed
    // back.
    return getAbstractConnector().save(getUserSession(), parPersona);
  }

}
