/*
 * Serves two GET endpoints under statocivile/atti/verbale-pubblicazione. Both delegate to one
 * lazily created StcVerbaliPubblicazioneConnector held in a static field, and both return its
 * result as JSON.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcVerbaliPubblicazioneConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOVerbaliPubblicazione;
import it.saga.library.controls.CtlComboBoxObject;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/verbale-pubblicazione")
public class StcVerbaliPubblicazioneRest extends CdtBaseRest {

  private static StcVerbaliPubblicazioneConnector connector = null;

  public StcVerbaliPubblicazioneRest() {
    super();
  }

  /**
   * Creates the connector on the first call that finds the static field null, then keeps returning
   * that instance.
   */
  public StcVerbaliPubblicazioneConnector connector() throws WebException {
    if (connector == null)
      connector = new StcVerbaliPubblicazioneConnector();
    return connector;
  }

  @GET
  @Path("getById")
  @Produces(MediaType.APPLICATION_JSON)
  public StcDTOVerbaliPubblicazione getById(@QueryParam("pkid") long id) throws WebException {
    // pkid binds to a primitive long. If it is missing from the query string, JAX-RS passes 0, and
    // a non-numeric value fails binding before this method runs.
    return connector().getById(id);
  }
  
  @GET
  @Path("getcomboRito")
  @Produces(MediaType.APPLICATION_JSON)
  public List<CtlComboBoxObject> getComboRito() throws WebException {
    // The path segment is spelled getcomboRito. Clients must use that spelling, not the Java
    // method name.
    return connector().getRitoCombo();
  }

}
