/*
 * Serves payment detail rows under pagamentiDettagli: a full listing for a search DTO, a bulk save
 * of a list of those full rows, and a tooltip text for one payment. The listing returns the same
 * DTO type that saveList accepts, so a client can post back the rows it received. Only saveList
 * passes the current user session to the connector. The connector is a static field created
 * lazily.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pagamenti.pri.connector.PagPagamentiDettagliConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTOPagamentiDettagli;
import it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOPagamentiDettagliFull;
import it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOPagamentiDettagliSearch;
import it.normenix.suite.pagamenti.pri.mapper.PagPagamentiDettagliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACPagamentiDettagli;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("pagamentiDettagli")
public class PagPagamentiDettagliRest extends CdtCrudRest<PagBLG, PagDTOPagamentiDettagli, PagDACPagamentiDettagli, PagPagamentiDettagliMapper, PagPagamentiDettagliConnector> {
  
  private static PagPagamentiDettagliConnector connector;

  @Override
  public PagPagamentiDettagliConnector getConnector() throws WebException {
      // Built once with the four classes matching the CdtCrudRest type arguments, then shared by
      // every instance.
      if (connector == null)
        connector = new PagPagamentiDettagliConnector(PagBLG.class, PagDTOPagamentiDettagli.class, PagDACPagamentiDettagli.class, PagPagamentiDettagliMapper.class);
      return connector;
  }

  /**
   * The search DTO comes from the JSON body and is forwarded without the session.
   */
  @POST
  @Path("listaPagamentiDettagliFull")
  @Produces(MediaType.APPLICATION_JSON)              
  @Consumes(MediaType.APPLICATION_JSON)              
  public List<PagDTOPagamentiDettagliFull> listaPagamentiDettagliFull(PagDTOPagamentiDettagliSearch params) throws WebException {
    return getConnector().listaPagamentiDettagliFull(params);
  }

  /**
   * The whole list arrives in one request and goes to the connector with the session; the result
   * comes back as messages.
   */
  @POST
  @Path("saveList")
  @Produces(MediaType.APPLICATION_JSON)              
  @Consumes(MediaType.APPLICATION_JSON)              
  public MsgDTOContainer saveList(List<PagDTOPagamentiDettagliFull> dtoList) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().saveList(session, dtoList);
  }

  /**
   * pkidPagamento is bound from the path, and the tooltip text comes back wrapped in
   * CdtDTOOptional.
   */
  @GET
  @Path("{pkidPagamento}/usersInfoTooltipValue")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CdtDTOOptional<String> usersInfoTooltipValue(@PathParam("pkidPagamento") Long pkidPagamento) throws WebException {
    return getConnector().usersInfoTooltipValue(pkidPagamento);
  }


  
}
