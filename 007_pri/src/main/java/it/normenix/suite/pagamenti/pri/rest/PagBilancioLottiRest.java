package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.pagamenti.pri.connector.PagBilancioLottiConnector;
import it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTOBilancioLotti;
import it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTOBilancioLottiGrid;
import it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTOBilancioLottiSearch;
import it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTODocTestataBilancioLottiGrid;
import it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTOPagamentiBilancioLottiGrid;
import it.normenix.suite.pagamenti.pri.mapper.bilancioLotti.PagBilancioLottiMapper;
import it.saga.pubblici.pagamenti.PagBLGBilancio;
import it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Lots expose their own search and count, plus paged grids of linked payments and documents
 * addressed by lot pkid.
 */
@Path("bilancioLotti")
public class PagBilancioLottiRest extends
		CdtCrudRest<PagBLGBilancio, PagDTOBilancioLotti, PagDACBilancioLotti, PagBilancioLottiMapper, PagBilancioLottiConnector> {

	/**
	 * Static and shared by every instance; it is created once on first use.
	 */
	private static PagBilancioLottiConnector connector;

	// ----------------------------------------------------------------------------------------------

	@Override
	public PagBilancioLottiConnector getConnector() throws WebException {

		if (connector == null) {
			connector = new PagBilancioLottiConnector(PagBLGBilancio.class, PagDTOBilancioLotti.class,
					PagDACBilancioLotti.class, PagBilancioLottiMapper.class);
		}
		return connector;
	}

	// ----------------------------------------------------------------------------------------------

	@Path("ricerca")
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOBilancioLottiGrid> ricerca(PagDTOBilancioLottiSearch params) throws WebException {

		// Search and count take the same PagDTOBilancioLottiSearch, so a count reflects the
		// filters of the listed rows.
		return getConnector().ricerca(params);
	}

	// ----------------------------------------------------------------------------------------------

	@Path("count")
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> count(PagDTOBilancioLottiSearch dto) throws WebException {

		// The count is wrapped in CdtDTOOptional rather than returned as a bare integer.
		return getConnector().count(dto);
	}

	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("{pkid}/pagamenti")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOPagamentiBilancioLottiGrid> pagamenti(@PathParam("pkid") Long pkid,
			CtlGridDTOPaginationParams params) throws WebException {

		// The path pkid selects the lot, and the body carries only the page parameters. Lists use
		// POST so the body can carry them.
		return getConnector().pagamenti(pkid, params);
	}

	// ----------------------------------------------------------------------------------------------

	@GET
	@Path("{pkid}/count/pagamenti")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> countPagamenti(@PathParam("pkid") Long pkid) throws WebException {

		// The count is a GET with no body, so it counts every payment of the lot regardless of
		// page. @Consumes has nothing to match here.
		return getConnector().countPagamenti(pkid);
	}
	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("{pkid}/documenti")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTODocTestataBilancioLottiGrid> documentiGrid(@PathParam("pkid") Long pkid,
			CtlGridDTOPaginationParams params) throws WebException {
		// Same pattern as pagamenti: the lot comes from the path and paging from the body.
		return getConnector().documenti(pkid, params);
	}

	// ----------------------------------------------------------------------------------------------

	@GET
	@Path("{pkid}/count/documenti")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> countDocumenti(@PathParam("pkid") Long pkid) throws WebException {

		// Pairs with documentiGrid to give the total rows for the grid pager.
		return getConnector().countDocumenti(pkid);
	}
}
