/*
 * Serves the onurbn REST resource on top of CdtCrudRest, typed with ApeBLG, ApeDTOOnurbn,
 * ApeDACOnurbn and ApeOnurbnMapper, and adds one filtered list endpoint that delegates to a
 * connector created once and kept in a static field.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraOnurbnConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOnurbn;
import it.normenix.suite.pratiche.pri.mapper.ApeOnurbnMapper;
import it.normenix.suite.pratiche.pri.misc.PraContriDatasourceParams;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOnurbn;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * NOTA BENE: viene restituito sempre lo stesso connector (senza istanziare n connettori) quindi se si necessita di
 * aggiungere metodi pubblici ricordarsi di non realizzare metodi non utilizzati dal client
 */
@Path("onurbn")
public class PraOnurbnRest extends CdtCrudRest<ApeBLG, ApeDTOOnurbn, ApeDACOnurbn, ApeOnurbnMapper, PraOnurbnConnector> {

    private static PraOnurbnConnector connector;

    @Override
    public PraOnurbnConnector getConnector() throws WebException {
        // The four class tokens mirror the superclass type parameters; the connector is created
        // only while the field is still null.
        if (connector == null) connector = new PraOnurbnConnector(ApeBLG.class, ApeDTOOnurbn.class, ApeDACOnurbn.class,
                ApeOnurbnMapper.class);
        return connector;
    }

    @POST
    @Path("listaOnurbn")
    @Produces("application/json")
    @Consumes("application/json")
    public List<ApeDTOOnurbn> listaOnurbn(PraContriDatasourceParams params) throws WebException {
        // The PraContriDatasourceParams body is forwarded as is, and the connector's list is
        // serialised as a JSON array.
        return this.getConnector().listaOnurbn(params);
    }

}
