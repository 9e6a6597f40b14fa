/*
 * Binds the generic addetti endpoints to the bp variants of DTO, DAC and mapper under the path
 * addettibp, while keeping the same GpxBLGAddetto bean as the standard resource.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxAddettibpConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOAddettibp;
import it.normenix.suite.personale.pri.mapper.GpxAddettibpMapper;
import it.saga.pubblici.personale.dac.GpxDACAddettibp;
import it.saga.pubblici.personale.impl.GpxBLGAddetto;

import javax.ws.rs.Path;

@Path("addettibp")
public class GpxAddettibpRest extends GpxAddettiAbstractRest<GpxBLGAddetto, GpxDTOAddettibp, GpxDACAddettibp
        ,GpxAddettibpMapper, GpxAddettibpConnector> {
    /**
     * Static and separate from the field of the same name in GpxAddettiRest, so the bp resource
     * caches its own connector.
     */
    private static GpxAddettibpConnector connectorAddetti;

    public GpxAddettibpRest() {
    }

    @Override
    public GpxAddettibpConnector getConnector() throws WebException {
        if(connectorAddetti==null) {
            // The DTO, DAC and mapper types are the bp ones, but the bean type is the shared
            // GpxBLGAddetto.
            connectorAddetti = new GpxAddettibpConnector(GpxBLGAddetto.class, GpxDTOAddettibp.class, GpxDACAddettibp.class, GpxAddettibpMapper.class);
        }
        return connectorAddetti;
    }

}
