package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagBancheFilialiConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBancheFiliali;
import it.normenix.suite.pagamenti.pri.dto.search.PagDTOBancheFilialiSearch;
import it.normenix.suite.pagamenti.pri.mapper.PagBancheFilialiMapper;
import it.saga.pubblici.pagamenti.PagBLGBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Standard CRUD operations come from CdtCrudRest; this class adds a count and a grid search under
 * bancheFiliali.
 */
@Path("bancheFiliali")
public class PagBancheFilialiRest extends
		CdtCrudRest<PagBLGBancheFiliali, PagDTOBancheFiliali, PagDACBancheFiliali, PagBancheFilialiMapper, PagBancheFilialiConnector> {

	/**
	 * Static, so all instances share one connector. It is built on first use from the business
	 * logic, DTO, data access and mapper classes.
	 */
	private static PagBancheFilialiConnector connector;

	// ----------------------------------------------------------------------------------------------

	@Override
	public PagBancheFilialiConnector getConnector() throws WebException {

		if (connector == null) {
			connector = new PagBancheFilialiConnector(PagBLGBancheFiliali.class, PagDTOBancheFiliali.class,
					PagDACBancheFiliali.class, PagBancheFilialiMapper.class);
		}

		return connector;
	}

	// ----------------------------------------------------------------------------------------------
	
	@POST
	@Path("getCount")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getCount(PagDTOBancheFiliali params) throws WebException {

		// Counting takes a PagDTOBancheFiliali, while gridSearch takes the search DTO. Filters
		// sent to one are not shaped like the other's.
		return getConnector().getCount(params);
	}

	// ----------------------------------------------------------------------------------------------
	
	@POST
	@Path("gridSearch")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOBancheFiliali> gridSearch(PagDTOBancheFilialiSearch params) throws WebException {

		// The list comes straight from the connector, with no paging applied here.
		return getConnector().gridSearch(params);
	}

}
