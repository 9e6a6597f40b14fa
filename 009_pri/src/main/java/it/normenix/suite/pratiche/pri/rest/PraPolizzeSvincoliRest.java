/*
 * Exposes the polizzeSvincoli resource through two POST endpoints that forward their JSON bodies
 * to a single static PraPolizzeSvincoliConnector, created on first use by getConnector. Listing
 * takes the parent PraDTOPolizze, while deleting takes the svincolo DTO itself.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraPolizzeSvincoliConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOPolizze;
import it.normenix.suite.pratiche.pri.dto.PraDTOPolizzeSvincoli;
import it.normenix.suite.pratiche.pri.mapper.PraPolizzeSvincoliMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPolizzeSvincoli;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("polizzeSvincoli")
public class PraPolizzeSvincoliRest extends CdtCrudRest<PraBLG, PraDTOPolizzeSvincoli, PraDACPolizzeSvincoli, PraPolizzeSvincoliMapper, PraPolizzeSvincoliConnector> {
	
	private static PraPolizzeSvincoliConnector connector;

	/**
	 * Builds the connector once from the four types that also parameterise CdtCrudRest, then
	 * returns the same instance.
	 */
	@Override
	public PraPolizzeSvincoliConnector getConnector() throws WebException {
		if(connector == null)
			connector = new PraPolizzeSvincoliConnector(PraBLG.class, PraDTOPolizzeSvincoli.class, PraDACPolizzeSvincoli.class, PraPolizzeSvincoliMapper.class);
		return connector;
	}
	
	@POST
	@Path("listaPolizzeSvincoli")
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOPolizzeSvincoli> listaPolizzeSvincoli(PraDTOPolizze dto) throws WebException {
		// Svincoli are listed from a whole policy DTO rather than an id, so the client posts the
		// policy object it already holds.
		return getConnector().listaPolizzeSvincoli(dto);
	}
	
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("delPolizzeSvincoli")
	public CdtDTOOptional<Boolean> delPolizzeSvincoli(PraDTOPolizzeSvincoli delSvi) throws WebException {
		// The delPolizzeSvincoli path maps to the connector's deletePolizzaSvincoli, and its
		// optional boolean is returned unchanged.
		return getConnector().deletePolizzaSvincoli(delSvi);
	}

}
