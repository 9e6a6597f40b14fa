/*
 * Reads and saves GpxDTO770di records under the path 770di. caricaDatiEsistenti lists the records
 * for a pkidCu770 taken from the path. salvaDI saves one record sent as the JSON body and returns
 * the connector's result. Both fetch the user session from SessionProvider before calling the
 * connector, which getConnector creates once and keeps in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.Gpx770diConnector;
import it.normenix.suite.personale.pri.dto.GpxDTO770di;
import it.normenix.suite.personale.pri.mapper.Gpx770diMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDAC770di;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("770di")
public class Gpx770diRest
    extends CdtCrudRest<GpxBLGCUD770,GpxDTO770di,GpxDAC770di,Gpx770diMapper,Gpx770diConnector> {

    /**
     * One connector for the whole class rather than one per request; it is null until the first
     * getConnector call.
     */
    private static Gpx770diConnector connector;

    @Override
    public Gpx770diConnector getConnector() throws WebException {

        if (connector == null) {

            connector = new Gpx770diConnector
                    (GpxBLGCUD770.class,GpxDTO770di.class,GpxDAC770di.class,Gpx770diMapper.class);

        }

        return connector;

    }
    
    /**
     * pkidCu770 is converted from the path segment, so caricaDatiEsistenti/42 passes 42. A segment
     * that is not a number makes JAX-RS answer 404 without calling the method.
     */
    @GET
    @Path("caricaDatiEsistenti/{pkidCu770}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTO770di> caricaDatiEsistenti (@PathParam ("pkidCu770") Long pkidCu770)    throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().caricaDatiEsistenti(session, pkidCu770);

    }
    
    @POST
    @Path("salvaDI")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpxDTO770di salvaDI (GpxDTO770di gpxDTO770di) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().salvaDI(session, gpxDTO770di);
    }
}
