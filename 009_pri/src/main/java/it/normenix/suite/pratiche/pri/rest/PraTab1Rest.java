/*
 * Publishes the "tab1" JAX-RS resource, marked @Deprecated on the class and on every method. To
 * the inherited CRUD endpoints it adds a list query, several combobox lookups, a batch save and
 * three tabellati filter variants. Every method forwards to one PraTab1Connector, held in a static
 * field and built on first use. Only getTab1n1ComboValues and getTab1d1ComboValues add the current
 * user session from SessionProvider; the others pass only request data.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.pratiche.pri.connector.PraTab1Connector;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab1;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab6;
import it.normenix.suite.pratiche.pri.mapper.PraTab1Mapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab1;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Deprecated
@Path("tab1")
public class PraTab1Rest extends CdtCrudRest<ApeBLG, PraDTOTab1, ApeDACTab1, PraTab1Mapper, PraTab1Connector> {
   /**
    * One connector is shared by every instance of this resource class.
    */
   private static PraTab1Connector connector;
   
   @Override
   @Deprecated
   public PraTab1Connector getConnector() throws WebException {
      // Created on the first request that needs it; every later call reuses it.
      if (connector == null) {
         connector = new PraTab1Connector(ApeBLG.class, PraDTOTab1.class, ApeDACTab1.class, PraTab1Mapper.class);
      }
      return connector;
   }
   
   @Deprecated
   @POST
   @Path("listaTab1")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public List<PraDTOTab1> listaTab1(PraDTOTab6 dto) throws WebException {
      // The list filter arrives as a PraDTOTab6 body, not a PraDTOTab1, and is handed unchanged to
      // the connector.
      return getConnector().listaTab1(dto);
   }
   
   @Deprecated
   @GET
   @Path("getProcedimentoComboValues/{appPrefix}")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public PraDTOCtlComboboxDataSourceElement[] getProcedimentoComboValues(@PathParam(value = "appPrefix") String appPrefix) throws WebException {
      // The appPrefix path segment alone selects the combobox values returned.
      return getConnector().getProcedimentoComboValues(appPrefix);
   }
   
   @Deprecated
   @GET
   @Path("getMacrotipoSiglaComboValues/{appPrefix}")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public PraDTOCtlComboboxDataSourceElement[] getMacrotipoSiglaComboValues(@PathParam(value = "appPrefix") String appPrefix) throws WebException {
      // Same shape as getProcedimentoComboValues, but routed to the connector's macrotipo sigla
      // lookup.
      return getConnector().getMacrotipoSiglaComboValues(appPrefix);
   }
   
   @Deprecated
   @GET
   @Path("getTab1n1ComboValues/{appPrefix}/{tab1cod}/{macrotipoSigla}")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public PraDTOCtlComboboxDataSourceElement[] getTab1n1ComboValues(@PathParam(value = "appPrefix") String appPrefix,
         @PathParam(value = "tab1cod") String tab1cod,
         @PathParam(value = "macrotipoSigla") String macrotipoSigla) throws WebException {
      // The user session comes first, then the three path segments in URL order:
      // getTab1n1ComboValues/a/b/c becomes getTab1n1ComboValues(session, "a", "b", "c").
      return getConnector().getTab1n1ComboValues(SessionProvider.getUserSession(), appPrefix, tab1cod, macrotipoSigla);
   }
   
   @Deprecated
   @GET
   @Path("getTab1d1ComboValues")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public PraDTOCtlComboboxDataSourceElement[] getTab1d1ComboValues() throws WebException {
      // Takes no request input at all, so the result depends only on the user session and the
      // connector.
      return getConnector().getTab1d1ComboValues(SessionProvider.getUserSession());
   }
   
   @Deprecated
   @GET
   @Path("getTabellatiColonneTab1/{appPrefix}")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellatiColonneTab1(@PathParam(value = "appPrefix") String appPrefix) throws WebException {
      // Returns a map from string keys to combobox arrays for the given appPrefix.
      return getConnector().getTabellatiColonneTab1(appPrefix);
   }
   
   @Deprecated
   @POST
   @Path("salvaTabellati")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public Boolean salvaTabellati(List<PraDTOTab1> rows) throws WebException {
      // The whole list of rows is saved in one connector call, and the connector's Boolean is
      // returned.
      return getConnector().salvaTabellati(rows);
   }
   
   @Deprecated
   @GET
   @Path("isWSJCityGovDeployed")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public boolean isWSJCityGovDeployed() throws WebException {
      // Takes no arguments; the answer comes entirely from the connector.
      return getConnector().isWSJCityGovDeployed();
   }
   
   @Deprecated
   @POST
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   @Path("tabellati")
   public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(PraDTOTabellatiFilter filter) throws WebException {
      // The three tabellati POST endpoints take the same PraDTOTabellatiFilter body. They differ
      // only in which connector method they call.
      return getConnector().getTabellati(filter);
   }
   
   @Deprecated
   @POST
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   @Path("tabellatiTipo")
   public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellatiTipo(PraDTOTabellatiFilter filter) throws WebException {
      // Same body as getTabellati, but routed to getTabellatiTipo.
      return getConnector().getTabellatiTipo(filter);
   }
   
   @Deprecated
   @POST
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   @Path("tabellatiLegacy")
   public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellatiLegacy(PraDTOTabellatiFilter filter) throws WebException {
      // Same body again, routed to getTabellatiLegacy.
      return getConnector().getTabellatiLegacy(filter);
   }
}
