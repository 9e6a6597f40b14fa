/*
 * Extends the inherited CRUD endpoints of the grpvox resource with two JSON GETs. One lists grpvox
 * records for a valgrvox id and an entity. The other reports, as an optional boolean, the
 * connector's isThereEnte answer for the session. Both read the user session and forward it to a
 * static connector that is built lazily.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGrpvoxConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpvox;
import it.normenix.suite.personale.pri.mapper.GpxGrpvoxMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACGrpvox;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.impl.GpxBLGGrpvox;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("grpvox")
public class GpxGrpvoxRest extends CdtCrudRest<GpxBLGGrpvox, GpxDTOGrpvox, GpxDACGrpvox, GpxGrpvoxMapper, GpxGrpvoxConnector> {

    private static GpxGrpvoxConnector connector;

    @Override
    public GpxGrpvoxConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxGrpvoxConnector(GpxBLGGrpvox.class, GpxDTOGrpvox.class, GpxDACGrpvox.class, GpxGrpvoxMapper.class);
        }
        return connector;
    }

    @GET
    @Path("grpvoxDiValgrvox/{valgrvox}/{pkidEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOGrpvox[] leggiGrpvoxDiValgrvox(@PathParam("valgrvox") Integer valgrvox,
                                                @PathParam("pkidEnte") Long pkidEnte) throws WebException {
        // The connector takes a data-access object rather than a bare id, so a new GpxDACValgrvox
        // is built here that carries only the key set on the next line.
        GpxDACValgrvox gpxDACValgrvox = new GpxDACValgrvox();
        // The Integer path value is widened to long for the key; for example, 7 becomes 7L.
        gpxDACValgrvox.setPkid(valgrvox.longValue());
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiGrpvoxDiValgrvox(session, gpxDACValgrvox, pkidEnte);
    }

    @GET
    @Path("isThereEnte")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isThereEnte() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().isThereEnte(session);
    }

}
