/*
 * Serves TipiDicAcc records under the tipiDicAcc path. On top of the inherited CRUD endpoints it
 * adds a grid listing, a sanctions lookup by pkid and a custom save. Each of these delegates to a
 * single TriTipiDicAccConnector that is created on first use and kept in a static field.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriTipiDicAccConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOTipiDicAcc;
import it.normenix.suite.tributi.pri.dto.TriDTOTipiDicAccSanz;
import it.normenix.suite.tributi.pri.mapper.TriTipiDicAccMapper;
import it.saga.pubblici.tributi.TriBLGTipiDicAcc;
import it.saga.pubblici.tributi.TriDACTipiDicAcc;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

/**
 * REST Web Service
 *
 */
@Path("tipiDicAcc")
public class TriTipiDicAccRest 
		extends it.normenix.suite.cdt.lib.rest.CdtCrudRest<it.saga.pubblici.tributi.TriBLGTipiDicAcc, it.normenix.suite.tributi.pri.dto.TriDTOTipiDicAcc, it.saga.pubblici.tributi.TriDACTipiDicAcc, it.normenix.suite.tributi.pri.mapper.TriTipiDicAccMapper, it.normenix.suite.tributi.pri.connector.TriTipiDicAccConnector> {

	/**
	 * The field is static, so all instances share the connector. It stays null until the first
	 * getConnector call.
	 */
	private static TriTipiDicAccConnector connector;
	
	@Override
	public TriTipiDicAccConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriTipiDicAccConnector(TriBLGTipiDicAcc.class, TriDTOTipiDicAcc.class, TriDACTipiDicAcc.class, TriTipiDicAccMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("grid/{appPrefix}")
	public List<TriDTOTipiDicAcc> getGrid(@PathParam("appPrefix")String appPrefix) throws WebException {
		// appPrefix comes from the path segment after grid/.
		return getConnector().getGrid(appPrefix);
	}

	@GET
	@Path("sanzioni/{pkidTipiDicAcc}")
	public List<TriDTOTipiDicAccSanz> getSanzioni(@PathParam("pkidTipiDicAcc") Long pkidTipiDicAcc) throws WebException {
		return getConnector().getSanzioni(pkidTipiDicAcc);
	}
	
	@POST
	@Path("sav")
	public TriDTOTipiDicAcc salvaDTO(TriDTOTipiDicAcc dto) throws WebException {
		// The body is saved through the connector's saveCustom, and the DTO that saveCustom
		// returns is sent back.
		return getConnector().saveCustom(dto);
	}

}
