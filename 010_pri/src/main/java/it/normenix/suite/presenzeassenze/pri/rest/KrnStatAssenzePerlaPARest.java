/*
 * Serves the absence statistics under the JAX-RS path statAssenze, with a list of giustificativo
 * groups and a filtered result grid. This resource extends no base class. Both endpoints are POST,
 * consume and produce JSON, and can raise SagaException and RemoteException as well as
 * WebException. Each one reads the session from SessionProvider and delegates to one static
 * KrnStatAssenzePerlaPAConnector, which is built lazily.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpgrgiust;
import it.normenix.suite.presenzeassenze.pri.connector.KrnStatAssenzePerlaPAConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStatAssenzePerlaPA;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStatAssenzePerlaPAFilter;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statAssenze")
public class KrnStatAssenzePerlaPARest {

	/**
	 * Static and lazily set, so all requests share one connector instance.
	 */
	private static KrnStatAssenzePerlaPAConnector connector;

	/**
	 * Builds the connector on the first call, then returns that same instance.
	 */
	public KrnStatAssenzePerlaPAConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnStatAssenzePerlaPAConnector();
		}
		return connector;
	}

	/**
	 * Although it is a POST that declares a JSON body, this method takes no parameter, so any body
	 * sent is ignored and only the session is used.
	 */
	@POST
	@Path("giustif")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<GpxDTOTpgrgiust> getGiustif() throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGiustif(session);
	}
	
	/**
	 * The filter is read from the JSON POST body and passed through as it is.
	 */
	@POST
	@Path("grid")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOStatAssenzePerlaPA> getGrid(KrnDTOStatAssenzePerlaPAFilter filter) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session, filter);
	}
}
