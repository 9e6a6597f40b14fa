/*
 * Serves JSON endpoints under enti that search, list and check enti records, each forwarding to
 * one static An1EntiTestataConnector created lazily on first use. Search filters arrive in
 * EntiTestataParams, which adds ids and sort descriptors to the paging fields it inherits.
 * getDettaglioSuddivisione chooses between two connector lookups from its query parameters, and
 * checkIdEnte returns the connector's Boolean for a posted testata.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1EntiTestataConnector;
import it.normenix.suite.indicegenerale.pri.custom.An1SdkSortDescriptor;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEnti;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEntiDettaglio;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEntiTestata;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOPaginazione;
import it.normenix.suite.indicegenerale.pri.mapper.An1EntiTestataMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGEnti;
import it.saga.pubblici.anagrafeUnica.An1DACEntiTestata;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path(value = "enti")
public class An1EntiTestataRest extends CdtCrudRest<An1BLGEnti, An1DTOEntiTestata, An1DACEntiTestata, An1EntiTestataMapper, An1EntiTestataConnector>{
	
	/**
	 * Static, so it is shared by all resource instances, and null until the first getConnector
	 * call.
	 */
	private static An1EntiTestataConnector connector;

	@Override
	public An1EntiTestataConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new An1EntiTestataConnector(An1BLGEnti.class, An1DTOEntiTestata.class, An1DACEntiTestata.class, An1EntiTestataMapper.class);
		}
		return connector;
	}

	
	@POST
	@Path(value = "searchEnti")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public List<An1DTOEntiTestata> searchEnti(EntiTestataParams entiTestataParams) throws WebException {
		return getConnector().searchEnti(entiTestataParams);
	}
	
	/**
	 * Request body for searchEnti: the paging fields come from An1DTOPaginazione, and the public
	 * fields below are bound from the JSON by name, staying null when omitted.
	 */
	public static class EntiTestataParams extends An1DTOPaginazione  {
		public Long idEnte;
		public Long idAnagrafica;
		public Long idZona;

		/**
		 * These sort descriptors are passed to the connector together with the filters.
		 */
		public An1SdkSortDescriptor[] sort;
	
	}
	
	@GET
	@Path(value = "getComboTipoEnte")
	@Produces(value = MediaType.APPLICATION_JSON)
	public List<An1DTOEnti> getComboTipoEnte() throws WebException{
		return getConnector().getComboTipoEnte();
	}
	
	@GET
	@Path(value = "getDettaglioSuddivisione")
	@Produces(value = MediaType.APPLICATION_JSON)
	public List<An1DTOEntiDettaglio> getDettaglioSuddivisione(@DefaultValue("-1") @QueryParam("idEnte") long idEnte, @DefaultValue("-1") @QueryParam("zona") long zona) throws WebException{
		// -1 is the default when a query parameter is absent, so it means "not given". idEnte is
		// checked first, so with idEnte=5 and zona=3 only getDettaglioSuddivisione(5) runs.
		if (idEnte != -1) {
			return getConnector().getDettaglioSuddivisione(idEnte);
		}
		if (zona != -1) {
			// This branch is reached only when idEnte is absent, so ?zona=3 returns
			// getZoneFoglia(3).
			return getConnector().getZoneFoglia(zona);
		}
		// With neither parameter set, the response carries null rather than an empty list.
		return null;
	}
	
	@POST
	@Path(value = "checkIdEnte")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public Boolean checkIdEnte(An1DTOEntiTestata testata) throws WebException {
		return getConnector().checkIdEnte(testata);
	}
}
