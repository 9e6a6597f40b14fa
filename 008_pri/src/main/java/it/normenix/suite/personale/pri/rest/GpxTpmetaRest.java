/*
 * Exposes JAX-RS endpoints under the tpmeta path, and every handler forwards its call to one
 * GpxTpmetaConnector. That connector lives in a static field and is built on the first
 * getConnector call. Most handlers read the current user session from SessionProvider and pass it
 * as the connector's first argument. getTpMeta and options call the connector without a session.
 * The class extends CdtCrudRest, whose type parameters name the same business, DTO, data-access
 * and mapper classes that are handed to the connector's constructor.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOConfig;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.personale.pri.connector.GpxTpmetaConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTpMetaPadre;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tpmeta")
public class GpxTpmetaRest extends CdtCrudRest<GpxBLGMetaCurr, GpxDTOTpmeta, GpxDACTpmeta, GpxTpmetaMapper, GpxTpmetaConnector> {
    
    /**
     * Static, so every instance of this resource uses one connector; it stays null until
     * getConnector first runs.
     */
    private static GpxTpmetaConnector connector;
    
    /**
     * Lazily creates the shared connector.
     */
    @Override
    public GpxTpmetaConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new GpxTpmetaConnector(GpxBLGMetaCurr.class, GpxDTOTpmeta.class, GpxDACTpmeta.class, GpxTpmetaMapper.class);
        }
        return connector;
    }

    @GET
    @Path("tpMeta/{id}")
    public GpxDTOTpmeta getTpMeta(@PathParam("id") Long id) throws WebException {
        // The cast narrows the result of read to GpxDTOTpmeta. If read returns another type, a
        // ClassCastException is thrown instead of a WebException.
        return (GpxDTOTpmeta) getConnector().read(id);
    }

    @GET
    @Path("retriveConfig/{manageAll}")
    public CdtDTOConfig options(@PathParam("manageAll") Boolean manageAll) throws WebException {
        // JAX-RS turns the path segment into a Boolean with Boolean.valueOf, so any text other
        // than "true" in any letter case becomes false; for example retriveConfig/yes passes
        // false.
        return getConnector().getCdtDTOConfig(manageAll);
    }

    @GET
    @Path("tpMetaForParams/{codTrattvt}/{pkid}")
    public GpxDTOTpMetaPadre getTpmetapadre(@PathParam("codTrattvt") String codTrattvt, @PathParam("pkid") Long pkid) throws WebException {
        // Both the treatment code and pkid come unchanged from the path and go with the session to
        // the connector.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getTpmetapadre(session, codTrattvt, pkid);
    }

    @POST
    @Path("salvatpmeta")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpxDTOTpmeta salvaTpmeta(GpxDTOTpMetaPadre gpxDTOTpMetaPadre) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The request body is the parent DTO GpxDTOTpMetaPadre, while the response is the
        // GpxDTOTpmeta that salvatpmeta returns.
        return getConnector().salvatpmeta(session, gpxDTOTpMetaPadre);
    }

    @GET
    @Path("tpMetaForBoolean")
    public GpxDTOTpmeta[] getTpmetaBoolean() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getTpmetaBoolean(session);
    }

    @GET
    @Path("tpMetaForPkid/{pkid}")
    public GpxDTOMetaval[] getTpmetaByPkid(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Returns metaval rows, as an array, from riempiGridMetaval for the given pkid, not tpmeta
        // records.
        return getConnector().riempiGridMetaval(session, pkid);
    }
    
    @POST
    @Path("tpMetaForId/{pkid}")
    public Boolean deleteTpmetaByPkid(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Deletion is bound to POST rather than DELETE, and the Boolean from deleteTpmeta is
        // returned unchanged.
        return getConnector().deleteTpmeta(session, pkid);
    }

    @POST
    @Path("tpMetaList")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOTpmeta> getGrid(GpxDTOTpmeta gpxDTOTpmeta) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The posted GpxDTOTpmeta is passed whole to the connector's getGrid together with the
        // session.
        return getConnector().getGrid(session, gpxDTOTpmeta);
    }		

}
