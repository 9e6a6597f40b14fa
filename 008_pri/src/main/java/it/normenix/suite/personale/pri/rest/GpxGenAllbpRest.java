/*
 * Serves the genAllbp resource, which adds to the inherited CdtCrudRest endpoints. It reads
 * months, voci, oneri, dipendenti and their detail rows, and it deletes allegato and voci/oneri
 * data. Every endpoint fetches the user session from SessionProvider and forwards it with its
 * arguments to one shared GpxWrapperAllBilDipConnector, returning the connector's result unchanged
 * as JSON. Apart from the month list, the endpoints take their filters as a POSTed GpxDTObpParams
 * body rather than path values, so one parameter object drives the summary, per-dipendente and
 * detail variants.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxWrapperAllBilDipConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetSoccedbpCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetVoxcedbpCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGenAllBpParamsDelDip;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMese;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSoccedbpCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcedbpCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperAllBilDip;
import it.normenix.suite.personale.pri.dto.custom.GpxDTObpParams;
import it.normenix.suite.personale.pri.mapper.GpxWrapperAllBilDipMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACWrapperAllBilDip;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("genAllbp")
public class GpxGenAllbpRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOWrapperAllBilDip, GpxDACWrapperAllBilDip, GpxWrapperAllBilDipMapper, GpxWrapperAllBilDipConnector> {
    /**
     * Static, so one connector serves all instances; getConnector creates it the first time it is
     * needed.
     */
    private static GpxWrapperAllBilDipConnector connector;

    @Override
    public GpxWrapperAllBilDipConnector getConnector() throws WebException {
        if (GpxGenAllbpRest.connector == null) {
            // The business-logic type is GpxBLGTabBase while the DTO, DAC and mapper are the
            // wrapper types. The connector is built once with these four classes and then reused.
            GpxGenAllbpRest.connector = new GpxWrapperAllBilDipConnector(GpxBLGTabBase.class, GpxDTOWrapperAllBilDip.class,
                    GpxDACWrapperAllBilDip.class, GpxWrapperAllBilDipMapper.class);
        }
        return GpxGenAllbpRest.connector;
    }

    /**
     * Both keys come from the path. JAX-RS answers a non-numeric segment with 404 before the
     * connector is called.
     */
    @GET
    @Path("mesi/{idBilancio}/{idContratto}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOMese> getMesi(@PathParam("idBilancio") Long idBilancio, @PathParam("idContratto") Long idContratto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getMesi(session, idBilancio, idContratto);
    }

    /**
     * This read uses POST so the GpxDTObpParams filter can travel as a JSON body. The list is
     * whatever the connector returns for those params.
     */
    @POST
    @Path("voci")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVoxcedbpCustom> getVoci(GpxDTObpParams voxcedbpParams) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getVoci(session, voxcedbpParams);
    }

    @POST
    @Path("oneri")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOSoccedbpCustom> getOneri(GpxDTObpParams voxcedbpParams) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getOneri(session, voxcedbpParams);
    }

    /**
     * Removal uses the same parameter body as the reads. The Boolean is the connector's outcome,
     * passed back as is.
     */
    @POST
    @Path("allegato")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean deleteAllegato(GpxDTObpParams voxcedbpParams) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deleteAllegato(session, voxcedbpParams);
    }

    /**
     * Returns wrapper DTOs, the same type this resource's CRUD endpoints use, as listed by the
     * connector for the params.
     */
    @POST
    @Path("dipendenti")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOWrapperAllBilDip> getDipendenti(GpxDTObpParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getDipendenti(session, params);
    }

    /**
     * vociDip and oneriDip mirror voci and oneri but call the connector's per-dipendente variants
     * with the same kind of body.
     */
    @POST
    @Path("vociDip")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVoxcedbpCustom> getVociDip(GpxDTObpParams voxcedbpParams) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getVociDip(session, voxcedbpParams);
    }

    @POST
    @Path("oneriDip")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOSoccedbpCustom> getOneriDip(GpxDTObpParams voxcedbpParams) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getOneriDip(session, voxcedbpParams);
    }

    /**
     * vociDett and oneriDett return detail DTOs, a different element type from voci and oneri,
     * built by the connector from the same params.
     */
    @POST
    @Path("vociDett")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTODetVoxcedbpCustom> getVociDett(GpxDTObpParams voxcedbpParams) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getVociDett(session, voxcedbpParams);
    }

    @POST
    @Path("oneriDett")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTODetSoccedbpCustom> getOneriDett(GpxDTObpParams voxcedbpParams) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getOneriDett(session, voxcedbpParams);
    }

    /**
     * Takes a list of deletion parameter objects, so several entries go to the connector in one
     * request. An empty list is passed through unchanged.
     */
    @POST
    @Path("delVociOneri")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean delVociOneri(List<GpxDTOGenAllBpParamsDelDip> params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().delVociOneri(session, params);
    }
}
