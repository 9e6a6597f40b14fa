package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagBancheIstitutiConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBancheIstituti;
import it.normenix.suite.pagamenti.pri.dto.search.PagDTOBancheIstitutiSearch;
import it.normenix.suite.pagamenti.pri.mapper.PagBancheIstitutiMapper;
import it.saga.pubblici.pagamenti.PagBLGBancheIstituti;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Standard CRUD operations are inherited; count and grid search are added under bancheIstituti.
 */
@Path("bancheIstituti")
public class PagBancheIstitutiRest extends
		CdtCrudRest<PagBLGBancheIstituti, PagDTOBancheIstituti, PagDACBancheIstituti, PagBancheIstitutiMapper, PagBancheIstitutiConnector> {

	/**
	 * Static and shared by all instances. It is built lazily from the four classes bound to this
	 * entity.
	 */
	private static PagBancheIstitutiConnector connector;

	// ----------------------------------------------------------------------------------------------

	@Override
	public PagBancheIstitutiConnector getConnector() throws WebException {

		if (connector == null) {
			connector = new PagBancheIstitutiConnector(PagBLGBancheIstituti.class, PagDTOBancheIstituti.class,
					PagDACBancheIstituti.class, PagBancheIstitutiMapper.class);
		}

		return connector;
	}
	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("getCount")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getCount(PagDTOBancheIstituti params) throws WebException {

		// The count takes the entity DTO, not PagDTOBancheIstitutiSearch. Filter fields must match
		// what the connector reads from it.
		return getConnector().getCount(params);
	}

	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("gridSearch")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOBancheIstituti> gridSearch(PagDTOBancheIstitutiSearch params) throws WebException {

		// The grid result is returned exactly as the connector builds it.
		return getConnector().gridSearch(params);
	}

}
