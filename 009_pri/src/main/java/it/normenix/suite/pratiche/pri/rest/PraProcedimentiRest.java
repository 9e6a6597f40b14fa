/*
 * Exposes procedimento records and their lookup lists under the procedimenti path, forwarding
 * every call to one PraProcedimentiConnector. That connector is created on the first getConnector
 * call and then reused through a static field. Single records are read by pkid or by pratica pkid,
 * and searches take a PraDTOProcedimentiDatasourceParams body, with a separate endpoint returning
 * only the count for the same filter. Only getNewCod passes on the current user session, which it
 * reads from SessionProvider at call time. Two application combobox endpoints differ only in the
 * flag they give the connector.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.pratiche.pri.connector.PraProcedimentiConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraProcedimentiSearchReturnValue;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimenti;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("procedimenti")
public class PraProcedimentiRest extends CdtCrudRest<PraBLG, PraDTOProcedimenti, PraDACProcedimenti, PraProcedimentiMapper, PraProcedimentiConnector> {
    /**
     * Shared by all instances of the resource, and null until the first getConnector call fills
     * it.
     */
    private static PraProcedimentiConnector connector;

    public PraProcedimentiRest() {
    }

    /**
     * Builds the connector once from the four class tokens used by CdtCrudRest, then returns that
     * same instance on every later call.
     */
    public PraProcedimentiConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PraProcedimentiConnector(
                PraBLG.class, 
                PraDTOProcedimenti.class, 
                PraDACProcedimenti.class, 
                PraProcedimentiMapper.class
            );
        }
        return connector;
    }

    @GET
    @Produces("application/json")
    @Consumes("application/json")
    @Path("/{pkid}")
    public PraDTOProcedimenti read(@PathParam("pkid") Long pkid) throws WebException {
        // Here pkid is the procedimento's own key.
        return getConnector().readByPkid(pkid);
    }

    @GET
    @Produces("application/json")
    @Consumes("application/json")
    @Path("/pratica/{pkid}")
    public PraDTOProcedimenti readByPraticaPkid(@PathParam("pkid") Long pkid) throws WebException {
        // Uses the same template variable name as read, but the /pratica/ prefix routes here, so
        // the value is handed to readByPraticaPkid.
        return getConnector().readByPraticaPkid(pkid);
    }

    @POST
    @Path("listaProcedimenti")
    @Produces("application/json")
    @Consumes("application/json")
    public PraProcedimentiSearchReturnValue listaProcedimenti(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        // Returns a PraProcedimentiSearchReturnValue wrapper rather than a bare list;
        // listaCountProcedimenti takes the same filter body and returns only an Integer.
        return getConnector().listaProcedimenti(dto);
    }

    @POST
    @Path("listaCountProcedimenti")
    @Produces("application/json")
    @Consumes("application/json")
    public Integer listaCountProcedimenti(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        return getConnector().listaCountProcedimenti(dto);
    }
    
    @POST
    @Path("getCbeApplicazioni")
    @Produces("application/json")
    @Consumes("application/json")
    public PraDTOCtlComboboxDataSourceElement[] getCbeApplicazioni() throws WebException {
        // Passes false; getCbeApplicazioniWithAll is identical except that it passes true. Neither
        // endpoint declares a request body even though both are POST.
        return getConnector().getCbeApplicazioni(false);
    }

    @POST
    @Path("getCbeApplicazioniWithAll")
    @Produces("application/json")
    @Consumes("application/json")
    public PraDTOCtlComboboxDataSourceElement[] getCbeApplicazioniWithAll() throws WebException {
        return getConnector().getCbeApplicazioni(true);
    }

    @POST
    @Path("getCbeStatoDocDefault")
    @Produces("application/json")
    @Consumes("application/json")
    public PraDTOCtlComboboxDataSourceElement[] getCbeStatoDocDefault(PraDTOProcedimenti proc) throws WebException {
        // The whole procedimento DTO from the body is the input for the default combobox.
        return getConnector().getCbeStatoDocDefault(proc);
    }

    @GET
    @Path("getCbeContesto/{appPrefix}")
    @Produces("application/json")
    @Consumes("application/json")
    public PraDTOCtlComboboxDataSourceElement[] getCbeContesto(@PathParam("appPrefix") String appPrefix) throws WebException {
        // appPrefix comes from the path as a String and is forwarded as it is.
        return getConnector().getCbeContesto(appPrefix);
    }

    @POST
    @Path("listaProcedimentiMacrotipoPrimari")
    @Produces("application/json")
    @Consumes("application/json")
    public List<PraDTOProcedimenti> listaProcedimentiMacrotipoPrimari(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        // Uses the same filter type as listaProcedimenti but returns a plain list;
        // listaProcedimentiMacrotipoSecondari differs only in the connector method it calls.
        return getConnector().listaProcedimentiMacrotipoPrimari(dto);
    }

    @POST
    @Path("listaProcedimentiMacrotipoSecondari")
    @Produces("application/json")
    @Consumes("application/json")
    public List<PraDTOProcedimenti> listaProcedimentiMacrotipoSecondari(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        return getConnector().listaProcedimentiMacrotipoSecondari(dto);
    }

    @POST
    @Path("copiaProcedimento")
    @Produces("application/json")
    @Consumes("application/json")
    public boolean copiaProcedimento(CdtDTOOptional<Long[]> idProcedimenti) throws WebException {
        // The ids arrive as a Long array wrapped in CdtDTOOptional, and the boolean the connector
        // returns is the whole response.
        return getConnector().copiaProcedimento(idProcedimenti);
    }

    @GET
    @Path("getNewCod/{appPrefix}")
    @Produces("application/json")
    @Consumes("application/json")
    public Long getNewCod(@PathParam("appPrefix") String appPrefix) throws WebException {
        // The only endpoint in this class that supplies the user session, which it fetches while
        // the request runs and passes together with the path's appPrefix.
        return getConnector().getNewCod(SessionProvider.getUserSession(), appPrefix);
    }

    @GET
    @Path("isProcedimentoEsteso/{appPrefix}")
    @Produces("application/json")
    @Consumes("application/json")
    public boolean isProcedimentoEsteso(@PathParam("appPrefix") String appPrefix) throws WebException {
        // Returns a primitive boolean, so the connector's answer is always sent as true or false.
        return getConnector().isProcedimentoEsteso(appPrefix);
    }
}
