/*
 * Provides one POST endpoint, pagamentiRateLocal/propostaPagamentoRate, which accepts JSON
 * parameters and returns a JSON list of proposed instalment payments. The handler reads the
 * current user session and forwards it, with the parameters, to a connector kept in a static field
 * and created on first use.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagPagamentiRateLocalConnector;
import it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOPagamentiRateProposta;
import it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOPagamentiRatePropostaParams;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("pagamentiRateLocal")
public class PagPagamentiRateLocalRest extends CdtAbstractRest
{
	
	private static PagPagamentiRateLocalConnector connector;
	public PagPagamentiRateLocalConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			connector = new PagPagamentiRateLocalConnector();
		}
		return connector;
	}

	@POST
	@Path("propostaPagamentoRate")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOPagamentiRateProposta> propostaPagamentoRate(PagDTOPagamentiRatePropostaParams params) throws WebException 
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().propostaPagamentoRate(session, params);
	}
	
}
