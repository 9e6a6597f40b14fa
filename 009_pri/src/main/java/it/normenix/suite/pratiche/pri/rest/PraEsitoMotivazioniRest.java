/*
 * Serves the esitoMotivazioni REST resource on top of CdtCrudRest, typed with PraBLG,
 * PraDTOEsitoMotivazioni, PraDACEsitoMotivazioni and PraEsitoMotivazioniMapper, and adds a single
 * list endpoint that forwards to a lazily created static connector.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraEsitoMotivazioniConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsitoMotivazioni;
import it.normenix.suite.pratiche.pri.mapper.PraEsitoMotivazioniMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACEsitoMotivazioni;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * NOTA BENE: viene restituito sempre lo stesso connector (senza istanziare n connettori) quindi se si necessita di
 * aggiungere metodi pubblici ricordarsi di non realizzare metodi non utilizzati dal client
 */
@Path("esitoMotivazioni")
public class PraEsitoMotivazioniRest extends CdtCrudRest<PraBLG, PraDTOEsitoMotivazioni, PraDACEsitoMotivazioni, PraEsitoMotivazioniMapper, PraEsitoMotivazioniConnector> {

    /**
     * One instance per class, shared by every request once getConnector has created it.
     */
    private static PraEsitoMotivazioniConnector connector;
    @Override
    public PraEsitoMotivazioniConnector getConnector() throws WebException {
        if(connector == null) connector = new PraEsitoMotivazioniConnector(PraBLG.class, PraDTOEsitoMotivazioni.class, PraDACEsitoMotivazioni.class, PraEsitoMotivazioniMapper.class);
        return connector;
    }

    @POST
    @Path("listaEsitoMotivazioni")
    @Produces("application/json")
    @Consumes("application/json")
    public List<PraDTOEsitoMotivazioni> listaEsitoMotivazioni(CdtDTOOptional<Long> idEsito) throws WebException {
        // The esito id arrives inside the POST body wrapped in CdtDTOOptional instead of as a path
        // segment, and the connector receives it still wrapped; this method neither unwraps it nor
        // checks whether a value is present.
        return this.getConnector().listaEsitoMotivazioni(idEsito);
    }

}
