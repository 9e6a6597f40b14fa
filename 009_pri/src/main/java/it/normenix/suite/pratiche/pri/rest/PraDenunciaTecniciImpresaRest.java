/*
 * Serves the denunciaTecniciImpresa REST resource on top of CdtCrudRest, typed with ApeBLG,
 * ApeDTOTecstr, ApeDACTecstr and ApeTecstrMapper, and adds three JSON endpoints. Each endpoint
 * gets the shared connector through getConnector and returns its result unchanged, so the only
 * work done at this layer is binding the request parameters.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraDenunciaTecniciImpresaConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTecstr;
import it.normenix.suite.pratiche.pri.dto.PraDTOAnagraficaLite;
import it.normenix.suite.pratiche.pri.mapper.ApeTecstrMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTecstr;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("denunciaTecniciImpresa")
public class PraDenunciaTecniciImpresaRest extends CdtCrudRest<ApeBLG, ApeDTOTecstr, ApeDACTecstr, ApeTecstrMapper, PraDenunciaTecniciImpresaConnector> {

    /**
     * Static field, so one connector serves every request and every instance of this resource; it
     * is null until getConnector first runs.
     */
    private static PraDenunciaTecniciImpresaConnector connector;

    @Override
    public PraDenunciaTecniciImpresaConnector getConnector() throws WebException {
        // Built on first use from the four class tokens that match the superclass type parameters;
        // later calls return the same object.
        if (connector == null) connector = new PraDenunciaTecniciImpresaConnector(ApeBLG.class, ApeDTOTecstr.class, ApeDACTecstr.class, ApeTecstrMapper.class);
        return connector;
    }

    @GET
    @Path("getListaDenunceTecniciImpresa/{idDenstr}")
    @Produces("application/json")
    @Consumes("application/json")
    public List<ApeDTOTecstr> getListaDenunceTecniciImpresa(@PathParam("idDenstr") Long idDenstr) throws WebException {
        // GET .../getListaDenunceTecniciImpresa/42 passes 42 as idDenstr; the JAX-RS runtime
        // rejects a non-numeric segment before this method runs.
        return this.getConnector().getListaDenunceTecniciImpresa(idDenstr);
    }

    @POST
    @Path("getAn1Info")
    @Produces("application/json")
    @Consumes("application/json")
    public PraDTOAnagraficaLite readAn1Info(ApeDTOTecstr tecstr) throws WebException {
        // Exposed at getAn1Info although the Java method is readAn1Info; the whole ApeDTOTecstr
        // body is handed to the connector.
        return this.getConnector().getAn1Info(tecstr);
    }

    @POST
    @Path("getCbeTabellati")
    @Produces("application/json")
    @Consumes("application/json")
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        return this.getConnector().getCbeTabellati(params);
    }
}
