/*
 * A JAX-RS resource under the path "regContab" that serves accounting-registration data. Each
 * endpoint reads the current user session from SessionProvider and passes it, with the request
 * values, to one shared connector. The endpoint returns the connector's result unchanged. The
 * connector is built the first time it is needed and then kept in a static field, so every
 * instance of this resource uses the same one.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxRegContabConnector;
import it.normenix.suite.personale.pri.dto.GpxDTODatiRegContab;
import it.normenix.suite.personale.pri.dto.GpxDTORegContab;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegContabParams;
import it.normenix.suite.personale.pri.mapper.GpxRegContabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACRegcontab;
import it.saga.pubblici.personale.impl.GpxBLGRegContab;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "regContab")
public class GpxRegContabRest extends CdtCrudRest<GpxBLGRegContab, GpxDTORegContab, GpxDACRegcontab, GpxRegContabMapper, GpxRegContabConnector>
{
    /**
     * Static, so one connector serves all instances and requests once it has been created by
     * getConnector.
     */
    private static GpxRegContabConnector connector;

    @Override
    public GpxRegContabConnector getConnector() throws WebException
    {
        // The connector is built only while the field is still null; later calls return the
        // instance already stored.
        if(connector == null)
            connector = new GpxRegContabConnector(GpxBLGRegContab.class, GpxDTORegContab.class, GpxDACRegcontab.class, GpxRegContabMapper.class);
        return connector;
    }

    /**
     * All nine values are required path segments, in this fixed order. JAX-RS turns each Boolean
     * segment into a value through Boolean.valueOf, so any text other than "true" (in any case)
     * becomes false. For example, /datiRegContab/1/5/D01/3/true/no/TRUE/false/T gives chkVox=true,
     * chkTax=false, chkContrib=true and chkOneri=false.
     */
    @GET
    @Path("datiRegContab/{idEnteSelezionato}/{qtaAnno}/{codDipendente}/{gpxDTOGrpperscontabPkid}/{chkVox}/{chkTax}/{chkContrib}/{chkOneri}/{codTipoDip}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTODatiRegContab[] getListaRegContab(@PathParam(value = "idEnteSelezionato") Long idEnteSelezionato
            ,@PathParam(value = "qtaAnno") Integer qtaAnno
            ,@PathParam(value = "codDipendente") String codDipendente
            ,@PathParam(value = "gpxDTOGrpperscontabPkid") Long gpxDTOGrpperscontabPkid
            ,@PathParam(value = "chkVox") Boolean chkVox
            ,@PathParam(value = "chkTax") Boolean chkTax
            ,@PathParam(value = "chkContrib") Boolean chkContrib
            ,@PathParam(value = "chkOneri") Boolean chkOneri
            ,@PathParam(value = "codTipoDip") String codTipoDip) throws WebException
    {
        // The session is read on each request, so the connector always gets the identity of the
        // current caller.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getListaRegContab(session,idEnteSelezionato, qtaAnno, codDipendente
                , gpxDTOGrpperscontabPkid, chkVox, chkTax, chkContrib, chkOneri, codTipoDip);
    }

    /**
     * The POST body is deserialized into GpxDTORegContabParams and passed on with the session; the
     * boolean the connector gives back is returned unchanged.
     */
    @POST
    @Path("copiaRegole")
    @Produces(MediaType.APPLICATION_JSON)
    public boolean copiaRegole(GpxDTORegContabParams param) throws WebException
    {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().copiaRegole(session, param);
    }
}
