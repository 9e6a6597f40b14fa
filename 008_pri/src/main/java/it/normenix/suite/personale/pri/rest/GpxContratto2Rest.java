/*
 * Offers contract endpoints under contratto2 on top of the CdtCrudRest base class. Each request
 * goes through one static GpxContratto2Connector, which getConnector creates on first use and
 * reuses afterwards. Each endpoint first reads the current user session, then passes it to the
 * connector together with the id from the path and, for saves, the array of contracts from the
 * JSON body.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxContratto2Connector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContrattoCustom;
import it.normenix.suite.personale.pri.mapper.GpxContratto2Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.impl.GpxBLGContratto;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contratto2")
public class GpxContratto2Rest extends CdtCrudRest<GpxBLGContratto, GpxDTOContrattoCustom, GpxDACContratto, GpxContratto2Mapper, GpxContratto2Connector> {

    /**
     * Static, so all requests share one connector; it stays null until the first getConnector
     * call.
     */
    private static GpxContratto2Connector connector = null;

    @Override
    public GpxContratto2Connector getConnector() throws WebException {
        if (GpxContratto2Rest.connector == null) {
            GpxContratto2Rest.connector = new GpxContratto2Connector(GpxBLGContratto.class, GpxDTOContrattoCustom.class, GpxDACContratto.class, GpxContratto2Mapper.class);
        }
        return GpxContratto2Rest.connector;
    }

    @GET
    @Path("leggiContrattiEnteAz/{idEnte}")
    @Produces({MediaType.APPLICATION_JSON})
    public GpxDTOContrattoCustom[] leggiContrattiEnteAz(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().leggiContrattiEnteAz(session, idEnte);
    }

    /**
     * Combines a path id with a JSON array body. A POST to salvaContratti/5 with a two-object
     * array gives idEnte 5 and a two-element params array, and both are handed to the connector in
     * one call.
     */
    @POST
    @Path("salvaContratti/{idEnte}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public boolean salvaContratti(@PathParam("idEnte") Long idEnte, GpxDTOContrattoCustom[] params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().salvaContratti(session, idEnte, params);
    }

    /**
     * The path segment is contrattoWithSettore while the Java method is leggiContrattoWithSettore;
     * clients use the URL, not the method name.
     */
    @GET
    @Path("contrattoWithSettore/{idContratto}")
    @Produces({MediaType.APPLICATION_JSON})
    public GpxDTOContrattoCustom leggiContrattoWithSettore(@PathParam("idContratto") Long idContratto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().leggiContrattoWithSettore(session, idContratto);
    }

}
