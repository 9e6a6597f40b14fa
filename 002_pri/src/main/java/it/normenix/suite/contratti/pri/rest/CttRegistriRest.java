/*
 * Serves registers under "Registri": a GET that checks the annual flag of a register, a POST list
 * search filtered by a DTO, and a POST save. All three go through a CttRegistriConnector that
 * getConnector creates once and keeps in a static field. The save first obtains a CttBLG bean from
 * CdtBeanBuilder, converting any SagaException there through MsgExceptionHandler. It then passes
 * the bean, with the user session, to the connector.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttRegistriConnector;
import it.normenix.suite.contratti.pri.dto.CttDTORegistri;
import it.normenix.suite.contratti.pri.mapper.CttRegistriMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACRegistri;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("Registri")
public class CttRegistriRest extends CdtCrudRest<CttBLG, CttDTORegistri, CttDACRegistri, CttRegistriMapper, CttRegistriConnector> {

    /**
     * Static, so the connector built on the first call serves every later request.
     */
    private static CttRegistriConnector connector;

    @Override
    public CttRegistriConnector getConnector() throws WebException {

        if (connector == null) {
            connector = new CttRegistriConnector(CttBLG.class, CttDTORegistri.class, CttDACRegistri.class,
                    CttRegistriMapper.class);
        }
        return connector;
    }

    @GET
    @Path("verificaFlgAnnuale/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public int verificaFlgAnnuale(@PathParam("pkid") final Long idRegistro) throws WebException {

        // The path's pkid is bound to idRegistro, and the int from chkAnnuale is returned
        // unchanged as the response.
        return this.getConnector().chkAnnuale(SessionProvider.getUserSession(), idRegistro);

    }

    @POST
    @Path("getListRegistri")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<CttDTORegistri> getListRegistri(final CttDTORegistri params) throws WebException {

        // getList receives only the filter DTO and no session.
        return this.getConnector().getList(params);
    }

    @POST
    @Path("salva")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CttDTORegistri salva(final CttDTORegistri intervento) throws WebException, SagaException, RemoteException {

        CttBLG blg = null;
        CttDTORegistri result = null;

        try {
            blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
        } catch (final SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

        // Only the bean lookup sits in the try. This call runs outside it, so anything it throws
        // leaves the method as declared instead of passing through MsgExceptionHandler.
        result = this.getConnector().salva(SessionProvider.getUserSession(), intervento, blg);

        return result;

    }

}
