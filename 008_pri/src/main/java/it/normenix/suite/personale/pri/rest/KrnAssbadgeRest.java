/*
 * Exposes "assbadge" as a CdtCrudRest subclass over KrnBLGAssbadge, handling badge assignments. It
 * lists a person's badges, deletes an assignment by id and saves an assignment. Each endpoint uses
 * the current session and one connector, created lazily and shared through a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAssbadge;
import it.normenix.suite.core.personale.lib.mapper.KrnAssbadgeMapper;
import it.normenix.suite.personale.pri.connector.KrnAssbadgeConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssbadge;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAssbadge;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("assbadge")
public class KrnAssbadgeRest extends CdtCrudRest<KrnBLGAssbadge, KrnDTOAssbadge, KrnDACAssbadge, KrnAssbadgeMapper, KrnAssbadgeConnector>{

    /**
     * Shared by every instance; the first getConnector call builds it and later calls reuse it.
     */
    private static KrnAssbadgeConnector connector;

    @Override
    public KrnAssbadgeConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new KrnAssbadgeConnector(
                    KrnBLGAssbadge.class,
                    KrnDTOAssbadge.class,
                    KrnDACAssbadge.class,
                    KrnAssbadgeMapper.class
            );
        }
        return connector;
    }

    @GET
    @Path(value = "leggiBadge4Pers/{id}")
    public List<KrnDTOAssbadge> leggiBadgeDiPers(@PathParam("id") Long id) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiBadgeDiPers(session, id);
    }

    @GET
    @Path("deleteAssBadge/{pkidBadge}/")
    @Produces("application/json")
    public Boolean deleteAssBadge(@PathParam("pkidBadge") Long pkidBadge) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deleteAssBadge(session, pkidBadge);
    }

    @POST
    @Path("saveAssBadge")
    @Produces("application/json")
    public KrnDTOAssbadge saveAssBadge(KrnDTOAssbadge dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveAssBadge(session, dto);
    }
}
