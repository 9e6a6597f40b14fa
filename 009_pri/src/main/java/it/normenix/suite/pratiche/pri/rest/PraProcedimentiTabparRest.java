/*
 * Serves procedure parameter rows under procedimentiTabpar through one
 * PraProcedimentiTabparConnector, which is built lazily and kept static. Most endpoints pass their
 * input straight to the connector. listaProcedimentiTabProcedimento instead turns a procedure pkid
 * into the tabpar filter object and then runs the same list query that listaProcedimentiTabpar
 * uses.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraProcedimentiTabparConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTabpar;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTabparDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiTabparMapper;
import it.saga.library.commonPratiche.dac.Ap1DACProcedimentiTabpar;
import it.saga.pubblici.pratiche.PraBLG;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "procedimentiTabpar")
public class PraProcedimentiTabparRest extends CdtCrudRest<PraBLG, PraDTOProcedimentiTabpar, Ap1DACProcedimentiTabpar, PraProcedimentiTabparMapper, PraProcedimentiTabparConnector> {

    /**
     * Static and shared by every instance; set once by the first getConnector call.
     */
    private static PraProcedimentiTabparConnector connector;
    
    @Override
    public PraProcedimentiTabparConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PraProcedimentiTabparConnector(
                PraBLG.class, 
                PraDTOProcedimentiTabpar.class, 
                Ap1DACProcedimentiTabpar.class, 
                PraProcedimentiTabparMapper.class
            );
        }
        return connector;
    }
    
    @GET
    @Override
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "/{pkid}")
    public PraDTOProcedimentiTabpar read(@PathParam(value = "pkid") Long pkid) throws WebException {
        return getConnector().readByPkid(pkid);
    }
    
    /**
     * Clients reach this method through the path listaProcedimentiTabpar. The Java name does not
     * match that path.
     */
    @POST
    @Path(value = "listaProcedimentiTabpar")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<PraDTOProcedimentiTabpar> listaProcedimentiTab(PraDTOProcedimentiTabparDatasourceParams dto) throws WebException {
        return getConnector().listaProcedimentiTabpar(dto);
    }
    
    @POST
    @Path(value = "listaProcedimentiTabProcedimento")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<PraDTOProcedimentiTabpar> listaProcedimentiTabProcedimento(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        // Converts the lighter procedure datasource params into the parameter type the connector's
        // list query expects. For example, a body with pkid 42 produces a new params object whose
        // procedimento is a CdtDTOPkLite with pkid 42.
        PraDTOProcedimentiTabparDatasourceParams params = new PraDTOProcedimentiTabparDatasourceParams();
        // If the body or its pkid is null, the params reach the connector with no procedimento
        // set. The result then depends on how the connector handles an unfiltered params object.
        if(dto != null && dto.getPkid() != null) {
            CdtDTOPkLite proc = new CdtDTOPkLite();
            proc.setPkid(dto.getPkid());
            params.setProcedimento(proc);
        }
        return getConnector().listaProcedimentiTabpar(params);
    }
    
    /**
     * Returns the Long ids that the connector reports for the posted filter.
     */
    @POST
    @Path(value = "listaIdTabparCaricati")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<Long> listaIdTabparCaricati(PraDTOProcedimentiTabparDatasourceParams dto) throws WebException {
        return getConnector().listaIdTabparCaricati(dto);
    }
    
    /**
     * Uses the same path as the table resource, but here the connector's value comes back as a
     * Double.
     */
    @GET
    @Path(value = "getNewNord/{idProc}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public Double getNewNord(@PathParam(value = "idProc") Long idProc) throws WebException {
        return getConnector().getNewNord(idProc);
    }

}
