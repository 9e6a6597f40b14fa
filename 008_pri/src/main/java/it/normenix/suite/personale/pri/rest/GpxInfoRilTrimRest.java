/*
 * Exposes, under the "infoRilTrim" path, one read and one save of GpxDTOInfoRilTrim data. Both go
 * through a static GpxInfoRilTrimConnector that is built lazily and tied to GpxBLGContabilizza.
 * Each handler fetches the user session and passes it on with its inputs.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxInfoRilTrimConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoRilTrim;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("infoRilTrim")
public class GpxInfoRilTrimRest extends CdtCrudRest<GpxBLGContabilizza
        , GpxDTOInfo, GpxDACInfo, GpxInfoMapper
        , GpxInfoRilTrimConnector> {

    /**
     * Static and shared by all instances; it stays null until the first successful construction.
     */
    private static GpxInfoRilTrimConnector connector;

    @Override
    public GpxInfoRilTrimConnector getConnector() {
        if (GpxInfoRilTrimRest.connector == null) {
            // If the constructor throws, the exception is dropped and the field stays null, so
            // this call returns null and the next call tries again.
            try {
                GpxInfoRilTrimRest.connector = new GpxInfoRilTrimConnector(GpxBLGContabilizza.class, GpxDTOInfo.class, GpxDACInfo.class, GpxInfoMapper.class);
            } catch (Exception ex) {
            }
        }
        return GpxInfoRilTrimRest.connector;
    }

    @GET
    @Path("dati/{idEnte}/{codTpinfo}")
    public GpxDTOInfoRilTrim getDati(@PathParam("idEnte") final Long idEnte, @PathParam("codTpinfo") final String codTpinfo) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        // A null connector from a failed construction makes this call throw NullPointerException
        // rather than WebException.
        return this.getConnector().getDati(session, idEnte, codTpinfo);
    }

    @POST
    @Path("info")
    public GpxDTOInfoRilTrim saveInfo(final GpxDTOInfoRilTrim dtoInfoRilTrim) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().saveInfo(session, dtoInfoRilTrim);
    }

}
