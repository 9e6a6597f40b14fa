/*
 * Binds the generic TFR endpoints of GpxDestTRFAbstractRest to the standard personatfr DTO, DAC
 * and mapper under the path desttfr.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxDestTFRConnector;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersonatfr;
import it.normenix.suite.personale.pri.mapper.GpxPersonatfrMapper;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

import javax.ws.rs.Path;

@Path("desttfr")
public class GpxDestTFRRest extends GpxDestTRFAbstractRest<GpxBLGDestTFR, GpxDTOPersonatfr,
        GpxDACPersonatfr,  GpxPersonatfrMapper, GpxDestTFRConnector> {
    
    /**
     * Static, so one connector serves every instance of this resource after the first getConnector
     * call creates it.
     */
    private static GpxDestTFRConnector connectorDestTFR;
    
    public GpxDestTFRRest() {
    }
    
    @Override
    public GpxDestTFRConnector getConnector() throws WebException {
        if (connectorDestTFR == null) {
            // The four class objects set the bean, DTO, DAC and mapper types for the connector.
            connectorDestTFR = new GpxDestTFRConnector(GpxBLGDestTFR.class, GpxDTOPersonatfr.class, GpxDACPersonatfr.class,
                    GpxPersonatfrMapper.class);
        }
        return connectorDestTFR;
    }
}
