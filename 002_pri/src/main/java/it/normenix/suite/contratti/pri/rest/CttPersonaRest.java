/*
 * Serves person-registry operations under "persona". One POST converts input data into an accesso
 * and returns its Long result; two others read personal data or the residence contact for an
 * idAnagUnica. Each POST fetches the user session and calls the matching method of one
 * CttPersonaConnector, which getConnector builds without arguments on first use and stores in a
 * static field.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttPersonaConnector;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOAccessoConversionCustom;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOAnagraficaPersonaCustom;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("persona")
public class CttPersonaRest extends CdtAbstractRest {

    private static CttPersonaConnector connector;

    /**
     * The connector takes no entity, mapper or DAC classes, since this class extends
     * CdtAbstractRest instead of the generic CdtCrudRest.
     */
    public CttPersonaConnector getConnector() throws WebException {

        if (connector == null) {
            connector = new CttPersonaConnector();
        }
        return connector;
    }

    @POST
    @Path("convertToAccesso")
    @Produces(MediaType.APPLICATION_JSON)
    public Long convertToAccesso(CttDTOAccessoConversionCustom inputData) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().convertToAccesso(session, inputData);
    }

    @POST
    @Path("getAnagraficaPersonaData")
    @Produces(MediaType.APPLICATION_JSON)
    public CttDTOAnagraficaPersonaCustom getAnagraficaPersonaData(Long idAnagUnica) throws WebException {

        // idAnagUnica arrives as the POST body, not as a path segment, so clients send the bare
        // number as JSON.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getAnagraficaPersonaData(session, idAnagUnica);
    }

    @POST
    @Path("readRecapitoResidenza")
    @Produces(MediaType.APPLICATION_JSON)
    public CttDTOAnagraficaPersonaCustom readRecapitoResidenza(Long idAnagUnica) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().readRecapitoResidenza(session, idAnagUnica);
    }

}
