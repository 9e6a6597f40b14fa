/*
 * Serves scala with inherited CRUD for ValDTOScala and a POST validateUI endpoint whose boolean
 * result comes from a connector built on first use and then cached statically.
 */
package it.normenix.suite.valutazione.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.valutazione.pri.connector.ValScalaConnector;
import it.normenix.suite.valutazione.pri.dto.ValDTOScala;
import it.normenix.suite.valutazione.pri.mapper.ValScalaMapper;
import it.saga.pubblici.valutazione.dac.ValDACScala;
import it.saga.pubblici.valutazione.impl.ValBLGScala;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("scala")
public class ValScalaRest extends CdtCrudRest<ValBLGScala,ValDTOScala,ValDACScala,ValScalaMapper,ValScalaConnector> {

   private static ValScalaConnector connector;

   public ValScalaRest() {
   }

   @Override
   public ValScalaConnector getConnector() throws WebException {
      if (connector==null) {
         connector=new ValScalaConnector(ValBLGScala.class, ValDTOScala.class, ValDACScala.class, ValScalaMapper.class);
      }
      return connector;
   }


   @POST
   @Path("validateUI")
   public boolean validateUI(Long scala) throws WebException{
      return getConnector().validateUI(scala);
   }

}
