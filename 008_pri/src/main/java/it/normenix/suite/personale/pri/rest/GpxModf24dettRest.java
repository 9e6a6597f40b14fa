/*
 * Serves modf24dett. Its endpoints fill grids with GpxDTOModf24dett arrays, save a submitted list
 * and pass one id to cancellaDett. Each handler reads the caller's AutCFGUserSession from
 * SessionProvider and forwards it first to the connector method of the same name. riempiGridF24
 * and salvaDett come in two overloads each, told apart only by an optional trailing group id
 * segment in the URL. The connector is created lazily by getConnector and reused afterwards.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxModf24dettConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24dett;
import it.normenix.suite.personale.pri.mapper.GpxModf24dettMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACModf24dett;
import it.saga.pubblici.personale.impl.GpxBLGF24;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("modf24dett")
public class GpxModf24dettRest extends  CdtCrudRest<GpxBLGF24, GpxDTOModf24dett,GpxDACModf24dett,GpxModf24dettMapper,GpxModf24dettConnector>{

	/**
	 * Static and filled on first use, so all requests to this resource share one connector.
	 */
	private static GpxModf24dettConnector connector;

	
	@Override
	public GpxModf24dettConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxModf24dettConnector(GpxBLGF24.class, GpxDTOModf24dett.class, GpxDACModf24dett.class,
					GpxModf24dettMapper.class);
		return connector;

	}
	
	
	/**
	 * Takes group id, year and month from the path. The ST variant below takes the same values and
	 * differs only in the connector method it calls.
	 */
	@GET
	@Path("riempiGridF24EP/{grpf24Pkid}/{anno}/{mese}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOModf24dett[] riempiGridF24EP(@PathParam("grpf24Pkid")Long grpf24Pkid,@PathParam("anno")Long anno,@PathParam("mese")Long mese) throws WebException  {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().riempiGridF24EP(session,grpf24Pkid,anno,mese);
	}

	/**
	 * Counterpart of riempiGridF24EP; it takes the same three path values.
	 */
	@GET
	@Path("riempiGridF24ST/{grpf24Pkid}/{anno}/{mese}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOModf24dett[] riempiGridF24ST(@PathParam("grpf24Pkid")Long grpf24Pkid,@PathParam("anno")Long anno,@PathParam("mese")Long mese) throws WebException  {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().riempiGridF24ST(session,grpf24Pkid,anno,mese);
	}	
	
	/**
	 * Four-segment route: the connector gets only entity, year, month and type code.
	 */
	@GET
	@Path("riempiGridF24/{idEnteAz}/{anno}/{mese}/{codTip}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOModf24dett[] riempiGridF24(@PathParam("idEnteAz")Long idEnteAz,@PathParam("anno")Long anno,@PathParam("mese")Long mese,@PathParam("codTip")String codTip) throws WebException  {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().riempiGridF24(session,idEnteAz ,anno,mese,codTip);
	}
	
	/**
	 * Five-segment route: a request that carries the extra idGrpF24 segment lands here rather than
	 * on the four-segment overload, and the id is passed on as the last argument.
	 */
	@GET
	@Path("riempiGridF24/{idEnteAz}/{anno}/{mese}/{codTip}/{idGrpF24}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOModf24dett[] riempiGridF24(@PathParam("idEnteAz")Long idEnteAz,@PathParam("anno")Long anno,@PathParam("mese")Long mese,@PathParam("codTip")String codTip, @PathParam("idGrpF24")Long idGrpF24) throws WebException  {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().riempiGridF24(session,idEnteAz ,anno,mese,codTip,idGrpF24);
	}
	
	/**
	 * The unannotated list is bound from the request body, and the path supplies entity, year,
	 * month, type code and group id. Here year and month are Integer, whereas the grid loaders
	 * take them as Long.
	 */
	@POST
	@Path("salvaDett/{idEnteAz}/{anno}/{mese}/{codTip}/{idGrpf24}")
	public CdtDTOOptional<Boolean> salvaDett(List<GpxDTOModf24dett> lstGridett, @PathParam("idEnteAz")Long idEnteAz, @PathParam("anno")Integer anno, @PathParam("mese")Integer mese, @PathParam("codTip")String codTip, @PathParam("idGrpf24")Long idGrpf24) throws WebException, RemoteException {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().salvaDett(session, lstGridett, idEnteAz, anno, mese, codTip, idGrpf24);
	}
	
	/**
	 * Same save without the group id segment; it calls the six-argument connector overload
	 * instead.
	 */
	@POST
	@Path("salvaDett/{idEnteAz}/{anno}/{mese}/{codTip}")
	public CdtDTOOptional<Boolean> salvaDett(List<GpxDTOModf24dett> lstGridett, @PathParam("idEnteAz")Long idEnteAz, @PathParam("anno")Integer anno, @PathParam("mese")Integer mese, @PathParam("codTip")String codTip) throws WebException, RemoteException {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().salvaDett(session, lstGridett, idEnteAz, anno, mese, codTip);
	}
	
	/**
	 * Runs over GET with a single path id and returns the connector's Boolean directly, not
	 * wrapped in CdtDTOOptional.
	 */
	@GET
	@Path("cancellaDett/{idModF24Dett}")
	public Boolean cancellaDett(@PathParam("idModF24Dett")Long idModF24Dett) throws WebException, RemoteException {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().cancellaDett(session, idModF24Dett);
	}

}
