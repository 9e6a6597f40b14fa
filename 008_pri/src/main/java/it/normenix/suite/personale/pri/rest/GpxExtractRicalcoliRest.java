/*
 * Serves the extractRicalcoli endpoints on the generic CdtCrudRest base, typed with the business,
 * DTO, data-access and mapper classes for GpxDTOLstrca. getConnector lazily builds one static
 * GpxExtractRicalcoliConnector from those same four class tokens, and every endpoint here
 * delegates to it. Most endpoints pass the current user session first, but the two validation
 * endpoints pass only the request body. Status lookup, validation, row deletion and running via
 * esegui are separate calls, and this class enforces no order between them.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxExtractRicalcoliConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOLstrca;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODateRicercaElab;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLstrcaParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.mapper.GpxLstrcaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACLstrca;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("extractRicalcoli")
public class GpxExtractRicalcoliRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOLstrca, GpxDACLstrca, GpxLstrcaMapper, GpxExtractRicalcoliConnector> {

    /**
     * Shared by all instances of the resource and built on the first getConnector call.
     */
    private static GpxExtractRicalcoliConnector connector;

    @Override
    public GpxExtractRicalcoliConnector getConnector() throws WebException {
	if (connector == null) {
	    // Passes the same four classes used as type arguments of the base class, so the connector
	    // and the resource agree on entity, DTO, data-access and mapper types.
	    connector = new GpxExtractRicalcoliConnector(GpxBLGTabBase.class, GpxDTOLstrca.class, GpxDACLstrca.class,
		    GpxLstrcaMapper.class);
	}

	return connector;
    }

    @POST
    @Path("statoCalcolo")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOLstrca[] getStatoCalcolo(GpxDTOLstrca lstrca) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().getStatoCalcolo(session, lstrca);
    }

    /**
     * Deletion is exposed as a POST with the selected rows described in the body, rather than as
     * an HTTP DELETE.
     */
    @POST
    @Path("righeSelezionate")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean deleteRigheSelezionate(GpxDTOLstrca lstrca) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().deleteRigheSelezionate(session, lstrca);
    }

    /**
     * Takes only the entity id from the path; no request body is read.
     */
    @POST
    @Path("righeConErrore/{idEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean deleteRigheConErrore(@PathParam("idEnte") Long idEnte) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().deleteRigheConErrore(session, idEnte);
    }

    @POST
    @Path("validaUI")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOServiceResultBean validaUI(GpxDTOLstrcaParams lstrcaParam) throws WebException {
	// Goes straight to the connector without reading the session, so validation sees only the
	// submitted parameters. validaUIDelete works the same way.
	return this.getConnector().validaUI(lstrcaParam);
    }

    @POST
    @Path("validaUIDelete")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOServiceResultBean validaUIDelete(GpxDTOLstrca lstrca) throws WebException {
	return this.getConnector().validaUIDelete(lstrca);
    }

    /**
     * The connector's optional String is returned as is.
     */
    @POST
    @Path("esegui")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> runRicalcolo(GpxDTOLstrcaParams lstrcaParam) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().runRicalcolo(session, lstrcaParam);
    }

    /**
     * Both ids arrive from the path as Long. The connector's GpxDTODateRicercaElab for that pair
     * is returned unchanged.
     */
    @GET
    @Path("dateRicerca/{idElabDa}/{idElabA}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTODateRicercaElab dateRicerca(@PathParam("idElabDa") Long idElabDa, @PathParam("idElabA") Long idElabA)
	    throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();

	return this.getConnector().dateRicerca(session, idElabDa, idElabA);
    }
}
