/*
 * Serves the inherited CRUD operations under "mttipo" and adds endpoints that return GpxDTOMttipo
 * and GpxDTOMtfascextipo data, plus salva and elimina calls taking a posted GpxDTOMttipoExtended
 * or an id. Each endpoint reads the session and delegates to one static GpxMttipoConnector created
 * on first use. None of them fetches a bean or catches exceptions, so connector failures propagate
 * unchanged. No endpoint declares @Produces, so the runtime chooses the media types.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxMttipoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtfascextipo;
import it.normenix.suite.personale.pri.dto.GpxDTOMttipo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMttipoExtended;
import it.normenix.suite.personale.pri.mapper.GpxMttipoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACMttipo;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path(value = "mttipo")
public class GpxMttipoRest extends CdtCrudRest<GpxBLGMissioniTrasferte, GpxDTOMttipo, GpxDACMttipo, GpxMttipoMapper, GpxMttipoConnector> {

    private static GpxMttipoConnector connector;

    @Override
    public GpxMttipoConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxMttipoConnector(GpxBLGMissioniTrasferte.class, GpxDTOMttipo.class, GpxDACMttipo.class, GpxMttipoMapper.class);
        }
        return connector;
    }

    /**
     * Both path values go to the connector unchanged; codiceTipo is plain text, so the connector
     * decides which forms are valid.
     */
    @GET
    @Path(value = "getListMtfascepertipo/{gpxDTOMttipoPkid}/{codiceTipo}")
    public List<GpxDTOMtfascextipo> getListMtfascepertipo(
            @PathParam(value = "gpxDTOMttipoPkid") Long gpxDTOMttipoPkid,
            @PathParam(value = "codiceTipo") String codiceTipo) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getListMtfascepertipo(session, gpxDTOMttipoPkid, codiceTipo);
    }

    @GET
    @Path(value = "getAll")
    public List<GpxDTOMttipo> getAll() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getAll(session);
    }

    /**
     * Returns every GpxDTOMttipo the connector associates with the given enteazPkid;
     * getTipoDefaultByEnte below takes the same key but yields a single record.
     */
    @GET
    @Path("getTipiByEnte/{enteazPkid}")
    public List<GpxDTOMttipo> getTipiByEnte(@PathParam(value = "enteazPkid") Long enteazPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getTipiByEnte(session, enteazPkid);
    }

    @GET
    @Path("getTipoDefaultByEnte/{enteazPkid}")
    public GpxDTOMttipo getTipoDefaultByEnte(@PathParam(value = "enteazPkid") Long enteazPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getTipoDefaultByEnte(session, enteazPkid);
    }

    /**
     * Accepts a GpxDTOMttipoExtended from the request body but answers with a GpxDTOMttipo
     * produced by the connector.
     */
    @POST
    @Path("salva")
    public GpxDTOMttipo salva(GpxDTOMttipoExtended dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().salva(session, dto);
    }

    /**
     * Mapped to GET; the connector supplies the CdtDTOOptional<Boolean> result, and this method
     * relays it as is.
     */
    @GET
    @Path("elimina/{mttipoPkid}")
    public CdtDTOOptional<Boolean> elimina(@PathParam(value = "mttipoPkid") Long mttipoPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().elimina(session, mttipoPkid);
    }

}
