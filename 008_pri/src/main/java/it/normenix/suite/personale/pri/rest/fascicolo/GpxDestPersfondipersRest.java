/*
 * Binds the TFR destination-period endpoint to the standard persfondipens DTO, DAC, mapper and
 * connector under the path persfondipers, served by one connector built on first use.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxPersfondipensConnector;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersfondipens;
import it.normenix.suite.personale.pri.mapper.GpxPersfondipensMapper;
import it.saga.pubblici.personale.dac.GpxDACPersfondipens;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

import javax.ws.rs.Path;

@Path("persfondipers")
public class GpxDestPersfondipersRest extends GpxDestPersfondipersAbstractRest<GpxBLGDestTFR, GpxDTOPersfondipens,
        GpxDACPersfondipens,GpxPersfondipensMapper, GpxPersfondipensConnector> {
    
    /**
     * Static, so all instances of this resource share one connector, created on the first
     * getConnector call.
     */
    private static GpxPersfondipensConnector connectorPersFondi;
    
    @Override
    public GpxPersfondipensConnector getConnector() throws WebException {
        if(connectorPersFondi == null) {
            // The class objects fix the bean, DTO, DAC and mapper types the connector works with.
            connectorPersFondi = new GpxPersfondipensConnector(GpxBLGDestTFR.class,GpxDTOPersfondipens.class, GpxDACPersfondipens.class, GpxPersfondipensMapper.class);
        }
        return connectorPersFondi;
    }
}
