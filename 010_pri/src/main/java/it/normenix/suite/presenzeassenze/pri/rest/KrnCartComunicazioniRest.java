/*
 * Reads and saves the comunicazioni of a KrnDTOCartellino through the "cartComunicazioni" path,
 * using the generic CRUD base bound to the cartellino business, DTO, data-access and mapper types.
 * Both endpoints fetch the user session and delegate to one shared KrnCartComunicazioniConnector.
 * Both work on a whole KrnDTOCartellino: the GET returns one for an id, and the POST takes one as
 * its body and returns whatever the connector produces.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnCartComunicazioniConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCartellinoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cartComunicazioni")
public class KrnCartComunicazioniRest extends CdtCrudRest<KrnBLGCartellino, KrnDTOCartellino, KrnDACCartellino, KrnCartellinoMapper, KrnCartComunicazioniConnector> {

	private static KrnCartComunicazioniConnector connector;
	@Override
	public KrnCartComunicazioniConnector getConnector() throws WebException {
		if (connector == null) {
			// Created from the four base-class types on the first call; afterwards the same
			// connector serves every request.
			connector = new KrnCartComunicazioniConnector(KrnBLGCartellino.class, KrnDTOCartellino.class,
					KrnDACCartellino.class, KrnCartellinoMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path("saveComunicazioni/")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOCartellino saveComunicazioni(KrnDTOCartellino cartellino) throws WebException{
		// The posted cartellino goes to the connector together with the session, and the
		// connector's returned DTO is sent back rather than the input.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveComunicazioni(session,cartellino);
	}
	
	@GET
	@Path("getComunicazioni/{idCartellino}")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOCartellino getComunicazioni(@PathParam("idCartellino") Long idCartellino) throws WebException{
		// idCartellino from the path selects the cartellino whose comunicazioni are loaded.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getComunicazioni(session, idCartellino);
	}

}
