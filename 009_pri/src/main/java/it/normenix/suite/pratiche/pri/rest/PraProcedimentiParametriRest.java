/*
 * Serves the parametri of a procedimento as JSON endpoints under the procedimentiParametri path,
 * built on CdtCrudRest. Each endpoint first fetches the current AutCFGUserSession from
 * SessionProvider, then passes it with the request data to a PraProcedimentiParametriConnector
 * that is created once and kept in a static field. Several lookups take their id wrapped in
 * CdtDTOOptional<Long> in a POST body, not as a path segment. One endpoint turns a procedimento
 * filter into the parametri filter type so that it can reuse the general listing call.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraProcedimentiParametriConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiParametri;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiParametriDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiParametriMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimentiParametri;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("procedimentiParametri")
public class PraProcedimentiParametriRest extends CdtCrudRest<PraBLG, PraDTOProcedimentiParametri, PraDACProcedimentiParametri, PraProcedimentiParametriMapper, PraProcedimentiParametriConnector> {
    /**
     * Static, so one connector serves every instance and request; it stays null until getConnector
     * first runs.
     */
    private static PraProcedimentiParametriConnector connector;

    public PraProcedimentiParametriRest() {
    }

    /**
     * Constructs the connector from the four class tokens also given to CdtCrudRest on the first
     * call only, and returns the stored one after that.
     */
    public PraProcedimentiParametriConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PraProcedimentiParametriConnector(
                PraBLG.class, 
                PraDTOProcedimentiParametri.class, 
                PraDACProcedimentiParametri.class, 
                PraProcedimentiParametriMapper.class
            );
        }
        return connector;
    }

    @GET
    @Produces("application/json")
    @Consumes("application/json")
    @Path("/{pkid}")
    public PraDTOProcedimentiParametri read(@PathParam("pkid") Long pkid) throws WebException {
        // The session is fetched on every call rather than stored, because the connector is static
        // and shared by all requests.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().readByPkid(session, pkid);
    }

    @POST
    @Path("listaProcedimentiParametri")
    @Produces("application/json")
    @Consumes("application/json")
    public List<PraDTOProcedimentiParametri> listaProcedimentiParametri(PraDTOProcedimentiParametriDatasourceParams dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Takes the parametri-specific filter type directly;
        // listaProcedimentiParametriProcedimento reaches this same connector method from a
        // procedimento filter.
        return getConnector().listaProcedimentiParametri(session, dto);
    }

    @POST
    @Path("getVersioneDefault")
    @Produces("application/json")
    @Consumes("application/json")
    public CdtDTOOptional<String> getVersioneDefault(CdtDTOOptional<Long> idProcedimento) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getVersioneDefault(session, idProcedimento);
    }

    @POST
    @Path("getVersioneDefaultPkid")
    @Produces("application/json")
    @Consumes("application/json")
    public CdtDTOOptional<Long> getVersioneDefaultPkid(CdtDTOOptional<Long> idProcedimento) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getVersioneDefaultPkid(session, idProcedimento);
    }

    @POST
    @Path("getVersioni")
    @Produces("application/json")
    @Consumes("application/json")
    public List<String> getVersioni(CdtDTOOptional<Long> idProcedimento) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Returns a plain list of Strings for the wrapped procedimento id, rather than a single
        // default.
        return getConnector().getVersioni(session, idProcedimento);
    }

    @POST
    @Path("checkParametroInPratiche")
    @Produces("application/json")
    @Consumes("application/json")
    public CdtDTOOptional<Integer> checkParametroInPratiche(CdtDTOOptional<Long> idParam) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The wrapped idParam is forwarded as it is, and the connector's Integer comes back
        // wrapped in CdtDTOOptional.
        return getConnector().checkParametroInPratiche(session, idParam);
    }

    @POST
    @Path("listaProcedimentiParametriProcedimento")
    @Produces("application/json")
    @Consumes("application/json")
    public List<PraDTOProcedimentiParametri> listaProcedimentiParametriProcedimento(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        // Carries over only the pkid of dto, as a CdtDTOPkLite set as procedimento. A body with
        // pkid 42 yields params whose procedimento has pkid 42. A null body or null pkid yields a
        // fresh params object with no procedimento set, and no other field of dto is copied.
        PraDTOProcedimentiParametriDatasourceParams params = new PraDTOProcedimentiParametriDatasourceParams();
        if (dto!=null && dto.getPkid()!=null){
            CdtDTOPkLite proc = new CdtDTOPkLite();
            proc.setPkid(dto.getPkid());
            params.setProcedimento(proc);
        }

        return getConnector().listaProcedimentiParametri(session, params);
    }
    
    @GET
    @Path("getNewNord/{idProc}")
    @Produces("application/json")
    @Consumes("application/json")
    public Double getNewNord(@PathParam("idProc") Long idProc) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The value the connector returns for this resource is a Double, while the adempi
        // resource's getNewNord returns a Long.
        return getConnector().getNewNord(session, idProc);
    }

    @POST
    @Path("updateCollections")
    @Produces("application/json")
    @Consumes("application/json")
    public boolean updateCollections(List<PraDTOProcedimentiParametri> rows) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        // Sends the whole list and the session to the connector in one call, and returns its
        // boolean as the response.
        return getConnector().updateCollections(session, rows);
    }
}
