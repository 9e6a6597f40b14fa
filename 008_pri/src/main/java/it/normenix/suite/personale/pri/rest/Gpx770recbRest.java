/*
 * Handles the 770recb data of a CU 770 identified by pkidCu770. A GET loads the existing
 * GpxDTO770recb, one POST saves a record, and another POST exports one as a RepDTODocument. Each
 * method first fetches the user session from SessionProvider and passes it, with its inputs, to
 * the connector. getConnector builds that connector on first use and keeps it in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.Gpx770recbConnector;
import it.normenix.suite.personale.pri.dto.GpxDTO770recb;
import it.normenix.suite.personale.pri.mapper.Gpx770recbMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDAC770recb;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("770recb")
public class Gpx770recbRest extends
        CdtCrudRest<GpxBLGCUD770, GpxDTO770recb, GpxDAC770recb, Gpx770recbMapper, Gpx770recbConnector> {

    /**
     * Static and filled on the first call, so all instances of this resource share one connector.
     */
    private static Gpx770recbConnector connector;

    @Override
    public Gpx770recbConnector getConnector() throws WebException {

        if (connector == null) {

            connector = new Gpx770recbConnector(GpxBLGCUD770.class, GpxDTO770recb.class, GpxDAC770recb.class,
                    Gpx770recbMapper.class);

        }

        return connector;

    }

    @GET
    @Path("caricaDatiEsistenti/{pkidCu770}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTO770recb caricaDatiEsistenti(@PathParam("pkidCu770") Long pkidCu770) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().caricaDatiEsistenti(session, pkidCu770);

    }

    /**
     * The DTO comes as the JSON body and the pkidCu770 it belongs to comes from the path. For
     * example, POST 770recb/salva/42 saves the body for key 42; both values go to the connector
     * together with the session.
     */
    @POST
    @Path("salva/{pkidCu770}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpxDTO770recb salva(GpxDTO770recb gpxDTO770recb, @PathParam("pkidCu770") Long pkidCu770) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().salva(session, gpxDTO770recb, pkidCu770);
    }

    /**
     * Takes the same body and path key as salva, but returns the RepDTODocument the connector
     * produces instead of the saved DTO.
     */
    @POST
    @Path("esporta/{pkidCu770}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public RepDTODocument esporta(GpxDTO770recb gpxDTO770recb,@PathParam("pkidCu770") Long pkidCu770) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().esporta(session, gpxDTO770recb, pkidCu770);
    }
}
