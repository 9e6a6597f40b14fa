/*
 * Exposes a JAX-RS resource under fondipensreg with the CRUD endpoints inherited from CdtCrudRest,
 * typed to the fondipensreg DTO, DAC and mapper. It adds a GET that lists the records tied to one
 * fondipenscat id. The id is wrapped in a fondipenscat DAC and passed, with the caller's session
 * from SessionProvider, to a connector held in a static field and created on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxFondipensregConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipensreg;
import it.normenix.suite.personale.pri.mapper.GpxFondipensregMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACFondipensreg;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("fondipensreg")
public class GpxFondipensregRest extends CdtCrudRest<GpxBLGFondiPens, GpxDTOFondipensreg, GpxDACFondipensreg, GpxFondipensregMapper, GpxFondipensregConnector> {
    /**
     * One connector for all instances and requests, null until getConnector first runs.
     */
    private static GpxFondipensregConnector connector;

    @Override
    public GpxFondipensregConnector getConnector() throws WebException {
        if (GpxFondipensregRest.connector == null) {
            GpxFondipensregRest.connector = new GpxFondipensregConnector(GpxBLGFondiPens.class, GpxDTOFondipensreg.class,
                    GpxDACFondipensreg.class, GpxFondipensregMapper.class);
        }
        return GpxFondipensregRest.connector;
    }

    @Path("fondiPensRegXFondipenscat/{fondipenscat}")
    @GET
    public GpxDTOFondipensreg[] leggiFondiPensRegXFondipenscat(@PathParam("fondipenscat") Integer fondipenscat) throws WebException {
        GpxDACFondipenscat gpxDACFondipenscat = new GpxDACFondipenscat();
        // The connector receives the parent key as a DAC whose pkid is set here, widened from the
        // path's Integer. A request to fondiPensRegXFondipenscat/7 passes a DAC with pkid 7L.
        gpxDACFondipenscat.setPkid(Long.valueOf(fondipenscat));
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiFondiPensRegXFondipenscat(session, gpxDACFondipenscat);
    }
}
