/*
 * Serves procedures for choosing contractors under "ProcedureSceltaContraenti": a POST list search
 * filtered by a DTO, a POST save, and a GET that fills the ANAC combo. All three go through one
 * CttProcedureSceltaContraentiConnector, stored in a static field and created on first use. The
 * save obtains a CttBLG bean from CdtBeanBuilder and passes it with the user session. Both save
 * and the combo load route a SagaException through MsgExceptionHandler, while the list search
 * passes no session at all.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttProcedureSceltaContraentiConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOProcedureSceltaContraenti;
import it.normenix.suite.contratti.pri.mapper.CttProcedureSceltaContraentiMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACProcedureSceltaContraenti;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("ProcedureSceltaContraenti")
public class CttProcedureSceltaContraentiRest
        extends CdtCrudRest<CttBLG, CttDTOProcedureSceltaContraenti, CttDACProcedureSceltaContraenti, CttProcedureSceltaContraentiMapper, CttProcedureSceltaContraentiConnector> {

    /**
     * Static and lazily set, so all instances of the resource share the connector built at the
     * first getConnector call.
     */
    private static CttProcedureSceltaContraentiConnector connector;

    @Override
    public CttProcedureSceltaContraentiConnector getConnector() throws WebException {

        if (connector == null) {
            connector = new CttProcedureSceltaContraentiConnector(CttBLG.class, CttDTOProcedureSceltaContraenti.class,
                    CttDACProcedureSceltaContraenti.class, CttProcedureSceltaContraentiMapper.class);
        }
        return connector;
    }

    @POST
    @Path("getListProcedureSceltaContraenti")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<CttDTOProcedureSceltaContraenti> getListProcedureSceltaContraenti(
            final CttDTOProcedureSceltaContraenti params) throws WebException {

        // The filter DTO is the JSON body; getList takes only it, with no user session.
        return this.getConnector().getList(params);
    }

    @POST
    @Path("salva")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CttDTOProcedureSceltaContraenti salva(final CttDTOProcedureSceltaContraenti intervento)
            throws WebException, RemoteException {

        // Both start null and are assigned only inside the try. If the try throws, the handler's
        // exception leaves before result is ever read.
        CttBLG blg = null;
        CttDTOProcedureSceltaContraenti result = null;

        try {
            blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
            // The session is fetched inline here. getBlg and salva share the same try, so a
            // SagaException from either is handled the same way.
            result = this.getConnector().salva(SessionProvider.getUserSession(), intervento, blg);
        } catch (final SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return result;

    }

    /**
     * Metodo per il caricamento dati della combo delle procedure di scelta contraenti ANAC
     * 
     * @return
     * @throws WebException
     * @throws RemoteException
     */
    @GET
    @Path("loadCmbSceltaContraentiANAC")
    @Produces({ MediaType.APPLICATION_JSON })
    public List<CdtDTOPkLite> loadCmbSceltaContraentiANAC() throws WebException, RemoteException {

        try {
            // A SagaException from the combo load is converted by MsgExceptionHandler.handle into
            // the exception thrown to the caller.
            return this.getConnector().loadCmbSceltaContraentiANAC();
        } catch (final SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

}
