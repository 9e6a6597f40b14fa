/*
 * Serves mincontrib rows at path mincontrib: GET endpoints read lists filtered by different mixes
 * of pkidIstituto, pkidSettore, anno and codTipo, one GET lists anno values for an istituto and
 * settore pair, and two POSTs save or delete a list. Every method reads the user session and then
 * delegates to one connector that is built lazily and held statically. This class therefore adds
 * only routing and parameter binding.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxMincontribConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMincontrib;
import it.normenix.suite.personale.pri.mapper.GpxMincontribMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACMincontrib;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("mincontrib")
public class GpxMincontribRest
       extends CdtCrudRest<GpxBLGPersonale, GpxDTOMincontrib, GpxDACMincontrib, GpxMincontribMapper, GpxMincontribConnector> {
    /**
     * Shared by all instances; null until getConnector first builds it.
     */
    private static GpxMincontribConnector connector;

    @Override
    public GpxMincontribConnector getConnector() throws WebException {
        if (connector == null) {
            // Receives class tokens that match the base-class type arguments, apart from the
            // connector itself.
            connector = new GpxMincontribConnector(GpxBLGPersonale.class, GpxDTOMincontrib.class, GpxDACMincontrib.class, GpxMincontribMapper.class);
        }
        return connector;

    }
    
    @GET
    @Path("getListFiltered/{pkidIstituto}/{pkidSettore}/{codTipo}")
    public List<GpxDTOMincontrib> getListFiltered(@PathParam ("pkidIstituto") Long pkidIstituto, @PathParam("pkidSettore") Long pkidSettore, @PathParam("codTipo") String codTipo) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession(); 
        return getConnector().getListFiltered(session, pkidIstituto, pkidSettore, codTipo);
    }
    
    @GET
    @Path("getListIstitutoFiltered/{pkidIstituto}/{codTipo}")
    public List<GpxDTOMincontrib> getListIstitutoFiltered(@PathParam ("pkidIstituto") Long pkidIstituto, @PathParam("codTipo") String codTipo) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession(); 
        return getConnector().getListIstitutoFiltered(session, pkidIstituto, codTipo);
    }
    
    @GET
    @Path("getListSettoreFiltered/{pkidSettore}/{codTipo}")
    public List<GpxDTOMincontrib> getListSettoreFiltered(@PathParam("pkidSettore") Long pkidSettore, @PathParam("codTipo") String codTipo) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession(); 
        return getConnector().getListSettoreFiltered(session, pkidSettore, codTipo);
    }
    
    @GET
    @Path("getList/{codTipo}")
    public List<GpxDTOMincontrib> getList(@PathParam("codTipo") String codTipo) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession(); 
        return getConnector().getList(session, codTipo);
    }
    
    @GET
    @Path("getComboAnno/{pkidIstituto}/{pkidSettore}")
    public List<Long> getComboAnno(@PathParam("pkidIstituto") Long pkidIstituto, @PathParam("pkidSettore") Long pkidSettore) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession(); 
        return getConnector().getComboAnno(session, pkidIstituto, pkidSettore);
    }
    
    @GET
    @Path("getListMinContrib/{pkidIstituto}/{pkidSettore}/{anno}/{codTipo}")
    public List<GpxDTOMincontrib> getListMinContrib(@PathParam ("pkidIstituto") Long pkidIstituto, @PathParam("pkidSettore") Long pkidSettore, @PathParam("anno") Integer anno, @PathParam("codTipo") String codTipo) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession(); 
        return getConnector().getListMinContrib(session, pkidIstituto, pkidSettore, anno, codTipo);
    }
    
    @POST
    @Path("salvaListMincontrib")
    public CdtDTOOptional<Boolean> salvaListMincontrib(List<GpxDTOMincontrib> list) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().salvaListMincontrib(session, list);
    }
    
    @POST
    @Path("eliminaListMincontrib")
    public CdtDTOOptional<Boolean> eliminaListMincontrib(List<GpxDTOMincontrib> list) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().eliminaListMincontrib(session, list);
    }
    
}
