/*
 * Serves the "soggetti" JAX-RS resource, adding lookup, listing and save endpoints to the CRUD
 * endpoints inherited from CdtCrudRest. Each endpoint forwards its path values or JSON body
 * unchanged to one PraSoggettiConnector, which getConnector builds lazily in a static field so all
 * requests share it. Only getCbeTabellati and getTipnomcRefRifParam add the current user session
 * from SessionProvider to the call; the rest pass only their own arguments. A WebException raised
 * by the connector propagates out of the endpoint to the caller.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraSoggettiConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOAnagraficaLite;
import it.normenix.suite.pratiche.pri.dto.PraDTOSoggetti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOCopiaSoggetti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOVerificaAlbo;
import it.normenix.suite.pratiche.pri.mapper.PraSoggettiMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACSoggetti;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("soggetti")
public class PraSoggettiRest extends CdtCrudRest<PraBLG, PraDTOSoggetti, PraDACSoggetti, PraSoggettiMapper, PraSoggettiConnector> {
   /**
    * Shared by every instance of this resource class, and null until the first getConnector call.
    */
   private static PraSoggettiConnector connector;
   
   @Override
   public PraSoggettiConnector getConnector() throws WebException {
   	// Built once from the four classes that parameterise CdtCrudRest. Later calls return the same
   	// object.
   	if (connector == null) {
   		connector = new PraSoggettiConnector(PraBLG.class, PraDTOSoggetti.class, PraDACSoggetti.class, PraSoggettiMapper.class);
   	}
   	return connector;
   }
   
   @POST
   @Path("listaSoggetti")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public List<PraDTOSoggetti> listaSoggetti(PraPraticheDatasourceParams params) throws WebException {
      // The datasource parameters from the body reach the connector as they are, and its list is
      // returned unchanged.
      return getConnector().listaSoggetti(params);
   }
   
   @POST
   @Path("getCbeTabellati")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
      // Passes the current user session along with the tabellati codes, so the connector can
      // resolve them for the calling user.
      return getConnector().getCbeTabellati(SessionProvider.getUserSession(), params);
   }
   
   @GET
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   @Path("getAn1Info/{idAn1}")
   public PraDTOAnagraficaLite readAn1Info(@PathParam(value = "idAn1") Long idAn1) throws WebException {
      // Two GET mappings share the name readAn1Info. This one, without a recapito segment, calls
      // getAn1Info with null as the second argument, so getAn1Info/5 becomes getAn1Info(5, null).
      return getConnector().getAn1Info(idAn1, null);
   }
   
   @GET
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   @Path("getAn1Info/{idAn1}/{idRecapito}")
   public PraDTOAnagraficaLite readAn1Info(@PathParam(value = "idAn1") Long idAn1, @PathParam(value = "idRecapito") Long idRecapito) throws WebException {
      // Both path segments are passed through in order: getAn1Info/5/12 becomes getAn1Info(5, 12).
      return getConnector().getAn1Info(idAn1, idRecapito);
   }
   
   @GET
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   @Path("getNewProg/{idPratica}")
   public Long getNewProg(@PathParam(value = "idPratica") Long idPratica) throws WebException {
      // The endpoint computes nothing itself; the number returned is whatever the connector yields
      // for that idPratica.
      return getConnector().getNewProg(idPratica);
   }
   
   @GET
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   @Path("isAn1ModeForced/{appPrefix}")
   public boolean isAn1ModeForced(@PathParam(value = "appPrefix") String appPrefix) throws WebException {
      // The appPrefix path segment goes to the connector as a string, and its boolean is returned
      // as the response.
      return getConnector().isAn1ModeForced(appPrefix);
   }
   
   @GET
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   @Path("listaAn1CodintReferenti/{idPratica}")
   public PraDTOCtlComboboxDataSourceElement[] listaAn1CodintReferenti(@PathParam(value = "idPratica") Long idPratica) throws WebException {
      // Returns the connector's combobox array for the pratica whose id is in the path.
      return getConnector().listaAn1CodintReferenti(idPratica);
   }
   
   @POST
   @Path("updateCollections")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public boolean updateCollections(List<PraDTOSoggetti> rows) throws WebException {
   	// The whole list of rows from the JSON body is handed to the connector in one call, and its
   	// boolean result is returned as is.
   	return getConnector().updateCollections(rows);
   }
   
   @POST
   @Path("getDefaultReferente")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public PraDTOSoggetti getDefaultReferente(PraDTOTabcodTabellati params) throws WebException {
   	// Takes the same PraDTOTabcodTabellati body as getCbeTabellati but returns a single
   	// PraDTOSoggetti, and passes no user session.
   	return getConnector().getDefaultReferente(params);
   }
   
   @GET
   @Path("getTipnomcRefRif/{appPrefix}")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public Long getTipnomcRefRifParam(@PathParam(value = "appPrefix") String appPrefix) throws WebException {
   	// The Java method name differs from the connector's getTipnomcRefRif. Here the user session is
   	// passed alongside appPrefix.
   	return getConnector().getTipnomcRefRif(SessionProvider.getUserSession(), appPrefix);
   }
   
   @GET
   @Path("showVoltura/{idPratica}")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public boolean showVoltura(@PathParam(value = "idPratica") Long idPratica) throws WebException {
   	// Returns the connector's boolean for the pratica id given in the path.
   	return getConnector().showVoltura(idPratica);
   }
   
   @POST
   @Path("getTipnomcDisponibili")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTipnomcDisponibili(PraDTOCopiaSoggetti copiaSoggetti) throws WebException {
   	// The JSON body is a PraDTOCopiaSoggetti, and the result is a map from string keys to combobox
   	// arrays.
   	return getConnector().getTipnomcDisponibili(copiaSoggetti);
   }
   
   @GET
   @Path("verificaAlbo/{idAn1}")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public PraDTOVerificaAlbo verificaAlbo(@PathParam(value = "idAn1") Long idPratica) throws WebException {
   	// The value bound here comes from the idAn1 path segment, although the Java parameter is named
   	// idPratica. That path value is what reaches verificaAlbo.
   	return getConnector().verificaAlbo(idPratica);
   }
}
