/*
 * Serves schedeprogetto with inherited CRUD for ValDTOTipoNotaScheda and a GET tipinotaschedalist
 * endpoint that forwards a scheda id to the connector's getTipiNotaSchede; the connector is
 * created on first use and cached in a static field.
 */
package it.normenix.suite.valutazione.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.valutazione.pri.connector.ValTipoNotaSchedaConnector;
import it.normenix.suite.valutazione.pri.dto.ValDTOTipoNotaScheda;
import it.normenix.suite.valutazione.pri.mapper.ValTipoNotaSchedaMapper;
import it.saga.pubblici.valutazione.dac.ValDACTipoNotaScheda;
import it.saga.pubblici.valutazione.impl.ValBLGSchedeValutazione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("schedeprogetto")
public class ValTipoNotaSchedaRest extends CdtCrudRest<ValBLGSchedeValutazione, ValDTOTipoNotaScheda, ValDACTipoNotaScheda,
        ValTipoNotaSchedaMapper, ValTipoNotaSchedaConnector> {

    private static ValTipoNotaSchedaConnector connector;

    public ValTipoNotaSchedaRest() {
    }

    @Override
    public ValTipoNotaSchedaConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new ValTipoNotaSchedaConnector(ValBLGSchedeValutazione.class, ValDTOTipoNotaScheda.class,
                    ValDACTipoNotaScheda.class, ValTipoNotaSchedaMapper.class);
        }
        return connector;
    }

    @GET
    @Path("tipinotaschedalist")
    public List<ValDTOTipoNotaScheda> getTipiNotaSchede(Long scheda) throws WebException {
        return getConnector().getTipiNotaSchede(scheda);
    }
 }
