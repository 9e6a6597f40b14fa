/*
 * Serves the perml104 resource on top of the generic CdtCrudRest and adds two read endpoints to
 * whatever that base class provides. Both endpoints read the caller's session and delegate to one
 * GpxPermL104Connector held in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPermL104Connector;
import it.normenix.suite.personale.pri.dto.GpxDTOPersl104;
import it.normenix.suite.personale.pri.dto.GpxDTOPersl104dett;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.mapper.GpxPermL104Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACPersl104;
import it.saga.pubblici.personale.impl.GpxBLGPermessi104;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

/**
 * Servizi permessi l. 104
 */
@Path("perml104")

public class GpxPermL104Rest extends CdtCrudRest<GpxBLGPermessi104, GpxDTOPersl104, GpxDACPersl104, GpxPermL104Mapper, GpxPermL104Connector> {

    private static GpxPermL104Connector connector;

    /**
     * {@inheritDoc}
     */
    @Override
    public GpxPermL104Connector getConnector() throws WebException {
        // Built once, on first use, from four class objects given in the same order as the
        // CdtCrudRest type parameters. Later calls reuse that instance.
        if (connector == null) {
            connector = new GpxPermL104Connector(GpxBLGPermessi104.class, GpxDTOPersl104.class, GpxDACPersl104.class, GpxPermL104Mapper.class);
        }
        return connector;
    }

    /**
     * The filter parameters come in the POST body and the matches return as an array.
     */
    @POST
    @Path("leggiPersl104")

    public GpxDTOPersl104[] leggiPersl104(GpxDTOFascliteParams dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiPersl104(session, dto);
    }

    /**
     * skip and take come from the path as Integer and reach the connector unchanged, along with
     * the idPersl104 key.
     */
    @GET
    @Path("caricaPeriodiPerm/{idPersl104}/{skip}/{take}")

    public List<GpxDTOPersl104dett> caricaPeriodiPerm(@PathParam("idPersl104") Long idPersl104, @PathParam("skip") Integer skip, @PathParam("take") Integer take) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaPeriodiPerm(session, idPersl104, skip, take);
    }
}
