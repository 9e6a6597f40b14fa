/*
 * Exposes the gruppiVoce resource with only the CRUD endpoints inherited from the generic base,
 * typed on GpxBLGPersonale and the Tpgrvox DTO, data-access and mapper types.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGruppiVoceConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrvox;
import it.normenix.suite.personale.pri.mapper.GpxTpgrvoxMapper;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import javax.ws.rs.Path;

@Path("gruppiVoce")
public class GpxGruppiVoceRest extends CdtCrudRest<GpxBLGPersonale, GpxDTOTpgrvox, GpxDACTpgrvox, GpxTpgrvoxMapper, GpxGruppiVoceConnector> {

    /**
     * Static and created on the first getConnector call, then reused by every instance of this
     * resource.
     */
    private static GpxGruppiVoceConnector connector;

    @Override
    public GpxGruppiVoceConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxGruppiVoceConnector(GpxBLGPersonale.class, GpxDTOTpgrvox.class, GpxDACTpgrvox.class, GpxTpgrvoxMapper.class);
        }
        return connector;
    }

}
