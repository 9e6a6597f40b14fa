/*
 * Binds the generic TFR endpoints to the bp personatfr DTO, DAC and mapper under the path
 * desttfrbp, sharing the GpxBLGDestTFR bean with the standard resource.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxDestTFRbpConnector;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersonatfrbp;
import it.normenix.suite.personale.pri.mapper.GpxPersonatfrbpMapper;
import it.saga.pubblici.personale.dac.GpxDACPersonatfrbp;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

import javax.ws.rs.Path;

@Path("desttfrbp")
public class GpxDestTFRbpRest extends GpxDestTRFAbstractRest<GpxBLGDestTFR, GpxDTOPersonatfrbp,
        GpxDACPersonatfrbp, GpxPersonatfrbpMapper,GpxDestTFRbpConnector> {
    
    /**
     * Static and separate from the same-named field in GpxDestTFRRest, so each resource class
     * keeps its own connector.
     */
    private static GpxDestTFRbpConnector connectorDestTFR;
    
    public GpxDestTFRbpRest() {
    }
    
    @Override
    public GpxDestTFRbpConnector getConnector() throws WebException {
        if (connectorDestTFR == null) {
            // Only the DTO, DAC and mapper types differ from those in GpxDestTFRRest.
            connectorDestTFR = new GpxDestTFRbpConnector(GpxBLGDestTFR.class, GpxDTOPersonatfrbp.class, GpxDACPersonatfrbp.class,
                    GpxPersonatfrbpMapper.class);
        }
        return connectorDestTFR;
    }
}
