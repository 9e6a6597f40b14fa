/*
 * Exposes the contracting parties of a contract as JSON endpoints under the path contraenti: one
 * reads them for a contract id, one saves a posted list together with three flags taken from the
 * path, and one reports a Boolean setting. Each endpoint reads the current user session from
 * SessionProvider and hands it, with its inputs, to a single connector. That connector sits in a
 * static field and is built on first use.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttContraentiConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOContraenti;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contraenti")
public class CttContraentiRest extends CdtAbstractRest {

	/**
	 * Static, so every instance of this resource reuses one connector; it stays null until
	 * getConnector first runs.
	 */
	private static CttContraentiConnector connector;

	/**
	 * Builds the connector only while the field is null; later calls return the object already
	 * stored.
	 */
	public CttContraentiConnector getConnector() throws WebException{
		if (connector == null)
			connector = new CttContraentiConnector();
		return connector;
	}
	
	@GET
	@Path("getContraenti/{pkidContratto}")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOContraenti[] getContraenti(@PathParam("pkidContratto")Long pkidContratto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getContraenti(session, pkidContratto);
	}
	
	@POST
	@Path("saveContraenti/{pkidContratto}/{riferimentoDeleted}/{flgONLUSVociSpesaIsRollback}/{flgONLUSVociSpesaSwitched}")
	@Produces(MediaType.APPLICATION_JSON)
	public MsgDTOContainer saveContraenti(List<CttDTOContraenti> dto, @PathParam("pkidContratto")Long pkidContratto,
			@PathParam("riferimentoDeleted")Boolean riferimentoDeleted,
			@PathParam("flgONLUSVociSpesaIsRollback")Boolean flgONLUSVociSpesaIsRollback,
			@PathParam("flgONLUSVociSpesaSwitched")Boolean flgONLUSVociSpesaSwitched) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveContraenti(session, dto, pkidContratto, riferimentoDeleted, 
				flgONLUSVociSpesaIsRollback, flgONLUSVociSpesaSwitched);
	}
	
	@POST
	@Path("getContraentiIvaCfObbligatori")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> getContraentiIvaCfObbligatori() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		Boolean result = getConnector().getContraentiIvaCfObbligatori(session);
		// The connector's Boolean is wrapped in a CdtDTOOptional before it is returned, instead of
		// being sent as the bare value.
		return CdtDTOOptional.of(result);
	}
}
