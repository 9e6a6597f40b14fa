/*
 * Manages KrnDTOFestivita records, grouped by year, under "festivita", built on CdtCrudRest. It
 * lists the years that have records, loads extended rows for a year and a code, and looks up the
 * ente description for a sede. It also saves a batch, deletes by year and duplicates records from
 * a wrapper request. Every handler reads the user session and delegates to one shared
 * KrnFestivitaConnector, created lazily from the same four classes the base class is typed on.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnFestivitaConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOFestivita;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOFestivitaEsteso;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperDuplicaFestivita;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnFestivitaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACFestivita;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("festivita")
public class KrnFestivitaRest extends
																						CdtCrudRest<KrnBLGTabBase, KrnDTOFestivita, KrnDACFestivita, KrnFestivitaMapper, 
																						KrnFestivitaConnector> {

   /**
    * Static, so every instance of this resource shares one connector.
    */
   private static KrnFestivitaConnector connector;

	@Override
	public KrnFestivitaConnector getConnector() throws WebException {
		// Built on the first call and reused afterwards.
		if(connector == null){
			connector = new KrnFestivitaConnector(KrnBLGTabBase.class, KrnDTOFestivita.class, KrnDACFestivita.class,
					KrnFestivitaMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getAnniFestivita")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<Integer> getAnniFestivita() throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Returns the years as a JSON array of integers.
		return getConnector().getAnniFestivita(session);
	}
	
	@GET
	@Path("getFestivita/{anno}/{cod}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOFestivitaEsteso> getFestivita(@PathParam("anno") Integer anno,@PathParam("cod") String cod) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The URL template requires both segments. If anno is not a valid integer, JAX-RS rejects
		// the request before it reaches this method.
		return getConnector().getFestivita(session, anno, cod);
	}
	
	@GET
	@Path("getDesEnte/{pkidSede}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getDesEnte(@PathParam("pkidSede") Long pkidSede) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The description string is returned inside CdtDTOOptional, as the connector builds it.
		return getConnector().getDesEnte(session, pkidSede);
	}
	
	@POST
	@Path("salvaFestivita")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> salvaFestivita(KrnDTOFestivita[] list) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The body is a JSON array bound to KrnDTOFestivita[] and saved in one connector call. The
		// result is the connector's Boolean outcome.
		return getConnector().salvaFestivita(session, list);
	}
	
	@POST
	@Path("eliminaFestivita")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> eliminaFestivita(Integer anno) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The whole JSON body is a bare number, bound to anno rather than to an object. The
		// connector receives only the year and the session, so the deletion is scoped by year
		// alone.
		return getConnector().eliminaFestivita(session, anno);
	}
	
	@POST
	@Path("duplicaFestivita")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> duplicaFestivita(KrnDTOWrapperDuplicaFestivita dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// KrnDTOWrapperDuplicaFestivita carries every parameter of the duplication in one posted
		// body.
		return getConnector().duplicaFestivita(session, dto);
	}

}
