/*
 * Exposes a JAX-RS resource under fondipenscat. It inherits its CRUD endpoints from CdtCrudRest,
 * typed to the fondipenscat DTO, DAC and mapper, and adds one GET that lists the records linked to
 * a fondipens id. Each request reads the current user session from SessionProvider and passes it,
 * with the id, to a connector held in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxFondipenscatConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipenscat;
import it.normenix.suite.personale.pri.mapper.GpxFondipenscatMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("fondipenscat")
public class GpxFondipenscatRest extends CdtCrudRest<GpxBLGFondiPens, GpxDTOFondipenscat, GpxDACFondipenscat, GpxFondipenscatMapper, GpxFondipenscatConnector> {
    /**
     * Shared by every instance of this resource, and null until getConnector first runs.
     */
    private static GpxFondipenscatConnector connector;

    @Override
    public GpxFondipenscatConnector getConnector() throws WebException {
        // Built lazily on the first call and reused for every later request. The four class
        // literals tell the connector which business-logic, DTO, DAC and mapper types to use.
        if (GpxFondipenscatRest.connector == null) {
            GpxFondipenscatRest.connector = new GpxFondipenscatConnector(GpxBLGFondiPens.class, GpxDTOFondipenscat.class, GpxDACFondipenscat.class, GpxFondipenscatMapper.class);
        }
        return GpxFondipenscatRest.connector;
    }

    @Path("fondiPensCatXFondipens/{fondipens}")
    @GET
    public GpxDTOFondipenscat[] leggiFondiPensCatXFondipens(@PathParam("fondipens") Integer fondipens) throws WebException {
        GpxDACFondipens gpxDACFondipens = new GpxDACFondipens();
        gpxDACFondipens.setPkid(Long.valueOf(fondipens));
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The Integer from the path goes to the connector as is, together with the session. JAX-RS
        // answers a segment that is not an integer with 404 before this method runs.
        return getConnector().leggiFondiPensCatXFondipens(session, fondipens);
    }
}
