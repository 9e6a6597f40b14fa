/*
 * Offers a single GET endpoint, statocivile/configurazione/parametri/gestionemessaggivarie/get. It
 * returns the StcDTOGestioneMessaggiVarie list that a shared, lazily created connector builds from
 * the caller's session.
 */
package it.normenix.suite.statocivile.pri.rest.configurazione;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.configurazione.StcGestioneMessaggiVarieConnector;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOGestioneMessaggiVarie;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/configurazione/parametri/gestionemessaggivarie")
public class StcGestioneMessaggiVarieRest extends CdtCrudRest {

  private static StcGestioneMessaggiVarieConnector connector = null;

  public StcGestioneMessaggiVarieRest() {
    super();
  }

  /**
   * The static field is filled on the first call that finds it null, and that instance is reused
   * afterwards.
   */
  public StcGestioneMessaggiVarieConnector getAbstractConnector() throws WebException {
    if (connector == null) {
      connector = new StcGestioneMessaggiVarieConnector();
    }
    return connector;
  }

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path("get")
  public List<StcDTOGestioneMessaggiVarie> getListMessaggiPersonaVarie() throws WebException {
    // Forwards the inherited user session to the connector and returns its list unchanged.
    return getAbstractConnector().getListMessaggiVarie(getUserSession());
  }

}
