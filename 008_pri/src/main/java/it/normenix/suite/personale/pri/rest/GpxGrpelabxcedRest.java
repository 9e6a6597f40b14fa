/*
 * Publishes the grpelabxced resource using only the CRUD endpoints inherited from the generic base
 * class, typed on GpxBLGCedolone with its own DTO, data-access and mapper types.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGrpelabxcedConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpelabxced;
import it.normenix.suite.personale.pri.mapper.GpxGrpelabxcedMapper;
import it.saga.pubblici.personale.dac.GpxDACGrpelabxced;
import it.saga.pubblici.personale.impl.GpxBLGCedolone;

import javax.ws.rs.Path;

@Path("grpelabxced")
public class GpxGrpelabxcedRest extends CdtCrudRest<GpxBLGCedolone, GpxDTOGrpelabxced, GpxDACGrpelabxced, GpxGrpelabxcedMapper, GpxGrpelabxcedConnector> {

    /**
     * Created on the first getConnector call from the four type tokens, then reused by later
     * requests and by every instance.
     */
    private static GpxGrpelabxcedConnector connector;

    @Override
    public GpxGrpelabxcedConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxGrpelabxcedConnector(GpxBLGCedolone.class, GpxDTOGrpelabxced.class, GpxDACGrpelabxced.class, GpxGrpelabxcedMapper.class);
        }
        return connector;
    }

}
