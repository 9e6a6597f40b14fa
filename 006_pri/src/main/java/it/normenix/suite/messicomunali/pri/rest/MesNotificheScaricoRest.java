/*
 * REST resource under "notificheScarico" that exposes read lookups and save operations on
 * notifications. Each endpoint reads the current user session from SessionProvider and hands it,
 * with any path or body values, to one shared MesNotificheScaricoConnector, returning that
 * connector's result unchanged. Endpoints take no position on order among themselves: each is a
 * single stateless delegation. The only state the class holds is the connector kept in a static
 * field and built on first use.
 */
package it.normenix.suite.messicomunali.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.albopretorio.lib.dto.AlbDTOPubblicazioni;
import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.normenix.suite.messicomunali.pri.connector.MesNotificheScaricoConnector;
import it.normenix.suite.messicomunali.pri.dto.MesDTOAnagrafiche;
import it.normenix.suite.messicomunali.pri.dto.MesDTOEsiti;
import it.normenix.suite.messicomunali.pri.dto.MesDTONotifiche;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOConfigWrapper;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTONotificheExtended;
import it.normenix.suite.messicomunali.pri.mapper.MesNotificheMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesDACNotifiche;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("notificheScarico")
public class MesNotificheScaricoRest extends CdtCrudRest<MesBLGNotifiche, MesDTONotifiche, MesDACNotifiche, MesNotificheMapper, MesNotificheScaricoConnector> {

    /**
     * Static, so one connector is shared by every instance of this resource, not per request.
     */
    private static MesNotificheScaricoConnector connector;

    /**
     * Builds the connector from the BLG, DTO, DAC and mapper classes on the first call and returns
     * that same instance afterwards; every endpoint below goes through here instead of reading the
     * field directly.
     */
    @Override
    public MesNotificheScaricoConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new MesNotificheScaricoConnector(MesBLGNotifiche.class, MesDTONotifiche.class, MesDACNotifiche.class, MesNotificheMapper.class);
        }
        return connector;
    }

    /**
     * Takes no input beyond the session, so the returned configuration depends only on who is
     * logged in.
     */
    @GET
    @Path("getMesConfig")
    @Produces(MediaType.APPLICATION_JSON)
    public MesDTOConfigWrapper getMesConfig() throws WebException {
        // The session is fetched per call, not cached, so each request is served for the user
        // making it.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getMesConfig(session);
    }

    @GET
    @Path("getEsitiPositivi")
    @Produces(MediaType.APPLICATION_JSON)
    public List<MesDTOEsiti> getEsitiPositivi() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getEsitiPositivi(session);
    }

    @GET
    @Path("getEsitiNegativi")
    @Produces(MediaType.APPLICATION_JSON)
    public List<MesDTOEsiti> getEsitiNegativi() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getEsitiNegativi(session);
    }

    /**
     * idNotifica arrives as a Long converted from the path segment; a non-numeric segment fails
     * conversion before this method runs.
     */
    @GET
    @Path("getNotificaExtended/{idNotifica}")
    @Produces(MediaType.APPLICATION_JSON)
    public MesDTONotificheExtended getNotificaExtended(@PathParam("idNotifica") Long idNotifica) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getNotificaExtended(session, idNotifica);
    }

    @GET
    @Path("getMessoByAn1")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite getMessoByAn1() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getMessoByAn1(session);
    }

    @GET
    @Path("getEsito/{idEsito}")
    @Produces(MediaType.APPLICATION_JSON)
    public MesDTOEsiti getEsito(@PathParam("idEsito") Long idEsito) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getEsito(session, idEsito);
    }

    @GET
    @Path("getEnte/{idEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public MesDTOAnagrafiche getEnte(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getEnte(session, idEnte);
    }

    @GET
    @Path("getListaLuoghiNotifica")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> getListaLuoghiNotifica() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getListaLuoghiNotifica(session);
    }

    /**
     * Looks up by protocol id rather than by notification id, and returns only the document id as
     * a bare Long.
     */
    @GET
    @Path("getIdDocumento/{idProtocollo}")
    @Produces(MediaType.APPLICATION_JSON)
    public Long getIdDocumento(@PathParam("idProtocollo") Long idProtocollo) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getIdDocumento(session, idProtocollo);
    }

    /**
     * Keyed by notification id; the Boolean from the connector is returned as is, with no default
     * added here.
     */
    @GET
    @Path("isDocPagato/{idNotifica}")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean isDocPagato(@PathParam("idNotifica") Long idNotifica) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().isDocPagato(session, idNotifica);
    }
    
    /**
     * Path segment is used as it stands; clients must call this exact string, whose name differs
     * from the method name.
     */
    @POST
    @Path("deleteDocContabileAndSaveNotificasalva")
    @Produces(MediaType.APPLICATION_JSON)
    public MesDTONotifiche deleteDocContabileAndSaveNotifica(MesDTONotifiche dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deleteDocContabileAndSaveNotifica(session, dto);
    }
    
    @POST
    @Path("salvaProtocolloENotifica")
    @Produces(MediaType.APPLICATION_JSON)
    public MesDTONotifiche salvaProtocolloENotifica(MesDTONotificheExtended dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().salvaProtocolloENotifica(session, dto);
    }
    
    /**
     * primoScarico comes from the path and the notification from the request body; note the
     * connector takes them in the other order (session, dto, primoScarico). Boolean path values
     * convert via Boolean.valueOf, so "/salva/TRUE" gives true while "/salva/yes" or "/salva/1"
     * gives false.
     */
    @POST
    @Path("salva/{primoScarico}")
    @Produces(MediaType.APPLICATION_JSON)
    public MesDTONotifiche salva(@PathParam("primoScarico") Boolean primoScarico, MesDTONotifiche dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().salva(session, dto, primoScarico);
    }
    
    /**
     * A GET that returns an AlbDTOPubblicazioni for the given notification; whether anything is
     * stored is decided inside the connector, not here.
     */
    @GET
    @Path("creaAffissione/{idNotifica}")
    @Produces(MediaType.APPLICATION_JSON)
    public AlbDTOPubblicazioni creaAffissione(@PathParam("idNotifica") Long idNotifica) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().creaAffissione(session, idNotifica);
    }
    
    /**
     * Returns a DocDTODocumenti for the notification id; the method adds nothing beyond passing
     * along the session.
     */
    @GET
    @Path("fillProtocollo/{idNotifica}")
    @Produces(MediaType.APPLICATION_JSON)
    public DocDTODocumenti fillProtocollo(@PathParam("idNotifica") Long idNotifica) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().fillProtocollo(session, idNotifica);
    }
}
