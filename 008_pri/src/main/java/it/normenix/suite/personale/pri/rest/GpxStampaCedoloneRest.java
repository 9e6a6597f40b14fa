/*
 * Exposes the lookups of the cedolone print screen over REST under "stampacedolone". Each endpoint
 * reads the current user session from SessionProvider and passes it, with the request data, to one
 * shared GpxStampaCedoloneConnector, returning the connector's result unchanged. The endpoints
 * share no other state and need no particular call order.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxStampaCedoloneConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCedolone;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("stampacedolone")
public class GpxStampaCedoloneRest extends CdtBaseRest {
    /**
     * The field is static, so once it is created every instance of this resource shares the same
     * connector.
     */
    private static GpxStampaCedoloneConnector connector;

    /**
     * Returns null; no endpoint here uses it, and all of them go through getCedoloneConnector
     * instead.
     */
    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    /**
     * Builds the connector on the first call and returns that same object on every later call;
     * because the method is static it needs no resource instance.
     */
    public static GpxStampaCedoloneConnector getCedoloneConnector() {
        if (connector == null) {
            connector = new GpxStampaCedoloneConnector();
        }
        return connector;
    }

    @POST
    @Path("riempiComboAnno")
    public List<Integer> riempiComboAnno(Long idEnteaz) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getCedoloneConnector().riempiComboAnno(session, idEnteaz);
    }

    @POST
    @Path("riempiComboGrpcedolone")
    public List<CdtDTOPkLite> riempiComboGrpcedolone(GpxDTOStampaCedolone dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getCedoloneConnector().riempiComboGrpcedolone(session, dto);
    }

    @GET
    @Path("caricaDatiStampa/{idEnte}")
    public CdtDTOOptional<Double> caricaDatiStampa(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getCedoloneConnector().caricaDatiStampa(session, idEnte);
    }

    @POST
    @Path("checkNumIstanze")
    public GpxDTOStampaCedolone checkNumIstanze(GpxDTOStampaCedolone dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getCedoloneConnector().checkNumIstanze(session, dto);
    }
}
