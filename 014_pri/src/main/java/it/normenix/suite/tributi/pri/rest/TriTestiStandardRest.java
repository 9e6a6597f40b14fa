/*
 * Serves standard-text records under the testiStandard path. It inherits CRUD endpoints from
 * CdtCrudRest and adds count, search, configuration and export endpoints, all of which delegate to
 * one lazily built TriTestiStandardConnector. The count, search and export calls all take the same
 * TriDTOTestiStandardSearch JSON body, so one criteria object can drive all three calls.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.tributi.pri.connector.TriTestiStandardConnector;
import it.normenix.suite.tributi.pri.dto.testiStandard.TriDTOTestiStandard;
import it.normenix.suite.tributi.pri.dto.testiStandard.TriDTOTestiStandardConfig;
import it.normenix.suite.tributi.pri.dto.testiStandard.TriDTOTestiStandardGrid;
import it.normenix.suite.tributi.pri.dto.testiStandard.TriDTOTestiStandardSearch;
import it.normenix.suite.tributi.pri.mapper.testiStandard.TriTestiStandardMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.tributi.TriDACTestiStandard;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * REST Web Service
 *
 */
@Path("testiStandard")
public class TriTestiStandardRest extends CdtCrudRest<CdtBLGGenericDBOperation,
		TriDTOTestiStandard, TriDACTestiStandard, TriTestiStandardMapper, TriTestiStandardConnector>{

	/**
	 * All instances share this connector. getConnector builds it once from the generic DB
	 * operation, DTO, DAC and mapper classes that match this resource's type parameters.
	 */
	private static TriTestiStandardConnector connector;

	@Override
	public TriTestiStandardConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriTestiStandardConnector(
					CdtBLGGenericDBOperation.class, TriDTOTestiStandard.class,
					TriDACTestiStandard.class, TriTestiStandardMapper.class);
		}
		return connector;
	}

	@POST
	@Path("conta")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> conta(TriDTOTestiStandardSearch params) throws WebException {
		// The connector's conta returns a bare count. It is wrapped in a new CdtDTOOptional here
		// before being returned as the JSON body.
		CdtDTOOptional<Integer> result = new CdtDTOOptional<Integer>();
		result.setValue(getConnector().conta(params));
		return result;
	}

	@POST
	@Path("ricerca")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTOTestiStandardGrid> ricerca(TriDTOTestiStandardSearch dto) throws WebException {
		return getConnector().ricerca(dto);
	}
	
	@GET
	@Path("configTestiStandard")
	@Produces(MediaType.APPLICATION_JSON)
	public TriDTOTestiStandardConfig getConfigTestiStandard(@QueryParam("appPrefix") String appPrefix, @QueryParam("ambito") Integer ambito) throws WebException {
		return getConnector().getConfigTestiStandard(appPrefix, ambito);
	}
	
	@POST
	@Path("exportTestiStandard")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public RepDTODocument exportTestiStandard(TriDTOTestiStandardSearch dto) throws WebException {
		return getConnector().exportTestiStandard(dto);
	}

}
