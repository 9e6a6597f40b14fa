/*
 * Exposes the elementi immobiliari of a contract under the path elementiimmobiliari, adding to
 * what CdtCrudRest provides a read that lists the elements for one contract id. The connector is a
 * static instance built on first use from the same four classes that parameterize the base class.
 * The read passes the current session from SessionProvider to it.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttElementiImmobiliariConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOElementiImmobiliari;
import it.normenix.suite.contratti.pri.mapper.CttElementiImmobiliariMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACElementiImmobiliari;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("elementiimmobiliari")
public class CttElementiImmobiliariRest extends 
	CdtCrudRest<CttBLG, CttDTOElementiImmobiliari, CttDACElementiImmobiliari, CttElementiImmobiliariMapper, CttElementiImmobiliariConnector>{

	private static CttElementiImmobiliariConnector connector;

	/**
	 * Overrides the base-class accessor. The object is built only while the static field is null,
	 * so later calls reuse it.
	 */
	@Override
	public CttElementiImmobiliariConnector getConnector() throws WebException{
		if (connector == null)
			connector = new CttElementiImmobiliariConnector(
				CttBLG.class, 
				CttDTOElementiImmobiliari.class,
				CttDACElementiImmobiliari.class,
				CttElementiImmobiliariMapper.class
			);
		return connector;
	}
	
	@GET
	@Path("getElementiImmobiliari/{pkidContratto}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CttDTOElementiImmobiliari> getElementiImmobiliari(@PathParam("pkidContratto")Long pkidContratto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getElementiImmobiliari(session, pkidContratto);
	}

}
