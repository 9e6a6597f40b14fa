/*
 * Serves the esiti REST resource on top of CdtCrudRest, typed with PraBLG, PraDTOEsiti,
 * PraDACEsiti and PraEsitiMapper, with one filtered list endpoint and one lookup-table endpoint.
 * Both reach the connector through getConnector, which creates it once and keeps it in a static
 * field.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.pratiche.pri.connector.PraEsitiConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsiti;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsitiDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraEsitiMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACEsiti;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * NOTA BENE: viene restituito sempre lo stesso connector (senza istanziare n connettori) quindi se si necessita di
 * aggiungere metodi pubblici ricordarsi di non realizzare metodi non utilizzati dal client
 */
@Path("esiti")
public class PraEsitiRest extends CdtCrudRest<PraBLG, PraDTOEsiti, PraDACEsiti, PraEsitiMapper, PraEsitiConnector> {

   private static PraEsitiConnector connector;

    @Override
    public PraEsitiConnector getConnector() throws WebException {
        // The class tokens must match the superclass type parameters; here they are PraBLG and
        // PraDACEsiti, not the ApeBLG used by most other resources in this package.
        if (connector == null) connector = new PraEsitiConnector(PraBLG.class, PraDTOEsiti.class, PraDACEsiti.class, PraEsitiMapper.class);
        return connector;
    }

    @POST
    @Path("listaEsiti")
    @Produces("application/json")
    @Consumes("application/json")
    public List<PraDTOEsiti> listaEsiti(PraDTOEsitiDatasourceParams dto) throws WebException {
        // The filter criteria travel in the POST body as PraDTOEsitiDatasourceParams and are
        // passed on unchanged.
        return this.getConnector().listaEsiti(dto);
    }

    @GET
    @Path("getCbeTabellati")
    @Produces("application/json")
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati() throws WebException {
        // Takes no input, so it is a GET with no @Consumes, unlike the POST getCbeTabellati of
        // denunciaTecniciImpresa, which needs a PraDTOTabcodTabellati body.
        return this.getConnector().getCbeTabellati();
    }
}
