/*
 * Exposes the curecocat JAX-RS resource with one grid endpoint. It reads the current user session
 * and passes it, with the posted GpxDTOCurecocat, to a GpxCurecocatConnector. That connector is
 * built on first use over GpxBLGTabBase and kept in a static field shared by every instance.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCurecocatConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecocat;
import it.normenix.suite.personale.pri.mapper.GpxCurecocatMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCurecocat;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("curecocat")
public class GpxCurecocatRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOCurecocat, GpxDACCurecocat, GpxCurecocatMapper, GpxCurecocatConnector> {

    private static GpxCurecocatConnector connector;

    /**
     * Builds the connector only when the static field is still null; later calls from any instance
     * return the same object.
     */
    @Override
    public GpxCurecocatConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxCurecocatConnector(
                GpxBLGTabBase.class,
                GpxDTOCurecocat.class,
                GpxDACCurecocat.class,
                GpxCurecocatMapper.class
            );
        }
        return connector;
    }

    /**
     * The posted GpxDTOCurecocat arrives as the JSON request body and goes to getGrid unchanged,
     * after the session; the path itself takes no parameters.
     */
    @POST
    @Path("curecocatList")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCurecocat> getGrid(GpxDTOCurecocat dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getGrid(session, dto);
    }

}
