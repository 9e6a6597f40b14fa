/*
 * Exposes the curecoset JAX-RS resource. It offers a grid keyed by pkidEnteaz and a posted DTO, a
 * canSave query on pkidEnteaz and a codSet string, save and delete of a posted GpxDTOCurecoset,
 * and a list of GpxDTOEvrlav. Each method reads the current user session and delegates to a
 * GpxCurecosetConnector, built on first use over GpxBLGTabBase and kept in a static field shared
 * by all instances. canSave, save and delete wrap their Boolean in CdtDTOOptional instead of
 * returning it bare.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCurecosetConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecoset;
import it.normenix.suite.personale.pri.dto.GpxDTOEvrlav;
import it.normenix.suite.personale.pri.mapper.GpxCurecosetMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCurecoset;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("curecoset")
public class GpxCurecosetRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOCurecoset, GpxDACCurecoset, GpxCurecosetMapper, GpxCurecosetConnector> {

    private static GpxCurecosetConnector connector;

    @Override
    public GpxCurecosetConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxCurecosetConnector(
                GpxBLGTabBase.class,
                GpxDTOCurecoset.class,
                GpxDACCurecoset.class,
                GpxCurecosetMapper.class
            );
        }
        return connector;
    }

    /**
     * The connector takes pkidEnteaz before the body dto, the reverse of this method's parameter
     * order, and the result is an array, not a List.
     */
    @POST
    @Path("curecosetList/{pkidEnteaz}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOCurecoset[] getGrid(GpxDTOCurecoset dto, @PathParam("pkidEnteaz") Long pkidEnteaz) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getGrid(session, pkidEnteaz, dto);
    }
    
    /**
     * codSet is bound as a String and passed without conversion, while pkidEnteaz must parse as a
     * Long or JAX-RS answers 404.
     */
    @GET
    @Path("canSave/{pkidEnteaz}/{codSet}")
    public CdtDTOOptional<Boolean> canSave(@PathParam("pkidEnteaz") Long pkidEnteaz, @PathParam("codSet") String codSet) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().canSave(session, pkidEnteaz, codSet);
    }
    
    @POST
    @Path("salvaCurecoset")
    public CdtDTOOptional<Boolean> saveCurecoset(GpxDTOCurecoset dto) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().saveCurecoset(session, dto);
    }
    
    @POST
    @Path("eliminaCurecoset")
    public CdtDTOOptional<Boolean> eliminaCurecoset(GpxDTOCurecoset dto) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().eliminaCurecoset(session, dto);
    }
    
    /**
     * This endpoint takes no request input, so the second argument to getListEvrlav is null on
     * every call.
     */
    @GET
    @Path("evrlavList")
    public List<GpxDTOEvrlav> evrlavList() throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().getListEvrlav(session, null);
    }

}
