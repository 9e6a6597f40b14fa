/*
 * Adds two endpoints for reading and saving arrays of GpxDTOTipidocdettfasc on top of the generic
 * CRUD resource CdtCrudRest, whose five type parameters match the classes given to the connector.
 * Both endpoints go through a static GpxTipidocdettfascConnector built on first use, and both pass
 * the current user session as the first argument.
 */
package it.normenix.suite.personale.pri.rest.tipidocdet;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.tipidocdet.GpxTipidocdettfascConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTipidocdet;
import it.normenix.suite.personale.pri.dto.tipidocdet.GpxDTOTipidocdettfasc;
import it.normenix.suite.personale.pri.mapper.tipidocdet.GpxTipidocdettfascMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTipidocdettfasc;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("tipidocdettfasc")
public class GpxTipidocdettfascRest extends CdtCrudRest<
	GpxBLGDocumentale,
	GpxDTOTipidocdettfasc,
	GpxDACTipidocdettfasc,
	GpxTipidocdettfascMapper,
	GpxTipidocdettfascConnector
> {

	/**
	 * Shared across instances, and it stays null until getConnector runs.
	 */
	private static GpxTipidocdettfascConnector connector;

	@Override
	public GpxTipidocdettfascConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxTipidocdettfascConnector(
				GpxBLGDocumentale.class,
				GpxDTOTipidocdettfasc.class,
				GpxDACTipidocdettfasc.class,
				GpxTipidocdettfascMapper.class
			);
		}
		return connector;
	}
    
    @GET
	@Path("leggiTipidocdettfasc/{c}")
	public GpxDTOTipidocdettfasc [] leggiTipidocdettfasc (@PathParam("c") Long c) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiTipidocdettfasc (session, c);
	}
	
	@POST
	@Path("salvaTipidocdettfasc/")
	public GpxDTOTipidocdet salvaTipidocdettfasc (GpxDTOTipidocdettfasc[] lista) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaTipidocdettfasc (session, lista);
	}
    
}
