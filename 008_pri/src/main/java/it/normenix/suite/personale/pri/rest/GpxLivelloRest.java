/*
 * Exposes the livello resource. It reads parent levels for a revision, all levels or leaf levels
 * for a contrev, and a single level by id. It also offers UI validation for delete and save, and a
 * bulk save of a list. Each method delegates to one static connector created lazily on the first
 * getConnector call, passing the user session except where noted. JSON media types are declared
 * per method, not on the class.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxLivelloConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOLivello;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.mapper.GpxLivelloMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACLivello;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("livello")
public class GpxLivelloRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOLivello, GpxDACLivello, GpxLivelloMapper, GpxLivelloConnector> {

    /**
     * Static, so every instance shares it; null until getConnector first runs.
     */
    private static GpxLivelloConnector connector;

    @Override
    public GpxLivelloConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxLivelloConnector(GpxBLGTabBase.class, GpxDTOLivello.class, GpxDACLivello.class, GpxLivelloMapper.class);

        }
        return connector;
    }

    @GET
    @Path("livelloPadre/{idRevisione}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOLivello> leggiLivelloPadre(@PathParam("idRevisione") Long idRevisione) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiLivelloPadre(session, idRevisione);
    }

    @GET
    @Path("livelli/{idContrev}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOLivello> leggiLivelli(@PathParam("idContrev") Long idContrev) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiLivelli(session, idContrev);
    }

    @GET
    @Path("livello/{idLivello}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOLivello leggiLivello(@PathParam("idLivello") Long idLivello) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiLivello(session, idLivello);
    }

    @GET
    @Path("foglieLivello/{idContrev}/{codLivello}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOLivello> leggiFoglieLivello(@PathParam("idContrev") Long idContrev, @PathParam("codLivello") Long codLivello) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiFoglieLivello(session, idContrev, codLivello);
    }


    @POST
    @Path("validaDelLivello")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpxDTOServiceResultBean validaUIDeleteLivello(GpxDTOLivello livello) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Returns the same result bean type as validaUISaveLivello, so clients can handle both
        // validations alike.
        return getConnector().validaUIDeleteLivello(session,livello);
    }

    @POST
    @Path("validaSaveLivello")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpxDTOServiceResultBean validaUISaveLivello(GpxDTOLivello livello) throws WebException {
        // Unlike validaUIDeleteLivello, no user session is fetched; the connector validates from
        // the DTO alone.
        return getConnector().validaUISaveLivello(livello);
    }


    @POST
    @Path("savLivello")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Boolean saveLivelloFogliaList(List<GpxDTOLivello> livelloList) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveLivelloList(session,livelloList);
    }
}
