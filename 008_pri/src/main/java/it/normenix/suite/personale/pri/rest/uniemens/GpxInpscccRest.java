/*
 * REST resource at "ucol" for the records handled by GpxInpscccConnector, built on the generic
 * CRUD base class. It adds three custom operations to the inherited ones: a list filtered by a
 * uniemens id and a person id, an array of linked age rows keyed by a single record id, and a POST
 * that combines a request-body DTO with the same two ids. Every handler follows the same order:
 * read the user session, obtain the shared connector, and delegate with the session as the first
 * argument.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxInpscccConnector;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsage;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsccc;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpscccMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACInpsccc;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("ucol")
public class GpxInpscccRest extends
        CdtCrudRest<GpxBLGUniemens, GpxDTOInpsccc, GpxDACInpsccc, GpxInpscccMapper, GpxInpscccConnector> {

    /**
     * One connector per class, created on the first getConnector call and shared by all requests,
     * because JAX-RS builds resource instances per request while this field is static.
     */
    private static GpxInpscccConnector connector;

    @Override
    public GpxInpscccConnector getConnector() throws WebException {
        // The connector is built from the same business-logic, DTO, DAC and mapper classes that
        // parameterise the CRUD base class, so inherited and custom operations run through one
        // object.
        if (connector == null) {
            connector = new GpxInpscccConnector(GpxBLGUniemens.class, GpxDTOInpsccc.class, GpxDACInpsccc.class,
                    GpxInpscccMapper.class);
        }
        return connector;
    }

    @GET
    @Path("caricaDatiElenco/{idUniemens}/{idPersona}")
    public List<GpxDTOInpsccc> caricaDatiElenco(
            @PathParam("idUniemens") Long idUniemens,
            @PathParam("idPersona") Long idPersona) throws WebException {
        // Both ids come from the path; the session is read fresh on each call and not cached.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaDatiElenco(session, idUniemens, idPersona);

    }

    /**
     * Returns an array rather than a List; the rows are looked up by the id of one Inpsccc record.
     */
    @GET
    @Path("riempiGridinpsage/{idInpsccc}")
    public GpxDTOInpsage[] riempiGridinpsage(
            @PathParam("idInpsccc") Long idInpsccc) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGridinpsage(session, idInpsccc);

    }

    /**
     * POST because the client sends a GpxDTOInpsccc in the body. The two path ids travel with it
     * to the connector, which produces the returned DTO.
     */
    @POST
    @Path("getInpsccc/{idUniemens}/{idPersona}")
    public GpxDTOInpsccc getInpsccc(GpxDTOInpsccc dto,
            @PathParam("idUniemens") Long idUniemens, @PathParam("idPersona") Long idPersona) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getInpsccc(session, dto, idUniemens, idPersona);

    }

}
