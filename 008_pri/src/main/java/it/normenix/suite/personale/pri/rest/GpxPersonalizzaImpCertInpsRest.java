/*
 * Groups lookups and scheduler calls under "personalizzaImpCertInps". Four endpoints read a record
 * by a code or id taken from the path. The other three, named for a PEC scheduler, each return a
 * boolean. Every endpoint obtains the user session and delegates to a connector kept in an
 * instance field and created lazily by getGpxPersonalizzaImpCertInpsConnector; the inherited
 * getConnector is not used. All responses are JSON.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustCustom;
import it.normenix.suite.personale.pri.connector.GpxPersonalizzaImpCertInpsConnector;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("personalizzaImpCertInps")
public class GpxPersonalizzaImpCertInpsRest extends CdtBaseRest {

    /**
     * Not static: a new resource instance starts with no connector and builds one on its first
     * call.
     */
    private GpxPersonalizzaImpCertInpsConnector connector;

    /**
     * Returns null; all seven endpoints go through the accessor below instead.
     */
    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    /**
     * Every endpoint calls this accessor, so none of them touches the field before it is set.
     */
    public GpxPersonalizzaImpCertInpsConnector getGpxPersonalizzaImpCertInpsConnector() {
        if (connector == null) {
            connector = new GpxPersonalizzaImpCertInpsConnector();
        }
        return connector;
    }

    /**
     * leggiGiust looks up by a string code, while leggiGiustif looks up by a numeric id, though
     * both return GpxDTOGiustCustom.
     */
    @GET
    @Path("leggiGiust/{codUlt}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOGiustCustom leggiGiust(@PathParam("codUlt") String codUlt) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxPersonalizzaImpCertInpsConnector().leggiGiust(session, codUlt);
    }

    @GET
    @Path("leggiGiustifMalGen/{codGiustifMalGen}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite leggiGiustifMalGen(@PathParam("codGiustifMalGen") String codGiustifMalGen) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return  getGpxPersonalizzaImpCertInpsConnector().leggiGiustifMalGen(session, codGiustifMalGen);
    }

    @GET
    @Path("leggiGiustif/{pkidGiustif}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOGiustCustom leggiGiustif(@PathParam("pkidGiustif") Long pkidGiustif) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxPersonalizzaImpCertInpsConnector().leggiGiustif(session, pkidGiustif);
    }

    @GET
    @Path("leggiSrcEmailAccountPEC/{codUlt}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite leggiSrcEmailAccountPEC(@PathParam("codUlt") String codUlt) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return  getGpxPersonalizzaImpCertInpsConnector().leggiSrcEmailAccountPEC(session, codUlt);
    }

    /**
     * No input beyond the session; the boolean comes straight from the connector.
     */
    @GET
    @Path("leggiStatusSchedulerPEC")
    @Produces(MediaType.APPLICATION_JSON)
    public boolean leggiStatusSchedulerPEC() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxPersonalizzaImpCertInpsConnector().leggiStatusSchedulerPEC(session);
    }

    /**
     * forceUnregister binds to a primitive boolean, so the path segment is always required and
     * never arrives as null.
     */
    @GET
    @Path("cambiaStatusSchedulerPEC/{forceUnregister}")
    @Produces(MediaType.APPLICATION_JSON)
    public boolean cambiaStatusSchedulerPEC(@PathParam("forceUnregister") boolean forceUnregister) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxPersonalizzaImpCertInpsConnector().cambiaStatusSchedulerPEC(session, forceUnregister);
    }

    /**
     * Takes no parameters; whether anything is changed is decided entirely by the connector, and
     * its boolean is returned unchanged.
     */
    @GET
    @Path("unregisterSchedulerPECIfPossible")
    @Produces(MediaType.APPLICATION_JSON)
    public boolean unregisterSchedulerPECIfPossible() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxPersonalizzaImpCertInpsConnector().unregisterSchedulerPECIfPossible(session);
    }
}
