/*
 * Serves metaval records at path metaval on top of the generic CRUD base, adding a lookup by type
 * id, a bulk save of an array and a search that returns ids. Each endpoint first reads the current
 * user session, then passes it with the request input to a connector that is created once and kept
 * in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.personale.pri.connector.GpxMetavalConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;

import java.util.HashMap;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("metaval")
public class GpxMetavalRest
       extends CdtCrudRest<GpxBLGMetaCurr, GpxDTOMetaval, GpxDACMetaval, GpxMetavalMapper, GpxMetavalConnector> {

      /**
       * Stays null until the first getConnector call, then is reused by every instance.
       */
      private static GpxMetavalConnector connector;

      @Override
      public GpxMetavalConnector getConnector() throws WebException {
          if (connector == null) {
              connector = new GpxMetavalConnector(GpxBLGMetaCurr.class, GpxDTOMetaval.class,
                                                  GpxDACMetaval.class, GpxMetavalMapper.class);
          }
          return connector;
      }
      
      @GET
      @Path("leggiMetavalByTpMetaId/{idTpMeta}")
      public List<GpxDTOMetaval> leggiMetavalByTpMetaId (@PathParam("idTpMeta") Long idTpMeta) throws WebException {
          AutCFGUserSession session = SessionProvider.getUserSession();
          return getConnector().leggiMetavalByTpMetaId(session,idTpMeta);
      }

      @POST
      @Path("metavalGrid")
      @Produces(MediaType.APPLICATION_JSON)
      @Consumes(MediaType.APPLICATION_JSON)
      public Boolean metavalSaveArray(GpxDTOMetaval[] gpxDTOMetavalArray) throws WebException  {
          AutCFGUserSession session = SessionProvider.getUserSession();
          return getConnector().metavalSaveArray(session, gpxDTOMetavalArray);
      }
      
      @POST
      @Path("elencoMetavalXSearch")
      @Produces(MediaType.APPLICATION_JSON)
      @Consumes(MediaType.APPLICATION_JSON)
      public List<Long> elencoMetavalXSearch(HashMap params)  throws WebException{
          AutCFGUserSession session = SessionProvider.getUserSession();
          return getConnector().elencoMetavalXSearch(session,params);
      }
}
