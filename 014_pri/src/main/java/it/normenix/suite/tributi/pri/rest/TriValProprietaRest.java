/*
 * Exposes property values under the valProprieta path. On top of the inherited CRUD endpoints from
 * CdtCrudRest, it adds endpoints for saving a list of values, loading combo options and the data
 * type for a pkid, listing, printing and building a services tree. Every endpoint forwards its
 * input unchanged to one TriValProprietaConnector, which is held in a static field and created on
 * first use. getListManage, getList and stampa all take the same TriDTOReportIscrizioni body, and
 * the connector alone decides how each of them uses it.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOValProprieta;
import it.normenix.suite.core.tributi.lib.mapper.TriValProprietaMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.tributi.pri.connector.TriValProprietaConnector;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOReportIscrizioni;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOServiziTree;
import it.saga.pubblici.tributi.TriBLGValProprieta;
import it.saga.pubblici.tributi.TriDACValProprieta;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * REST Web Service
 *
 */
@Path("valProprieta")
public class TriValProprietaRest extends CdtCrudRest<TriBLGValProprieta,
TriDTOValProprieta, TriDACValProprieta, TriValProprietaMapper, TriValProprietaConnector>{
	
	/**
	 * The connector is shared by all instances and is built by getConnector on its first call.
	 */
	private static TriValProprietaConnector connector;

	@Override
	public TriValProprietaConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriValProprietaConnector(
					TriBLGValProprieta.class, TriDTOValProprieta.class,
					TriDACValProprieta.class, TriValProprietaMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path("salva/{tipoDato}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<TriDTOValProprieta> salva(
			List<TriDTOValProprieta> lst, 
			@PathParam("tipoDato") Integer tipoDato) 
					throws WebException {
		// The whole list arrives in the request body, and a single tipoDato from the path is
		// passed for all of it. The list that the connector returns is sent back as the response.
		return getConnector().salva(lst, tipoDato);
		
	}
	
	@GET
	@Path("retrieveCombo/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> retrieveCombo(@PathParam("pkid")Long pkid) throws WebException {
		return getConnector().retrieveCombo(pkid);
	}
	
	@GET
	@Path("retrieveTipoDato/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> retrieveTipoDato(@PathParam("pkid")Long pkid) throws WebException {
		// The connector's data type for pkid comes back already wrapped in a
		// CdtDTOOptional<Integer>.
		return getConnector().retrieveTipoDato(pkid);
	}
	
	@POST
	@Path("stampa") 
	@Produces(MediaType.APPLICATION_JSON) 
	public RepDTODocument stampa(TriDTOReportIscrizioni dto) throws WebException { 
		return getConnector().stampa(dto); 
	}
	
	@GET
	@Path("loadCombo/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> loadCombo(@PathParam("pkid")Long pkid) throws WebException {
		return getConnector().loadCombo(pkid);
	}
	
	@POST
	@Path("getListManage")
	@Produces(MediaType.APPLICATION_JSON)
	public List<TriDTOValProprieta> getListManage(TriDTOReportIscrizioni dto) throws WebException {
		return getConnector().getListManage(dto);
	}
	
	@POST
	@Path("getList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<TriDTOValProprieta> getList(TriDTOReportIscrizioni dto) throws WebException {
		return getConnector().getList(dto);
	}
	
	@GET
	@Path("loadInitialCriterio")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Long> loadInitialCriterio() throws WebException {
		// This endpoint takes no input, and the connector's Long value is returned wrapped in a
		// CdtDTOOptional.
		return getConnector().loadInitialCriterio();
	}
	
	@POST
	@Path("caricaTree")
	@Produces(MediaType.APPLICATION_JSON)
	public List<TriDTOServiziTree> caricaTree(String codComune) throws WebException {
		// The parameter is an unannotated String, so JAX-RS binds the whole raw request body to
		// codComune rather than reading a JSON object.
		return getConnector().caricaTree(codComune);
	}	

}
