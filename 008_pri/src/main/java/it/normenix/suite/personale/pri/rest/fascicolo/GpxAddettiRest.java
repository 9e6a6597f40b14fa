/*
 * Binds the generic addetti endpoints to the standard addetti bean, DTO, DAC and mapper types
 * under the path addetti, serving them through one connector built on first use.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxAddettiConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOAddetti;
import it.normenix.suite.personale.pri.mapper.GpxAddettiMapper;
import it.saga.pubblici.personale.dac.GpxDACAddetti;
import it.saga.pubblici.personale.impl.GpxBLGAddetto;

import javax.ws.rs.Path;

@Path("addetti")
public class GpxAddettiRest extends GpxAddettiAbstractRest<GpxBLGAddetto, GpxDTOAddetti, GpxDACAddetti, GpxAddettiMapper, GpxAddettiConnector> {
    
    /**
     * Static, so every instance of this resource shares one connector.
     */
    private static GpxAddettiConnector connectorAddetti;
    
    public GpxAddettiRest() {
    }
    
    @Override
    public GpxAddettiConnector getConnector() throws WebException {
        if(connectorAddetti==null) {
            // The four class objects tell the connector which bean, DTO, DAC and mapper types it
            // works with.
            connectorAddetti = new GpxAddettiConnector(GpxBLGAddetto.class, GpxDTOAddetti.class, GpxDACAddetti.class, GpxAddettiMapper.class);
        }
        return connectorAddetti;
    }
    
}
