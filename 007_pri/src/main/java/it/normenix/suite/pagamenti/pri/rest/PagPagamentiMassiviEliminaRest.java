/*
 * Exposes two POST endpoints under the pagamentiMassiviElimina path: one searches mass payments
 * and the other deletes them, and both take the same search wrapper as the request body. Each call
 * reads the current user session and passes it, with the body, to one connector. That connector is
 * held in a static field, created on first use and then shared by every instance of this resource.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagPagamentiMassiviEliminaConnector;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOWrapperPagamentiMassiviElimina;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOWrapperPagamentiMassiviEliminaSearch;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("pagamentiMassiviElimina")
public class PagPagamentiMassiviEliminaRest extends CdtBaseRest
{
	
	private static PagPagamentiMassiviEliminaConnector connector;
	public PagPagamentiMassiviEliminaConnector getPagamentiConnector() throws WebException {
		if(connector == null) connector = new PagPagamentiMassiviEliminaConnector();
		return connector;
	}
	
	@POST
	@Path("getPagamentiMassivi")
	public List<PagDTOWrapperPagamentiMassiviElimina> getPagamentiMassivi(PagDTOWrapperPagamentiMassiviEliminaSearch params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getPagamentiConnector().getPagamentiMassivi(session, params);
	}

	@POST
	@Path("eliminaPagamentiMassivi")
	public CdtDTOOptional<Boolean> eliminaPagamentiMassivi(PagDTOWrapperPagamentiMassiviEliminaSearch params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getPagamentiConnector().eliminaPagamentiMassivi(session, params);
	}
}
