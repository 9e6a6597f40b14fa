/*
 * Adds two GET lookups to the generic CRUD resource under "autorgiu". One returns the
 * KrnDTOAutorgiuvar rows for a pkidAutorgiu; the other returns the KrnDTOWAutorGiuTimbCustom rows
 * for one idRaplv within a time window. Both read the user session and delegate to a shared
 * KrnAutorgiuConnector that is built on first use.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnAutorgiuConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutorgiu;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutorgiuvar;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWAutorGiuTimbCustom;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAutorgiuMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorgiu;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAutor;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("autorgiu")
public class KrnAutorgiuRest extends CdtCrudRest<KrnBLGAutor,
	KrnDTOAutorgiu, KrnDACAutorgiu, KrnAutorgiuMapper,KrnAutorgiuConnector> {
	
	/**
	 * Static, so every instance shares the connector created on the first getConnector call.
	 */
	private static KrnAutorgiuConnector connector;
	/**
	 * Overrides the base class hook and builds the connector from the class literals that match
	 * the type parameters.
	 */
	@Override
	public KrnAutorgiuConnector getConnector() throws WebException {
		if(connector==null) {
			connector=new KrnAutorgiuConnector(KrnBLGAutor.class,KrnDTOAutorgiu.class,KrnDACAutorgiu.class, KrnAutorgiuMapper.class);
		}
		return connector;
		
	}
	
	@GET
	@Path("getAutorgiuvar/{pkidAutorgiu}")			
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOAutorgiuvar> getAutorgiuvar(@PathParam("pkidAutorgiu") Long pkidAutorgiu) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return this.getConnector().getAutorgiuvar(session,pkidAutorgiu);
	}
	
	@GET
	@Path("getAutorTimbGiust/{idRaplv}/{millisDal}/{millisAl}")			
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOWAutorGiuTimbCustom> getAutorTimbGiust(@PathParam("idRaplv") Long idRaplv, @PathParam("millisDal") Long millisDal, @PathParam("millisAl") Long millisAl) throws WebException {
		AutCFGUserSession session= SessionProvider.getUserSession();
		// millisDal and millisAl are milliseconds since the Unix epoch, as new Date(long) reads
		// them. For example, 86400000 is exactly one day after the epoch. Both bounds are passed
		// unchanged to the connector.
		Date dal = new Date(millisDal);
		Date al = new Date(millisAl);
		return this.getConnector().getAutorTimbGiust(session,idRaplv, dal, al);
	}
}
