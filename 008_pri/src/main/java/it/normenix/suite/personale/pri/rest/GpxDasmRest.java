/*
 * Exposes the dasm JAX-RS resource, whose five POST endpoints each pass the current user session
 * and a posted DTO to a GpxDasmConnector. It extends CdtAbstractRest instead of CdtCrudRest. Its
 * accessor, getDasmConnector, is a plain method rather than an override.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxDasmConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODasmExtract;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODasmParams;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("dasm")
public class GpxDasmRest extends CdtAbstractRest{

    /**
     * An instance field, unlike the static connectors of the sibling resources: each GpxDasmRest
     * object creates its own connector on the first getDasmConnector call.
     */
    private GpxDasmConnector connector;

    public GpxDasmRest() {
    }
    
    public GpxDasmConnector getDasmConnector() throws WebException {
        if (connector == null) {
            connector = new GpxDasmConnector();
        }
        return connector;
    }

    @POST
    @Path("creaDasm")
    public Boolean creaDasm(GpxDTODasmExtract params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getDasmConnector().creaDasm(session, params);
    }

    @POST
    @Path("ricercaDasm")
    public CdtDTOOptional<String> ricercaDasm(GpxDTODasmParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getDasmConnector().ricercaDasm(session, params);
    }

    @POST
    @Path("cancellaDati")
    public Boolean cancellaDati(GpxDTODasmParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getDasmConnector().cancellaDati(session, params);
    }

    /**
     * codStato comes from the path and params from the body; the connector receives them in the
     * opposite order, params then codStato.
     */
    @POST
    @Path("consolida/{codStato}/")
    public Boolean consolida(@PathParam("codStato") String codStato, GpxDTODasmParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getDasmConnector().consolida(session, params, codStato);
    }

    /**
     * Returns the GpxDTODasmParams produced by the connector's esportaFile, not a raw file stream.
     */
    @POST
    @Path("exportDasm")
    public GpxDTODasmParams exportDasm(GpxDTODasmParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getDasmConnector().esportaFile(session, params);
    }

}
