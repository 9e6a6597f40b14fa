/*
 * Exposes REST endpoints under parAnnOpzPagRate. The CRUD operations are inherited from
 * CdtCrudRest, which gets its connector through getConnector. One extra GET lists the rate records
 * for a payment option id. Both the inherited and the extra endpoints share one static connector,
 * built the first time it is needed.
 */
package it.normenix.suite.cop.pri.rest.parametri.annuali;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.connector.parametri.annuali.CopParAnnOpzPagRateConnector;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParAnnOpzPagRate;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParAnnOpzPagRateMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.cop.CopDACParAnnOpzPagRate;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("parAnnOpzPagRate")
public class CopParAnnOpzPagRateRest extends CdtCrudRest<CdtBLGGenericDBOperation,
    CopDTOParAnnOpzPagRate, CopDACParAnnOpzPagRate, CopParAnnOpzPagRateMapper, CopParAnnOpzPagRateConnector> {
  /**
   * Static, so every instance of this resource shares one connector. It stays null until
   * getConnector first runs.
   */
  private static CopParAnnOpzPagRateConnector connector;

  @Override
  public CopParAnnOpzPagRateConnector getConnector() throws WebException {
    if(connector == null)
      connector = new CopParAnnOpzPagRateConnector(CdtBLGGenericDBOperation.class, CopDTOParAnnOpzPagRate.class,
          CopDACParAnnOpzPagRate.class, CopParAnnOpzPagRateMapper.class);
    return connector;
  }

  @GET
  @Path("opzPag/{id}")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public List<CopDTOParAnnOpzPagRate> getPagamentiRatePerOpzionePag(@PathParam("id") Long idOpzPag) throws WebException {
    // A non-numeric id fails JAX-RS path conversion before this method runs. Otherwise the id goes
    // unchanged to the shared connector, and its list is returned as JSON.
    return getConnector().getPagamentiRatePerOpzionePag(idOpzPag);
  }
}
