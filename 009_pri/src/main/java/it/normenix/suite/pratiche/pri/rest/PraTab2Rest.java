/*
 * Provides the deprecated "tab2" JAX-RS resource: the inherited CRUD endpoints plus a list
 * endpoint and a batch save. Both additions are delegated to one PraTab2Connector, which
 * getConnector builds lazily in a static field and reuses afterwards.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraTab2Connector;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab2;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab6;
import it.normenix.suite.pratiche.pri.mapper.PraTab2Mapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab2;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Deprecated
@Path("tab2")
public class PraTab2Rest extends CdtCrudRest<ApeBLG, PraDTOTab2, ApeDACTab2, PraTab2Mapper, PraTab2Connector> {
   /**
    * Static, so every instance of this resource class shares one connector.
    */
   private static PraTab2Connector connector;
   
   @Override
   @Deprecated
   public PraTab2Connector getConnector() throws WebException {
      if (connector == null) {
         connector = new PraTab2Connector(ApeBLG.class, PraDTOTab2.class, ApeDACTab2.class, PraTab2Mapper.class);
      }
      return connector;
   }
   
   @Deprecated
   @POST
   @Path("listaTab2")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public List<PraDTOTab2> listaTab2(PraDTOTab6 dto) throws WebException {
      // As in the tab1 resource, the list is filtered by a PraDTOTab6 body that is passed to the
      // connector unchanged.
      return getConnector().listaTab2(dto);
   }
   
   @Deprecated
   @POST
   @Path("salvaTabellati")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public Boolean salvaTabellati(List<PraDTOTab2> rows) throws WebException {
      // All rows from the body go to the connector in one call, and its Boolean result is
      // returned.
      return getConnector().salvaTabellati(rows);
   }
}
