/*
 * Exposes REST endpoints under "altope" that forward to a single connector, on top of the CRUD
 * operations inherited from CdtCrudRest. One endpoint lists records for a numeric id taken from
 * the path. The other takes a posted PraDTOTabcodTabellati and returns combobox data sources keyed
 * by string.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraAltopeConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAltope;
import it.normenix.suite.pratiche.pri.mapper.ApeAltopeMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAltope;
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

@Path("altope")
public class PraAltopeRest extends CdtCrudRest<ApeBLG, ApeDTOAltope, ApeDACAltope, ApeAltopeMapper, PraAltopeConnector> {
	
	//INIZIO PROPRIETA'
	
	private static PraAltopeConnector connector;
	
	/**
	 * Creates the connector on the first call and caches it in the static field, so every instance
	 * of this resource shares one connector; the four class objects passed are the types that also
	 * parameterize the superclass.
	 */
	@Override
	public PraAltopeConnector getConnector() throws WebException {	
		if (connector == null) {
			connector = new PraAltopeConnector(ApeBLG.class, ApeDTOAltope.class, ApeDACAltope.class, ApeAltopeMapper.class);
		}
		return connector;
	}
	
	//INIZIO EVENTI
	
        @GET
	@Path("getListaAltope/{idContri}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOAltope> getListaAltope(
                @PathParam("idContri") Long idContri) throws WebException {
                
		// An idContri segment that is not a valid Long fails parameter conversion before this
		// method runs.
		return getConnector().getListaAltope(idContri);
        }
        
        @POST
	@Path("getCbeTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
        public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
                // Each map entry holds an array of combobox elements, and the whole map is
                // serialized to JSON as returned by the connector.
                return getConnector().getCbeTabellati(params);
        }

}
