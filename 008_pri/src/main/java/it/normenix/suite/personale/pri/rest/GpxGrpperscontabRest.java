/*
 * Adds read-only GET queries over grpperscontab records to the inherited CRUD endpoints. They
 * return a list filtered by entity alone, lists further filtered by codCdc, by desCdc or by both,
 * and an array of records for an entity. All handlers except listaPerEnte read the user session
 * and pass it, with the path values, to the static connector. listaPerEnte calls the connector
 * with the entity id only.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGrpperscontabConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpperscontab;
import it.normenix.suite.personale.pri.mapper.GpxGrpperscontabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("grpperscontab")
public class GpxGrpperscontabRest extends CdtCrudRest<GpxBLGContabilizza, GpxDTOGrpperscontab, GpxDACGrpperscontab, GpxGrpperscontabMapper, GpxGrpperscontabConnector> {

    /**
     * Static, so one connector, built on the first getConnector call from the four type tokens,
     * serves every instance of this resource.
     */
    private static GpxGrpperscontabConnector connector;

    @Override
    public GpxGrpperscontabConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxGrpperscontabConnector(GpxBLGContabilizza.class, GpxDTOGrpperscontab.class, GpxDACGrpperscontab.class, GpxGrpperscontabMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getListEnteFiltered/{enteazId}")
    public List<GpxDTOGrpperscontab> getListEnteFiltered(@PathParam("enteazId") Long enteazId) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getListEnteFiltered(session, enteazId);
    }

    @GET
    @Path("getList/{enteazId}/{codCdc}/{desCdc}")
    public List<GpxDTOGrpperscontab> getList(@PathParam("enteazId") Long enteazId,
                                             @PathParam("codCdc") String codCdc,
                                             @PathParam("desCdc") String desCdc) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getList(session, enteazId, codCdc, desCdc);
    }

    @GET
    @Path("getListCodFiltered/{enteazId}/{codCdc}")
    public List<GpxDTOGrpperscontab> getListCodFiltered(@PathParam("enteazId") Long enteazId,
                                                        @PathParam("codCdc") String codCdc) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getListCodFiltered(session, enteazId, codCdc);
    }

    @GET
    @Path("getListDesFiltered/{enteazId}/{desCdc}")
    public List<GpxDTOGrpperscontab> getListDesFiltered(@PathParam("enteazId") Long enteazId,
                                                        @PathParam("desCdc") String desCdc) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getListDesFiltered(session, enteazId, desCdc);
    }

    @GET
    @Path("listaPerEnte/{ente}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOGrpperscontab[] getListaPerAnno(@PathParam("ente") Long ente) throws WebException {
        return getConnector().getListaPerEnte(ente);
    }

}
