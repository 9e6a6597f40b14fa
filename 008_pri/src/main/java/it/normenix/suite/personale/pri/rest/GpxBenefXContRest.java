/*
 * Exposes two POST endpoints under "BenefXCont" that pass the user session, a selected ente id and
 * request data to GpxBenefXContConnector and return what it gives back. The first sends two flags
 * and one accounting entry, and gets back a list of beneficiary rows. The second sends an array of
 * beneficiary rows and wraps the connector's Boolean. Both use one connector held in a static
 * field, which getGpxBenefXContConnector creates on first use and then shares with every instance.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxBenefXContConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOBenefContab;
import it.normenix.suite.personale.pri.dto.GpxDTOContab;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("BenefXCont")
public class GpxBenefXContRest extends CdtBaseRest{

	/**
	 * Stays null until getGpxBenefXContConnector first runs, then is shared by every instance and
	 * request.
	 */
	private static GpxBenefXContConnector connector;

	public static GpxBenefXContConnector getGpxBenefXContConnector() {

		if (connector == null) {
			connector = new GpxBenefXContConnector();
		}
		return connector;
	}

	/**
	 * Returns null instead of a connector, so the endpoints below use getGpxBenefXContConnector
	 * directly.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	/**
	 * The two boolean path segments and the JSON body with the selected accounting entry go to the
	 * connector unchanged, after the session and the ente id.
	 */
	@POST
	@Path("caricaGrid/{idEnteSelezionato}/{isRadContabSelezionata}/{isRadBenefAssociati}")
	public List<GpxDTOBenefContab> caricaGrid(@PathParam("idEnteSelezionato") Long idEnteSelezionato,
			@PathParam("isRadContabSelezionata") boolean isRadContabSelezionata,
			@PathParam("isRadBenefAssociati")boolean isRadBenefAssociati,
			GpxDTOContab contabSelezionata)
					throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxBenefXContConnector().caricaGrid(session, idEnteSelezionato, isRadContabSelezionata, isRadBenefAssociati, contabSelezionata);

	}
	
	/**
	 * The body is an array of beneficiary rows, and the connector's Boolean goes through
	 * Optional.ofNullable before it is returned.
	 */
	@POST
	@Path("salvaBeneficiari/{idEnteSelezionato}")
	public Optional<Boolean> salvaBeneficiari(@PathParam("idEnteSelezionato") Long idEnteSelezionato, GpxDTOBenefContab[] lstBeneficiari) throws WebException {
		
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return Optional.ofNullable(getGpxBenefXContConnector().salvaBeneficiari(session, idEnteSelezionato, lstBeneficiari));
		
	}

}
