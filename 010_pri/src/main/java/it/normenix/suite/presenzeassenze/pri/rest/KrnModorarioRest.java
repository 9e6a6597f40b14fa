/*
 * Serves the modorario endpoints on top of the generic CRUD resource: a norm code by pkid, a
 * search by parameters, the fasoraria list for a pkid and tipologia code, a list of Long criteria,
 * saving, and reading standard values by pkid. Every method except getCodNorma fetches the user
 * session from SessionProvider first. Every call delegates to one connector that is created on
 * first use and kept in a static field.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOStddatoval;
import it.normenix.suite.presenzeassenze.pri.connector.KrnModorarioConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOFasoraria;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOModorario;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOModorarioSearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnModorarioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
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

@Path("modorario")
public class KrnModorarioRest extends
	CdtCrudRest<KrnBLGTabBase, KrnDTOModorario, KrnDACModorario, KrnModorarioMapper, KrnModorarioConnector> {

	private static KrnModorarioConnector connector;	

	@Override
	public KrnModorarioConnector getConnector() throws WebException {
		// Constructed with the base table logic, DTO, DAC and mapper classes, in the order of the
		// class's generic parameters.
		if (connector == null) {
			connector = new KrnModorarioConnector(KrnBLGTabBase.class, KrnDTOModorario.class, KrnDACModorario.class,
					KrnModorarioMapper.class);
		}
		return connector;
	}

	@GET
	@Path("getCodNorma/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getCodNorma(@PathParam("pkid") Long pkid) throws WebException {
	    // No session is read here. Only the pkid reaches the connector, and its wrapper is
	    // returned as it is.
	    return this.getConnector().getCodNorma(pkid);
	}
	
	@POST
	@Path("getModOrario")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOModorario> getModOrario(KrnDTOModorarioSearch params) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The search DTO arrives as the POST body and is passed on unchanged.
		return this.getConnector().getModOrario(session, params);
	}
	
	@GET
	@Path("getFasOraria/{pkidModOrario}/{codTipologia}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOFasoraria> getFasOraria(@PathParam("pkidModOrario") Long pkidModOrario, @PathParam("codTipologia") String codTipologia) throws WebException, 
		SagaException, RemoteException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getFasOraria(session, pkidModOrario, codTipologia);
	}
	
	@GET
	@Path("getGiustifCriteria")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<Long> getGiustifCriteria() throws WebException,SagaException,RemoteException{
	
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getGiustifCriteria(session);
	}
	
	@POST
	@Path("salva")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOModorario salva(KrnDTOModorario dto) throws WebException {
	    AutCFGUserSession session = SessionProvider.getUserSession();
	    // Returns the DTO the connector gives back, not the request body.
	    return this.getConnector().salva(session, dto);
	}
	
	@GET
	@Path("readDati/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOStddatoval> readDati(@PathParam("pkid") Long pkid) throws WebException {
	    AutCFGUserSession session =  SessionProvider.getUserSession(); 
	    // The only filter passed to the connector is the pkid from the path.
	    return this.getConnector().readDati(session, pkid);
	}

    
}
