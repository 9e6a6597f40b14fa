/*
 * Serves the "modello69ade" path with one GET that returns the Modello 69 AdE data for a contract
 * id. The endpoint takes the user session and obtains a CttBLG bean through CdtBeanBuilder. It
 * passes both, with the id, to a CttModello69AdEConnector held in a static field and created on
 * first use. A SagaException raised there is converted by MsgExceptionHandler into the exception
 * that is thrown.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttModello69AdEConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOModello69AdE;
import it.normenix.suite.contratti.pri.mapper.CttModello69AdEMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACModelli69AdE;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("modello69ade")
public class CttModello69AdeRest extends
        CdtCrudRest<CttBLG, CttDTOModello69AdE, CttDACModelli69AdE, CttModello69AdEMapper, CttModello69AdEConnector> {

    /**
     * One connector is shared across all instances of the resource, since the field is static; it
     * stays null until getConnector runs.
     */
    private static CttModello69AdEConnector connector;

    /* (non-Javadoc)
     * @see it.normenix.suite.cdt.lib.rest.CdtCrudRest#getConnector()
     */
    @Override
    public CttModello69AdEConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new CttModello69AdEConnector(CttBLG.class, CttDTOModello69AdE.class, CttDACModelli69AdE.class,
                    CttModello69AdEMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getModello69AdEByIdContratto/{pkidContratto}")
    @Produces(MediaType.APPLICATION_JSON)
    public CttDTOModello69AdE getModello69AdEByIdContratto(@PathParam("pkidContratto") Long pkidContratto) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        
        try {
            // The result of getBlg is cast to CttBLG. The lookup sits in the try together with the
            // connector call, so a SagaException from either one goes through
            // MsgExceptionHandler.handle and leaves as the exception it returns.
            CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
            return getConnector().getModello69AdEByIdContratto(session, cttBLG, pkidContratto);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

}
