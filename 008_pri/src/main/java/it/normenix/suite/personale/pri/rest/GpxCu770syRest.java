/*
 * Exposes the cu770sy JAX-RS resource, whose three POST endpoints delegate to one
 * GpxCu770syConnector. That connector is created on first use and kept in a static field shared by
 * all instances. Unlike the sibling resources, none of these methods reads the user session from
 * SessionProvider; each passes only the body dto or the path pkid to the connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCu770syConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770sy;
import it.normenix.suite.personale.pri.mapper.GpxCu770syMapper;
import it.saga.pubblici.personale.dac.GpxDACCu770sy;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cu770sy")
public class GpxCu770syRest extends CdtCrudRest<GpxBLGCUD770, GpxDTOCu770sy, GpxDACCu770sy, GpxCu770syMapper, GpxCu770syConnector> {

    /**
     * Null until the first getConnector call, then reused for the life of the class.
     */
    private static GpxCu770syConnector connector;

    @Override
    public GpxCu770syConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxCu770syConnector(
                    GpxBLGCUD770.class,
                    GpxDTOCu770sy.class,
                    GpxDACCu770sy.class,
                    GpxCu770syMapper.class);
        }
        return connector;
    }

    @POST
    @Path("salva")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOCu770sy salva(GpxDTOCu770sy dto) throws WebException {
        return getConnector().salva(dto);
    }

    /**
     * caricaListe returns a single GpxDTOCu770sy for the pkid, while caricaPannelloSY below
     * returns a list for the same kind of id.
     */
    @POST
    @Path("caricaListe/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOCu770sy caricaListe(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().caricaListe(pkid);
    }

    @POST
    @Path("caricaPannelloSY/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCu770sy> caricaPannelloSY(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().caricaPannelloSY(pkid);
    }
}
