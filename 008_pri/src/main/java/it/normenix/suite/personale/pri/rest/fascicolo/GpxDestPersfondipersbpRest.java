/*
 * Binds the TFR destination-period endpoint to the bp persfondipens DTO, DAC, mapper and connector
 * under the path persfondipersbp.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxPersfondipensbpConnector;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersfondipensbp;
import it.normenix.suite.personale.pri.mapper.GpxPersfondipensbpMapper;
import it.saga.pubblici.personale.dac.GpxDACPersfondipensbp;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

import javax.ws.rs.Path;

@Path("persfondipersbp")
public class GpxDestPersfondipersbpRest extends GpxDestPersfondipersAbstractRest <GpxBLGDestTFR,
        GpxDTOPersfondipensbp, GpxDACPersfondipensbp,GpxPersfondipensbpMapper, GpxPersfondipensbpConnector> {
    /**
     * Static and distinct from the same-named field in GpxDestPersfondipersRest, so the bp
     * resource keeps its own shared connector.
     */
    private static GpxPersfondipensbpConnector connectorPersFondi;

    @Override
    public GpxPersfondipensbpConnector getConnector() throws WebException {
        if(connectorPersFondi == null) {
            // Only the DTO, DAC and mapper differ from the standard resource; the bean stays
            // GpxBLGDestTFR.
            connectorPersFondi = new GpxPersfondipensbpConnector(GpxBLGDestTFR.class,GpxDTOPersfondipensbp.class, GpxDACPersfondipensbp.class,
                    GpxPersfondipensbpMapper.class);
        }
        return connectorPersFondi;
    }
}
