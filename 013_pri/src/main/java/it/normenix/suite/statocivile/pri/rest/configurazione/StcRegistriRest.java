/*
 * Manages register records at statocivile/configurazione/registri. It offers a paged search, a
 * lookup by id, an update and a delete. Each endpoint forwards its input to one lazily created
 * StcRegistriConnector kept in a static field. The nested StcDTORegistriParams and
 * StcDTORegistriWrapper classes define the JSON the search endpoint takes and returns.
 */
package it.normenix.suite.statocivile.pri.rest.configurazione;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.configurazione.StcDTORegistri;
import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/configurazione/registri")
public class StcRegistriRest extends CdtBaseRest {
  
  /**
   * Static and referenced by fully qualified name. It is null until connector() creates it, then
   * shared by all instances.
   */
  private static it.normenix.suite.statocivile.pri.connector.configurazione.StcRegistriConnector
  connector = null;
  
  public StcRegistriRest() {
    super();
  }

  public it.normenix.suite.statocivile.pri.connector.configurazione.StcRegistriConnector
  connector() throws WebException {
    if (connector == null)
      connector = new it.normenix.suite.statocivile.pri.connector.configurazione.StcRegistriConnector();
    return connector;
  }
  
  /**
   * The body binds to StcDTORegistriParams, which adds the des and codMnemo filters to the fields
   * inherited from StcDTOPaginazione.
   */
  @POST
  @Path("search")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcDTORegistriWrapper search(StcDTORegistriParams params) throws WebException {
    return connector().search(params);
  }

  /**
   * pkid binds to a Long. A non-numeric segment such as registri/abc fails binding before the
   * connector is called.
   */
  @GET
  @Path("{pkid}")
  @Produces(MediaType.APPLICATION_JSON)
  public StcDTORegistri getRegistro(@PathParam("pkid") Long idRegistro) throws WebException {
    return connector().getRegistro(idRegistro);
  }
  
  @POST
  @Path("")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcDTORegistri updateRegistro(StcDTORegistri registro) throws WebException {
    return connector().updateRegistro(registro);
  }
  
  /**
   * The delete carries the register as a JSON body on a DELETE request to the base path, and the
   * connector's result is returned.
   */
  @DELETE
  @Path("")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public StcDTORegistri deleteRegistro(StcDTORegistri registro) throws WebException {
    return connector().deleteRegistro(registro);
  }
  
  /**
   * Search input: the paging fields inherited from StcDTOPaginazione plus two public text filters,
   * both deserialized from the request JSON.
   */
  public static class StcDTORegistriParams extends StcDTOPaginazione {
    
    public String des;
    public String codMnemo;
    
  }
  
  /**
   * Search output, serialized as an object with a data list and a separate total, both filled by
   * the connector.
   */
  public static class StcDTORegistriWrapper {
    
    public List<StcDTORegistri> data;
    /**
     * Integer rather than int, so it can be null if the connector leaves it unset. Nothing here
     * derives it from data.
     */
    public Integer total;
    
  }
  
}
