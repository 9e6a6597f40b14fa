package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraOncassConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOncass;
import it.normenix.suite.pratiche.pri.mapper.ApeOncassMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOncass;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import javax.ws.rs.Path;

/**
 * NOTA BENE: viene restituito sempre lo stesso connector (senza istanziare n connettori) quindi se si necessita di
 * aggiungere metodi pubblici ricordarsi di non realizzare metodi non utilizzati dal client
 */
@Path("oncass")
public class PraOncassRest extends CdtCrudRest<ApeBLG, ApeDTOOncass, ApeDACOncass, ApeOncassMapper, PraOncassConnector> {

    /**
     * This field is static and shared by every instance. The class declares no endpoints of its
     * own, so the connector only serves what CdtCrudRest exposes.
     */
    private static PraOncassConnector connector;

    @Override
    public PraOncassConnector getConnector() throws WebException {
        // The connector is built on the first getConnector call and returned unchanged on every
        // later call.
        if (connector == null) connector = new PraOncassConnector(ApeBLG.class, ApeDTOOncass.class, ApeDACOncass.class, ApeOncassMapper.class);
        return connector;
    }

}
