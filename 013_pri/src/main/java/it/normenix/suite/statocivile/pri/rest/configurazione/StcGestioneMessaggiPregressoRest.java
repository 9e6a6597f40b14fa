/*
 * Provides one GET endpoint, statocivile/configurazione/parametri/gestionemessaggipregresso/get.
 * It returns the list of StcDTOGestioneMessaggiPregresso that a lazily built, statically shared
 * connector produces for the caller's session.
 */
package it.normenix.suite.statocivile.pri.rest.configurazione;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.configurazione.StcGestioneMessaggiPregressoConnector;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOGestioneMessaggiPregresso;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/configurazione/parametri/gestionemessaggipregresso")
public class StcGestioneMessaggiPregressoRest extends CdtCrudRest {

  private static StcGestioneMessaggiPregressoConnector connector = null;

  public StcGestioneMessaggiPregressoRest() {
    super();
  }

  /**
   * Builds the connector on the first call that finds the static field null, then returns that
   * same instance on every later call.
   */
  public StcGestioneMessaggiPregressoConnector getAbstractConnector() throws WebException {
    if (connector == null) {
      connector = new StcGestioneMessaggiPregressoConnector();
    }
    return connector;
  }

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path("get")
  public List<StcDTOGestioneMessaggiPregresso> getListMessaggiPersonaPregresso() throws WebException {
    // Passes the session from the inherited getUserSession() to the connector, which builds the
    // list. This method returns that list as it is.
    return getAbstractConnector().getListMessaggiPersonaPregresso(getUserSession());
  }

}
