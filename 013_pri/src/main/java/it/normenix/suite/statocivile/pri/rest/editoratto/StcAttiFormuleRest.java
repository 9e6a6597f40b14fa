/*
 * Serves the formulas and annotations attached to acts under statocivile/atti/attiformule. Reads
 * fetch an act's formulas or annotations by key, and a paged POST lists annotations. A DELETE on
 * the resource root removes one formula. Two further POSTs build text: the officer for
 * annotations, and a formula text with its values filled in. Every call forwards to a static
 * StcAttiFormuleConnector created on first use; only the two text-building calls also pass the
 * user session from the base class.
 */
package it.normenix.suite.statocivile.pri.rest.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcAttiFormuleConnector;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOFormule;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOParamsForTestoValorizzato;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOParamsForUfficialeAnnotazioni;
import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptEXCReportException;

import java.rmi.RemoteException;
import java.util.List;

import javax.naming.NamingException;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/attiformule")
public class StcAttiFormuleRest extends CdtBaseRest{

	private static StcAttiFormuleConnector connector;
	
	public StcAttiFormuleConnector connector() throws WebException
	{
		if(connector==null)
		{
			connector = new StcAttiFormuleConnector();
		}
		
		return connector;
	}
	
	/**
	 * Request body for getListaAnnotazioni: it inherits the paging fields of StcDTOPaginazione and
	 * adds pkid, a boxed Long, so JSON without that field leaves it null.
	 */
	public static class StcDTOAttiFormuleParams extends StcDTOPaginazione
	{
		public Long pkid;
	}
	
	@GET
	@Path("getById")
	@Produces(MediaType.APPLICATION_JSON)
	public List<StcDTOAttiFormule> getById(@QueryParam("pkid") long pkid) throws WebException, RptEXCReportException, NamingException
	{
		return connector().getById(pkid);
	}
	
	/**
	 * Returns StcDTOFormule items rather than StcDTOAttiFormule, and lets naming, Saga and remote
	 * exceptions from the connector pass through unchanged.
	 */
	@GET
	@Path("getByIdAnnotazioni")
	@Produces(MediaType.APPLICATION_JSON)
	public List<StcDTOFormule> getByIdAnnotazioni(@QueryParam("pkid") long pkid) throws WebException, NamingException, SagaException, RemoteException
	{
		return connector().getByIdAnnotazioni(pkid);
	}
	
	@POST
	@Path("getListaAnnotazioni")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<StcDTOAttiFormule> getListaAnnotazioni(StcDTOAttiFormuleParams params) throws WebException, NamingException
	{
		return connector().getListaAnnotazioni(params);
	}
	
	@DELETE
	@Path("")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public StcDTOAttiFormule deleteFormula(StcDTOAttiFormule formula) throws WebException
	{
		return connector().deleteFormula(formula);
	}
	
	/**
	 * The session is passed ahead of the parameters so the connector can resolve the officer with
	 * the caller's context; the result comes back as a string inside CdtDTOOptional.
	 */
	@POST
	@Path("getUfficialeAnnotazioni")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getUfficialeAnnotazioni(StcDTOParamsForUfficialeAnnotazioni params) throws WebException, SagaException, RemoteException
	{
		return connector().getUfficialeAnnotazioni(getUserSession(), params);
	}
	
	@POST
	@Path("getTestoValorizzato")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getTestoValorizzato(StcDTOParamsForTestoValorizzato params) throws WebException
	{
		return connector().getTestoValorizzato(getUserSession(), params);
	}
}
