/*
 * Serves variable settings and person-search message lists at
 * statocivile/configurazione/parametri/variabili. Two GETs return the StcDTOVariabili object and
 * two lists, and two POSTs save either the variables or a single StcDTORicerchePersona. Each call
 * passes the inherited user session to one lazily created StcVariabiliConnector held in a static
 * field.
 */
package it.normenix.suite.statocivile.pri.rest.configurazione;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.configurazione.StcVariabiliConnector;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTORicerchePersona;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTORicerchePersonaPregresso;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOVariabili;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/configurazione/parametri/variabili")
public class StcVariabiliRest extends CdtCrudRest {

  private static StcVariabiliConnector connector = null;

  public StcVariabiliRest() {
    super();
  }

  /**
   * Creates the connector the first time the static field is null and returns that shared instance
   * on later calls.
   */
  public StcVariabiliConnector getAbstractConnector() throws WebException {
    if (connector == null)
      connector = new StcVariabiliConnector();
    return connector;
  }

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path("get")
  public StcDTOVariabili get() throws WebException {
    return getAbstractConnector().get(getUserSession());
  }

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("save")
  public StcDTOVariabili save(StcDTOVariabili parametriVariabili) throws WebException {
    // Calls the connector's save with a StcDTOVariabili argument, which selects a different
    // overload from the one saveRicerchePersona uses.
    return getAbstractConnector().save(getUserSession(), parametriVariabili);
  }
  
  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path("get/listamessaggiricerchepersona")
  public List<StcDTORicerchePersona> getListMessaggiRicerchePersona() throws WebException {
    // Sub-path get/listamessaggiricerchepersona. Returns the connector's list for the current
    // session without changes.
    return getAbstractConnector().getListRicerchePersona(getUserSession());
  }
  
  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path("get/listamessaggiricerchepersonapregresso")
  public List<StcDTORicerchePersonaPregresso> getListMessaggiRicerchePersonaPregresso() throws WebException {
    // The same pattern as the previous endpoint, under get/listamessaggiricerchepersonapregresso,
    // returning StcDTORicerchePersonaPregresso items.
    return getAbstractConnector().getListRicerchePersonaPregresso(getUserSession());
  }
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("save/savericerchepersona")
  public StcDTORicerchePersona saveRicerchePersona(StcDTORicerchePersona parPersona) throws WebException {
    // The method name save is shared with the variables endpoint. The overload is chosen at
    // compile time by the StcDTORicerchePersona argument, so changing this parameter's type would
    // silently route the call to another connector method.
    return getAbstractConnector().save(getUserSession(), parPersona);
  }
  
}
