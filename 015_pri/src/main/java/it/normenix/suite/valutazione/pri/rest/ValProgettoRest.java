/*
 * Serves progetto with inherited CRUD for ValDTOProgetto and four read-only GET endpoints, each
 * forwarding one path value or none to a statically cached ValProgettoConnector and returning its
 * list unchanged: projects by cod_tipologia, child projects of an id, ValDTOCategDipProgetti for a
 * project, and every ValDTOCategoriaDip.
 */
package it.normenix.suite.valutazione.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.valutazione.pri.connector.ValProgettoConnector;
import it.normenix.suite.valutazione.pri.dto.ValDTOCategDipProgetti;
import it.normenix.suite.valutazione.pri.dto.ValDTOCategoriaDip;
import it.normenix.suite.valutazione.pri.dto.ValDTOProgetto;
import it.normenix.suite.valutazione.pri.mapper.ValProgettoMapper;
import it.saga.pubblici.valutazione.dac.ValDACProgetto;
import it.saga.pubblici.valutazione.impl.ValBLGProgetto;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("progetto")
public class ValProgettoRest extends CdtCrudRest<ValBLGProgetto,ValDTOProgetto,ValDACProgetto,ValProgettoMapper,ValProgettoConnector> {

   /**
    * Created on the first getConnector call and then reused by every instance of this resource.
    */
   private static ValProgettoConnector connector;

   public ValProgettoRest() {
   }

   @Override
   public ValProgettoConnector getConnector() throws WebException {
      if (connector==null) {
         connector=new ValProgettoConnector(ValBLGProgetto.class, ValDTOProgetto.class, ValDACProgetto.class, ValProgettoMapper.class);
      }
      return connector;
   }



   // recupero progetti per tipologia
   @GET
   @Path("getProgetti/{cod_tipologia:[^/]*?}")
   public List<ValDTOProgetto> getProgetti (@PathParam("cod_tipologia") String cod_tipologia) throws WebException {
      return getConnector().getProgetti(cod_tipologia);
   }


   // recupero progetti figli
   @GET
   @Path("getProgettiFigli/{idProgetto}")
   public List<ValDTOProgetto> getProgettiFigli(@PathParam("idProgetto") Long idProgetto) throws WebException {
      return getConnector().getProgettiFigli(idProgetto);
   }


   // recupero categorie per progetto selezionato
   @GET
   @Path("readCategProgettiFromReferencedDac/{idProgetto:[^/]*?}")
   public List<ValDTOCategDipProgetti> readCategProgettiFromReferencedDac(@PathParam("idProgetto") Long idProgetto) throws WebException {
      return getConnector().readCategProgettiFromReferencedDac(idProgetto);
   }


   // recupero categorie
   @GET
   @Path("readAllCateg")
   public List<ValDTOCategoriaDip> readAllCateg() throws WebException {
      return getConnector().readAllCateg();
   }



}
