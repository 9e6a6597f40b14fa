package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagCodiciTributoConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTOCodiciTributo;
import it.normenix.suite.pagamenti.pri.dto.search.PagDTOCodiciTributoSearch;
import it.normenix.suite.pagamenti.pri.mapper.PagCodiciTributoMapper;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Tax codes under codiciTributo, with count and grid search added to the inherited CRUD.
 */
@Path("codiciTributo")
public class PagCodiciTributoRest extends
		CdtCrudRest<PagBLG, PagDTOCodiciTributo, PagDACCodiciTributo, PagCodiciTributoMapper, PagCodiciTributoConnector> {

	/**
	 * Shared across instances; it is built lazily with PagBLG as the business logic class.
	 */
	private static PagCodiciTributoConnector connector;

	// ----------------------------------------------------------------------------------------------

	@Override
	public PagCodiciTributoConnector getConnector() throws WebException {

		if (connector == null) {
			connector = new PagCodiciTributoConnector(PagBLG.class, PagDTOCodiciTributo.class,
					PagDACCodiciTributo.class, PagCodiciTributoMapper.class);
		}

		return connector;
	}
	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("getCount")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getCount(PagDTOCodiciTributoSearch params) throws WebException {

		// Count and gridSearch take the same search DTO, so the total matches the filtered grid.
		return getConnector().getCount(params);
	}

	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("gridSearch")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOCodiciTributo> gridSearch(PagDTOCodiciTributoSearch params) throws WebException {

		// The list is returned directly from the connector.
		return getConnector().gridSearch(params);
	}

}
