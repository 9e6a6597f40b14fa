/*
 * Serves the oncocn REST resource on top of CdtCrudRest, typed with ApeBLG, ApeDTOOncocn,
 * ApeDACOncocn and ApeOncocnMapper, and adds three POST endpoints. Each passes its JSON body to
 * the connector from getConnector, which builds the connector once and caches it in a static
 * field, and returns the connector's result unchanged.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraOncocnConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOncocn;
import it.normenix.suite.pratiche.pri.mapper.ApeOncocnMapper;
import it.normenix.suite.pratiche.pri.misc.PraContriDatasourceParams;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOncocn;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * NOTA BENE: viene restituito sempre lo stesso connector (senza istanziare n connettori) quindi se si necessita di
 * aggiungere metodi pubblici ricordarsi di non realizzare metodi non utilizzati dal client
 */
@Path("oncocn")
public class PraOncocnRest extends CdtCrudRest<ApeBLG, ApeDTOOncocn, ApeDACOncocn, ApeOncocnMapper, PraOncocnConnector> {

    /**
     * Null until the first request; after that, every request uses this same connector.
     */
    private static PraOncocnConnector connector;

    @Override
    public PraOncocnConnector getConnector() throws WebException {
        if (connector == null) connector = new PraOncocnConnector(ApeBLG.class, ApeDTOOncocn.class, ApeDACOncocn.class, ApeOncocnMapper.class);
        return connector;
    }

    @POST
    @Path("listaOncocn")
    @Produces("application/json")
    @Consumes("application/json")
    public List<ApeDTOOncocn> listaOncocn(PraContriDatasourceParams params) throws WebException {
        // Filters with PraContriDatasourceParams, the same parameter type that the onurbn resource
        // uses for its list.
        return this.getConnector().listaOncocn(params);
    }

    @POST
    @Path("getTabellati")
    @Produces("application/json")
    @Consumes("application/json")
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(PraDTOTabcodTabellati params) throws WebException {
        // Tables requested through PraDTOTabcodTabellati come back as a map from a string key to
        // the array of combobox elements for that key.
        return this.getConnector().getTabellati(params);
    }

    /**
     * Marked deprecated, so Java callers get a compiler warning, but the endpoint is still
     * published and served.
     */
    @Deprecated
    @POST
    @Path("initShowColumCCPf")
    @Produces("application/json")
    @Consumes("application/json")
    public CdtDTOOptional<boolean[]> initShowColumCCPf(Long itTarxoner) throws WebException {
        // The body is a bare JSON number bound to itTarxoner; the connector's
        // CdtDTOOptional<boolean[]> is returned without change.
        return this.getConnector().initShowColumCCPf(itTarxoner);
    }
}
