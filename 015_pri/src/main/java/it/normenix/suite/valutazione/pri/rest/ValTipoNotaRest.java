/*
 * Exposes only the CRUD operations inherited from CdtCrudRest for ValDTOTipoNota under tiponota,
 * adding no endpoints of its own.
 */
package it.normenix.suite.valutazione.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.valutazione.pri.connector.ValTipoNotaConnector;
import it.normenix.suite.valutazione.pri.dto.ValDTOTipoNota;
import it.normenix.suite.valutazione.pri.mapper.ValTipoNotaMapper;
import it.saga.pubblici.valutazione.dac.ValDACTipoNota;
import it.saga.pubblici.valutazione.impl.ValBLG;

import javax.ws.rs.Path;

@Path("tiponota")
public class ValTipoNotaRest extends CdtCrudRest<ValBLG, ValDTOTipoNota, ValDACTipoNota, ValTipoNotaMapper, ValTipoNotaConnector> {

    private static ValTipoNotaConnector connector;

    public ValTipoNotaRest() {
    }

    @Override
    public ValTipoNotaConnector getConnector() throws WebException {
        // The connector is built once with the generic ValBLG business class and then reused from
        // the static field by every later call and instance.
        if (connector == null) {
            connector = new ValTipoNotaConnector(ValBLG.class, ValDTOTipoNota.class, ValDACTipoNota.class, ValTipoNotaMapper.class);
        }
        return connector;
    }
}
