/*
 * Exposes two POST endpoints under modelliStampa. Both take the same DocDTOModelliStampaParams
 * type, add the current user's session from SessionProvider, and return the document built by a
 * MesModelliStampaConnector. The connector sits in an instance field and is created on the first
 * getConnector call.
 */
package it.normenix.suite.messicomunali.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.custom.DocDTOModelliStampaParams;
import it.normenix.suite.messicomunali.pri.connector.MesModelliStampaConnector;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("modelliStampa")
public class MesModelliStampaRest extends CdtAbstractRest {

	private MesModelliStampaConnector connector;	

	public MesModelliStampaRest() {
		super();
	}
	
	/**
	 * Builds the connector with its no-argument constructor only while the field is null, then
	 * keeps returning that object.
	 */
	public MesModelliStampaConnector getConnector() throws WebException {		
		if (connector==null){
			connector = new MesModelliStampaConnector();
		}
		return connector;
	}
	
	/**
	 * Calls creaDocumentoDaModelloNotifiche. The depositi endpoint below has the same shape and
	 * differs only in the connector method it calls.
	 */
	@POST
	@Path("creaDocumentoDaModelloNotifiche/")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument creaDocumentoDaModelloNotifiche(DocDTOModelliStampaParams x) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().creaDocumentoDaModelloNotifiche(session, x);
		
	}
	
	@POST
	@Path("creaDocumentoDaModelloDepositi/")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument creaDocumentoDaModelloDepositi(DocDTOModelliStampaParams x) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().creaDocumentoDaModelloDepositi(session, x);
		
	}
		
}
