/*
 * Exposes the act editor as JSON HTTP endpoints under statocivile/editor-atto. Each method passes
 * its query parameters and request body straight to one lazily created StcEditorAttoConnector and
 * returns the connector's result unchanged. The connector sits in a static field, so after the
 * first call to connector() every instance of this resource reuses it. No input is checked or
 * reshaped here, so any validation, and any WebException it raises, comes from the connector.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcEditorAttoConnector;
import it.normenix.suite.statocivile.pri.dto.StcDTOAlberoCasi;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOModuli;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcNGAggregatiHolder;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcNGDataPagina;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcNGDatiIn;
import it.saga.pubblici.statocivile.controls.StcWCNViewField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/editor-atto")
public class StcEditorAttoRest extends CdtBaseRest {

	/**
	 * Static, so once created the connector is reused by every instance of this resource rather
	 * than built per instance.
	 */
	private static StcEditorAttoConnector connector;
	
	/**
	 * Builds the connector on first use and returns the same object afterwards; every endpoint
	 * reads it through here rather than through the field.
	 */
	public StcEditorAttoConnector connector() throws WebException {
		if(connector == null) {
			connector = new StcEditorAttoConnector();
		}
		return connector;
	}
	
	/**
	 * A missing idAttoTestata arrives as 0, because JAX-RS gives primitive query parameters their
	 * default value; the JSON body becomes the case node handed to the connector.
	 */
	@POST
	@Path("getModulo")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)	
	public StcDTOModuli getModulo(@QueryParam("idAttoTestata")long idAttoTestata,
								  StcDTOAlberoCasi caso) throws WebException {
		return connector().getModulo(idAttoTestata, caso);
	}
	
	/**
	 * pkid is a Long, so an absent parameter reaches the connector as null, while an absent
	 * isManuale becomes false.
	 */
	@GET
	@Path("getAggregatoHolderByFormula")
	@Produces(MediaType.APPLICATION_JSON)	
	public StcNGAggregatiHolder getAggregatoHolderByFormula(@QueryParam("pkid")Long pkid,
															@QueryParam("isManuale")boolean isManuale) throws WebException {
		return connector().getAggregatoHolderByFormula(pkid, isManuale);
	}
	
	@POST
	@Path("getDataPagina")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)	
	public StcNGDataPagina getDataPagina(@QueryParam("idAttoTestata")long idAttoTestata,
										 @QueryParam("edManuale")boolean edManuale,
										 StcNGDatiIn paramsIni) throws WebException	{
		return connector().getDataPagina(idAttoTestata,edManuale,paramsIni);
	}

	/**
	 * Builds the editor layout for an act header from datiIn and returns it as lists of view
	 * fields keyed by string.
	 */
	@POST
	@Path("modellaEditorByListAggrHolder")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)	
	public Map<String,List<StcWCNViewField>>
	modellaEditorByListAggrHolder(@QueryParam("idAttoTestata")long idAttoTestata, 
								  StcNGDatiIn datiIn) throws WebException {
		return connector().modellaEditorByListAggrHolder(idAttoTestata, datiIn);					  
	}
	
	/**
	 * The body is a list of holders, and the answer maps each string key to an array of holders.
	 */
	@POST
	@Path("updateListAggrHolder")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public HashMap<String,StcNGAggregatiHolder[]> 
	updateListAggrHolder(@QueryParam("idAttoTestata")long idAttoTestata,
						 List<StcNGAggregatiHolder> listAggr) throws WebException {
		return connector().updateListAggrHolder(idAttoTestata, listAggr);
	}
	
}
