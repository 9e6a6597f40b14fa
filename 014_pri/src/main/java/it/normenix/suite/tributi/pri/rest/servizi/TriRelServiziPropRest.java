/*
 * Serves the relServiziProp resource with two POST endpoints that forward their input to a single
 * connector. The connector is built on first use and kept in a static field shared by all
 * instances.
 */
package it.normenix.suite.tributi.pri.rest.servizi;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.servizi.TriRelServiziPropConnector;
import it.normenix.suite.tributi.pri.dto.TriDTORelServiziProp;
import it.normenix.suite.tributi.pri.mapper.TriRelServiziPropMapper;
import it.saga.pubblici.tributi.TriBLGRelServiziProp;
import it.saga.pubblici.tributi.TriDACRelServiziProp;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("relServiziProp")
public class TriRelServiziPropRest extends CdtCrudRest<TriBLGRelServiziProp, TriDTORelServiziProp, TriDACRelServiziProp, TriRelServiziPropMapper, TriRelServiziPropConnector> {
	
	/**
	 * Null until getConnector first runs.
	 */
	private static TriRelServiziPropConnector connector;

	@Override
	public TriRelServiziPropConnector getConnector() throws WebException {
		// The null check makes construction happen once; the four classes match the generic
		// parameters given to CdtCrudRest above.
		if (connector == null)
			connector = new TriRelServiziPropConnector(
					TriBLGRelServiziProp.class, 
					TriDTORelServiziProp.class, 
					TriDACRelServiziProp.class,
					TriRelServiziPropMapper.class);
		return connector;
	}
	
	/**
	 * jsonString holds the raw request body; it is handed over without parsing.
	 */
	@POST
	@Path("getProprietaSpecifiche")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTORelServiziProp> getProprietaSpecifiche(String jsonString) throws WebException {
		return getConnector().getProprietaSpecifiche(jsonString);
	}
	
	/**
	 * The JSON array body is converted into TriDTORelServiziProp objects before the connector
	 * saves them.
	 */
	@POST
	@Path("saveList")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTORelServiziProp> saveList(List<TriDTORelServiziProp> lstDto) throws WebException {
		return getConnector().saveList(lstDto);
	}
}
