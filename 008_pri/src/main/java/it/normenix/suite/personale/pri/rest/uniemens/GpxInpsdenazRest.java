/*
 * REST resource at "inpsdenaz" built on the generic CRUD base, adding one GET that lists
 * GpxDTOInpsdenaz rows for a uniemens id. Like the other resources here, it reads the user session
 * and delegates to a connector created once and shared through a static field.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxInpsdenazConnector;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdenaz;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdenazMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACInpsdenaz;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("inpsdenaz")
public class GpxInpsdenazRest extends
        CdtCrudRest<GpxBLGUniemens, GpxDTOInpsdenaz, GpxDACInpsdenaz, GpxInpsdenazMapper, GpxInpsdenazConnector> {

    /**
     * Stays null until the first getConnector call, after which all requests reuse it.
     */
    private static GpxInpsdenazConnector connector;

    @Override
    public GpxInpsdenazConnector getConnector() throws WebException {
        // Constructed from the same four classes that parameterise the CRUD base class.
        if (connector == null) {
            connector = new GpxInpsdenazConnector(GpxBLGUniemens.class, GpxDTOInpsdenaz.class, GpxDACInpsdenaz.class,
                    GpxInpsdenazMapper.class);
        }
        return connector;
    }

    @GET
    @Path("leggiDTOInpsdenaz/{idUniemens}")
    public List<GpxDTOInpsdenaz> leggiDTOInpsdenaz(
            @PathParam("idUniemens") Long idUniemens) throws WebException {
        // The session is read per request; idUniemens must be a numeric path segment for JAX-RS to
        // convert it to Long.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiDTOInpsdenaz(session, idUniemens);
    }
}
