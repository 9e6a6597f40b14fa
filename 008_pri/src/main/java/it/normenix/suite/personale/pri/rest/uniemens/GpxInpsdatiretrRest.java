/*
 * REST resource at "inpsdatiretr" behind the pay-data screens of a uniemens declaration, built on
 * the generic CRUD base. Most handlers are GET grid loaders keyed by an Inpsdatiretr primary key,
 * some also filtered by a string code from the path, and each returns the list the connector
 * builds. saveAction stores a composite GpxDTOInpsdatiretrTOT in one call, and getInpsdatiretrPart
 * returns a section chosen by a tab index. Every handler reads the user session and delegates to
 * one static connector shared by all requests.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxInpsdatiretrConnector;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrTOT;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsaltreadeb;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdatiretr;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdiffac;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdpfscontr;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsincentivo;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsinfoaggcauco;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsinfoaggdett;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsorecig;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpssett;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsvarretr;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsversrec;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("inpsdatiretr")
public class GpxInpsdatiretrRest extends CdtCrudRest<GpxBLGUniemens, GpxDTOInpsdatiretr,
        GpxDACInpsdatiretr, GpxInpsdatiretrMapper, GpxInpsdatiretrConnector> {

    /**
     * Shared by all requests because it is static; getConnector fills it in on first use.
     */
    private static GpxInpsdatiretrConnector connector;

    @Override
    public GpxInpsdatiretrConnector getConnector() throws WebException {
        // Uses the same business-logic, DTO, DAC and mapper classes that parameterise the CRUD
        // base class.
        if (connector == null) {
            connector = new GpxInpsdatiretrConnector(GpxBLGUniemens.class, GpxDTOInpsdatiretr.class,
                    GpxDACInpsdatiretr.class, GpxInpsdatiretrMapper.class);
        }
        return connector;
    }

    /**
     * Returns GpxDTOInpsversrec rows, the same element type as riempiGrigliaInpsversrec, but it
     * takes no code, so any narrowing of the rows is done by the connector.
     */
    @GET
    @Path("riempiGrigliaAltreACredito/{pkidInpsdatiretr}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInpsversrec> riempiGrigliaAltreACredito(@PathParam("pkidInpsdatiretr") Long pkidInpsdatiretr)
            throws WebException {

        // The session is obtained on each request and passed through, never kept on the resource.
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().riempiGrigliaAltreACredito(session, pkidInpsdatiretr);
    }

    /**
     * Consumes JSON: the whole composite DTO is in the body, while the declaration keys and the
     * edit flag are in the path.
     */
    @POST
    @Path("saveAction/{pkidUniemens}/{pkidInpsden}/{isEdit}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveAction(GpxDTOInpsdatiretrTOT dtoTot,
                                              @PathParam("pkidUniemens") Long pkidUniemens,
                                              @PathParam("pkidInpsden") Long pkidInpsden,
                                              @PathParam("isEdit") Boolean isEdit
    ) throws WebException {
        // isEdit converts through Boolean.valueOf, so "true" in any letter case gives true and any
        // other text gives false, which the connector then receives as the edit flag.
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().saveAction(session, dtoTot, pkidUniemens, pkidInpsden, isEdit);
    }

    /**
     * Declared to return Object, so the JSON shape depends on what the connector chooses for the
     * given indiceTab and flgFrmReduct. A non-numeric indiceTab segment fails Integer conversion,
     * and JAX-RS answers that with 404 before this method runs.
     */
    @GET
    @Path("getInpsdatiretrPart/{pkidInpsdatiretr}/{indiceTab}/{flgFrmReduct}")
    @Produces(MediaType.APPLICATION_JSON)
    public Object getInpsdatiretrPart(@PathParam("pkidInpsdatiretr") Long pkidInpsdatiretr,
                                      @PathParam("indiceTab") Integer indiceTab,
                                      @PathParam("flgFrmReduct") Boolean flgFrmReduct)
            throws WebException {

        // Every path value is passed through unchanged, and the session is read per request.
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().getInpsdatiretrPart(session, pkidInpsdatiretr, indiceTab, flgFrmReduct);
    }

    /**
     * Week-level grid for one Inpsdatiretr record, keyed only by its primary key.
     */
    @GET
    @Path("riempiGrigliaSettimana/{pkidInpsdatiretr}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInpssett> riempiGrigliaSettimana(@PathParam("pkidInpsdatiretr") Long pkidInpsdatiretr)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().riempiGrigliaSettimana(session, pkidInpsdatiretr);
    }

    /**
     * The code is a mandatory path segment: under the default template pattern an empty segment
     * cannot match, so this route always receives a code with at least one character.
     */
    @GET
    @Path("riempiGrigliaInpsversrec/{pkidInpsdatiretr}/{code}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInpsversrec> riempiGrigliaInpsversrec(@PathParam("pkidInpsdatiretr") Long pkidInpsdatiretr,
                                                            @PathParam("code") String code)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().riempiGrigliaInpsversrec(session, pkidInpsdatiretr, code);

    }

    /**
     * Same key-plus-code pattern as riempiGrigliaInpsversrec, returning GpxDTOInpsorecig rows.
     */
    @GET
    @Path("riempiGrigliaInpsorecig/{pkidInpsdatiretr}/{code}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInpsorecig> riempiGrigliaInpsorecig(@PathParam("pkidInpsdatiretr") Long pkidInpsdatiretr,
                                                          @PathParam("code") String code)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().riempiGrigliaInpsorecig(session, pkidInpsdatiretr, code);

    }

    /**
     * Loads the variation rows linked to the given Inpsdatiretr key.
     */
    @GET
    @Path("riempiGrigliaInpsvarretr/{pkidInpsdatiretr}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInpsvarretr> riempiGrigliaInpsvarretr(@PathParam("pkidInpsdatiretr") Long pkidInpsdatiretr)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().riempiGrigliaInpsvarretr(session, pkidInpsdatiretr);
    }

    /**
     * Loads the GpxDTOInpsdiffac rows linked to the given Inpsdatiretr key.
     */
    @GET
    @Path("riempiGrigliaInpdiffac/{pkidInpsdatiretr}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInpsdiffac> riempiGrigliaInpdiffac(@PathParam("pkidInpsdatiretr") Long pkidInpsdatiretr)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().riempiGrigliaInpdiffac(session, pkidInpsdatiretr);
    }

    /**
     * Loads the GpxDTOInpsaltreadeb rows linked to the given Inpsdatiretr key.
     */
    @GET
    @Path("riempiGrigliaInpsaltreadeb/{pkidInpsdatiretr}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInpsaltreadeb> riempiGrigliaInpsaltreadeb(@PathParam("pkidInpsdatiretr") Long pkidInpsdatiretr)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().riempiGrigliaInpsaltreadeb(session, pkidInpsdatiretr);
    }

    /**
     * Loads the incentive rows linked to the given Inpsdatiretr key.
     */
    @GET
    @Path("riempiGrigliaInpsincentivo/{pkidInpsdatiretr}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInpsincentivo> riempiGrigliaInpsincentivo(@PathParam("pkidInpsdatiretr") Long pkidInpsdatiretr)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().riempiGrigliaInpsincentivo(session, pkidInpsdatiretr);
    }

    /**
     * Filtered by the codCasopart path segment in addition to the record key.
     */
    @GET
    @Path("riempiGrigliaInpsdpfscontr/{pkidInpsdatiretr}/{codCasopart}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInpsdpfscontr> riempiGrigliaInpsdpfscontr(@PathParam("pkidInpsdatiretr") Long pkidInpsdatiretr,
                                                                @PathParam("codCasopart") String codCasopart)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().riempiGrigliaInpsdpfscontr(session, pkidInpsdatiretr, codCasopart);
    }

    /**
     * Returns a raw List, so the element type is whatever the connector puts in, and JSON output
     * follows the runtime objects.
     */
    @GET
    @Path("riempiGrigliaInpsdatipartsp/{pkidInpsdatiretr}/{codTiporecoSP}")
    @Produces(MediaType.APPLICATION_JSON)
    public List riempiGrigliaInpsdatipartsp(@PathParam("pkidInpsdatiretr") Long pkidInpsdatiretr,
                                            @PathParam("codTiporecoSP") String codTiporecoSP)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().riempiGrigliaInpsdatipartsp(session, pkidInpsdatiretr, codTiporecoSP);
    }

    /**
     * Loads the GpxDTOInpsinfoaggcauco rows for one Inpsdatiretr key.
     */
    @GET
    @Path("riempiGrigliaInpsinfoaggcauco/{pkidInpsdatiretr}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInpsinfoaggcauco> riempiGrigliaInpsinfoaggcauco(
            @PathParam("pkidInpsdatiretr") Long pkidInpsdatiretr)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().riempiGrigliaInpsinfoaggcauco(session, pkidInpsdatiretr);
    }

    /**
     * Unlike the other grids, the key here is pkidInpsinfoaggcauco rather than pkidInpsdatiretr.
     */
    @GET
    @Path("riempiGrigliaInpsinfoaggdett/{pkidInpsinfoaggcauco}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInpsinfoaggdett> riempiGrigliaInpsinfoaggdett(
            @PathParam("pkidInpsinfoaggcauco") Long pkidInpsinfoaggcauco)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().riempiGrigliaInpsinfoaggdett(session, pkidInpsinfoaggcauco);
    }
}
