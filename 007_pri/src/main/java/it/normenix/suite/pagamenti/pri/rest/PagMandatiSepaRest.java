/*
 * Handles SEPA mandates under mandatiSepa: search, prefill from a FormaPag record by id, save and
 * print. Each endpoint fetches the current user session from SessionProvider and passes it to the
 * connector as the first argument. The connector is held in a static field and created on first
 * use with the types matching the CdtCrudRest arguments.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagMandatiSepaConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTOMandatiSepa;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOMandatiSepaSearch;
import it.normenix.suite.pagamenti.pri.mapper.PagMandatiSepaMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.sepa.PagDACMandatiSepa;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("mandatiSepa")
public class PagMandatiSepaRest extends CdtCrudRest<PagBLG, PagDTOMandatiSepa, PagDACMandatiSepa, PagMandatiSepaMapper, PagMandatiSepaConnector> {

  private static PagMandatiSepaConnector connector;

  @Override
  public PagMandatiSepaConnector getConnector() throws WebException {
    
      // Lazily built once with the four classes from the type arguments and shared by all
      // instances afterwards.
      if (connector == null)
        connector = new PagMandatiSepaConnector(PagBLG.class, PagDTOMandatiSepa.class, PagDACMandatiSepa.class, PagMandatiSepaMapper.class);
      return connector;
  }


  @POST 
  @Path("getMandatiSepa")
  @Produces(MediaType.APPLICATION_JSON)
  public List<PagDTOMandatiSepa> getMandatiSepa(PagDTOMandatiSepaSearch params) throws WebException {
    // The session is fetched on every call rather than stored, since the connector instance is
    // shared by all requests.
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().getMandatiSepa(session, params);
  }


  /**
   * pkidFormaPag is taken from the URL, and the connector returns a mandate DTO built from that
   * id.
   */
  @GET
  @Path("compilaDaFormaPag/{pkidFormaPag}")
  @Produces(MediaType.APPLICATION_JSON)
  public PagDTOMandatiSepa compilaDaFormaPag(@PathParam("pkidFormaPag") Long pkidFormaPag) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().compilaDaFormaPag(session, pkidFormaPag);
  }

  /**
   * Returns the DTO produced by the connector after saving, not the one that was posted.
   */
  @POST
  @Path("salva")
  @Produces(MediaType.APPLICATION_JSON)
  public PagDTOMandatiSepa salva(PagDTOMandatiSepa dto) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().salva(session, dto);
  }

  /**
   * Printing goes through GET with the mandate id in the path, and the resulting RepDTODocument is
   * serialized as JSON.
   */
  @GET
  @Path("stampa/{pkidMandato}")
  @Produces(MediaType.APPLICATION_JSON)
  public RepDTODocument stampa(@PathParam("pkidMandato") Long pkidMandato) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().stampa(session, pkidMandato);
  }
  
}
