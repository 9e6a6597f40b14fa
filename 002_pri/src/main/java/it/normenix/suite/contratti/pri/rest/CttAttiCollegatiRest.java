/*
 * JAX-RS resource under "attiCollegati" that returns and saves the atti collegati of a contract.
 * Both handlers take the contract id from the path, read the current user session and delegate to
 * a connector. That connector is built once from the BLG, DTO, DAC and mapper classes and shared
 * by all instances through a static field.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttAttiCollegatiConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOAttiCollegati;
import it.normenix.suite.contratti.pri.mapper.CttAttiCollegatiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACAttiCollegati;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("attiCollegati")
public class CttAttiCollegatiRest extends CdtCrudRest<CttBLG,CttDTOAttiCollegati,CttDACAttiCollegati,CttAttiCollegatiMapper,CttAttiCollegatiConnector>{
	
	/**
	 * Shared by all instances and created lazily by getConnector, so every handler must obtain it
	 * through that method.
	 */
	private static CttAttiCollegatiConnector connector;
	
	public CttAttiCollegatiRest() {
		super();
	}
	

	@Override
	public CttAttiCollegatiConnector getConnector() throws WebException {
		// Built only on the first call, and every later call returns the same connector.
		if(connector == null){
			connector = new CttAttiCollegatiConnector(
					CttBLG.class,
					CttDTOAttiCollegati.class,
					CttDACAttiCollegati.class,
					CttAttiCollegatiMapper.class
					);
		}
		return connector;
	}
	
	@GET
	@Path("getAttiCollegati/{idContratto}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CttDTOAttiCollegati> getAttiCollegati(@PathParam("idContratto")
	Long idContratto)
    throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAttiCollegati(session,idContratto);
	}
	
	/**
	 * Saves a whole list for the contract named in the path. The connector gets the session, the
	 * list and the id, and the list it returns is the response.
	 */
	@POST
	@Path("salva/{idContratto}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CttDTOAttiCollegati> salva(List<CttDTOAttiCollegati> list,@PathParam("idContratto")
	Long idContratto) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salva(session, list, idContratto);
	}
	
	

}
