/*
 * Serves the grpcedolone resource. Besides the CRUD operations inherited from the generic base, it
 * adds endpoints that list years for an entecontr and grppaga pair, load a grid of rows, fill a
 * combo for a group, save one row and assign groups to a list of rows. Every handler first takes
 * the current user session from SessionProvider, then forwards it with its inputs to one
 * connector. getConnector builds that connector lazily from the business, DTO, data-access and
 * mapper classes that parameterise the base class.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGrpcedoloneConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOElabxgrpelab;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpcedolone;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpelabxced;
import it.normenix.suite.personale.pri.mapper.GpxGrpcedoloneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;
import it.saga.pubblici.personale.impl.GpxBLGCedolone;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("grpcedolone")
public class GpxGrpcedoloneRest extends CdtCrudRest<GpxBLGCedolone, GpxDTOGrpcedolone, GpxDACGrpcedolone, GpxGrpcedoloneMapper, GpxGrpcedoloneConnector> {

    /**
     * Static, so one connector serves every instance; it is null until the first getConnector
     * call.
     */
    private static GpxGrpcedoloneConnector connector;

    @Override
    public GpxGrpcedoloneConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxGrpcedoloneConnector(GpxBLGCedolone.class, GpxDTOGrpcedolone.class, GpxDACGrpcedolone.class, GpxGrpcedoloneMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getAnni/{entecontr}/{grppaga}")
    public List<Long> getAnni(@PathParam("entecontr") Long entecontr,
                              @PathParam("grppaga") Long grppaga) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getAnni(session, entecontr, grppaga);
    }

    @POST
    @Path("caricaGriglia")
    public List<GpxDTOElabxgrpelab> caricaGriglia(GpxDTOGrpcedolone dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Only the pkid values of the nested entecontr and grppaga objects are passed on, together
        // with the year, so the body must carry both nested objects. If either is missing, a
        // NullPointerException is thrown before the connector is reached.
        return getConnector().caricaGriglia(session, dto.getEntecontr().getPkid(), dto.getGrppaga().getPkid(), dto.getQtaAnnoelab());
    }

    @GET
    @Path("loadCombo/{idGrpCed}")
    public List<GpxDTOGrpelabxced> loadCombo(@PathParam("idGrpCed") Long idGrpCed) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().loadCombo(session, idGrpCed);
    }

    @POST
    @Path("salvaRiga")
    public GpxDTOElabxgrpelab salvaRiga(GpxDTOElabxgrpelab dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().salvaRiga(session, dto);
    }

    @POST
    @Path("assegnaGruppi")
    public CdtDTOOptional<Boolean> assegnaGruppi(List<GpxDTOElabxgrpelab> list) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The whole list goes to the connector in a single call, and the outcome comes back
        // wrapped as an optional boolean rather than a bare value.
        return getConnector().assegnaGruppi(session, list);
    }

}
