/*
 * Exposes send-method (mezzi invio) data under the mezziinvio path on top of the generic CRUD
 * resource. Each endpoint fetches the current user session from SessionProvider and hands it, with
 * any path value, to one shared connector, returning the connector's result as JSON.
 */
package it.normenix.suite.protocollo.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.protocollo.pri.connector.ProMezziInvioConnector;
import it.normenix.suite.protocollo.pri.dto.ProDTOMezziInvio;
import it.normenix.suite.protocollo.pri.mapper.ProMezziInvioMapper;
import it.saga.pubblici.protocollo.ProBLG;
import it.saga.pubblici.protocollo.ProDACMezziInvio;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("mezziinvio")
public class ProMezziInvioRest extends CdtCrudRest<ProBLG, ProDTOMezziInvio, ProDACMezziInvio, ProMezziInvioMapper, ProMezziInvioConnector> {

    /**
     * Static, so one connector is built on the first getConnector call and then reused by every
     * instance of this resource.
     */
    private static ProMezziInvioConnector connector;

    @Override
    public ProMezziInvioConnector getConnector() throws WebException {
        if (connector == null) {
            // The four class arguments tie the connector to the same business, DTO, data-access
            // and mapper types given to the base class.
            connector = new ProMezziInvioConnector(ProBLG.class, ProDTOMezziInvio.class, ProDACMezziInvio.class, ProMezziInvioMapper.class);
        }
        return connector;
    }
    
    @GET
    @Path("getMezziInvio")
    @Produces(MediaType.APPLICATION_JSON)
    public ProDTOMezziInvio[] getMezziInvio() throws WebException {
        return getConnector().getMezziInvio(SessionProvider.getUserSession());
    }

    /**
     * JAX-RS converts the path segment to the boolean before the call, and it is passed on
     * unchanged together with the session.
     */
    @GET
    @Path("getTipoMittdestComboValues/{isNewMezzoInvio}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> getTipoMittdestComboValues(@PathParam("isNewMezzoInvio") boolean isNewMezzoInvio) throws WebException {
        return getConnector().getTipoMittdestComboValues(SessionProvider.getUserSession(), isNewMezzoInvio);
    }

    @GET
    @Path("getTipiSpedizione")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> getTipiSpedizione() throws WebException {
        return getConnector().getTipiSpedizione(SessionProvider.getUserSession());
    }
}
