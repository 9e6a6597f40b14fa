/*
 * Serves the list of nature giuridiche as JSON at natureGiuridiche/getNatureGiuridiche. The list
 * comes from a static connector that is built on first use and shared by all instances of the
 * resource.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1NatureGiuridicheConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTONatureGiuridiche;
import it.normenix.suite.indicegenerale.pri.mapper.An1NatureGiuridicheMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACNatureGiuridiche;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "natureGiuridiche")
public class An1NatureGiuridicheRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTONatureGiuridiche, An1DACNatureGiuridiche, An1NatureGiuridicheMapper, An1NatureGiuridicheConnector> {    

	/**
	 * Null until getConnector first runs, after which every call reuses it.
	 */
	private static An1NatureGiuridicheConnector connector;
    
    @Override
    public An1NatureGiuridicheConnector getConnector() throws WebException {
    	if (connector == null) {
    		connector = new An1NatureGiuridicheConnector(An1BLGFunzioniBase.class, An1DTONatureGiuridiche.class, An1DACNatureGiuridiche.class, An1NatureGiuridicheMapper.class);
    	}
    	return connector;
    }
    
    @GET
	@Path(value = "getNatureGiuridiche")
	@Produces(value = MediaType.APPLICATION_JSON)
	public List<An1DTONatureGiuridiche> getCariche() throws WebException {
		return getConnector().getNatureGiuridiche();
	}
}
