/*
 * Exposes the "soggettiInterni" JAX-RS resource. The generic CRUD endpoints come from CdtCrudRest,
 * and this class adds two JSON POST endpoints. Every endpoint forwards to a single
 * PraSoggettiInterniConnector kept in a static field. getConnector builds that connector on first
 * use from the business-logic, DTO, data-access and mapper classes, and every later request reuses
 * it.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraSoggettiInterniConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOSoggettiInterni;
import it.normenix.suite.pratiche.pri.mapper.PraSoggettiInterniMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACSoggettiInterni;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("soggettiInterni")
public class PraSoggettiInterniRest extends CdtCrudRest<PraBLG, PraDTOSoggettiInterni, PraDACSoggettiInterni, PraSoggettiInterniMapper, PraSoggettiInterniConnector> {
	/**
	 * Static, so every instance of this resource class shares one connector. It stays null until
	 * getConnector first runs.
	 */
	private static PraSoggettiInterniConnector connector;

	@Override
	public PraSoggettiInterniConnector getConnector() throws WebException {
		// The connector is built once, the first time any endpoint or the inherited CRUD code asks
		// for it. After that the same object is returned.
		if (connector == null) {
			connector = new PraSoggettiInterniConnector(PraBLG.class, PraDTOSoggettiInterni.class, PraDACSoggettiInterni.class, PraSoggettiInterniMapper.class);
		}
		return connector;
	}
   
   @POST
   @Path("listaSoggettiInterni")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public List<PraDTOSoggettiInterni> listaSoggettiInterni(PraPraticheDatasourceParams params) throws WebException {
      // The JSON body is passed to the connector unchanged, and its list is returned as the
      // response.
      return getConnector().listaSoggettiInterni(params);
   }
   
   @POST
   @Path("getCbeTabellati")
   @Produces(MediaType.APPLICATION_JSON)
   @Consumes(MediaType.APPLICATION_JSON)
   public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
      // Unlike the list endpoint, this call also passes the current user session from
      // SessionProvider, so the connector receives the caller's session alongside the requested
      // codes.
      return getConnector().getCbeTabellati(SessionProvider.getUserSession(), params);
   }
}
