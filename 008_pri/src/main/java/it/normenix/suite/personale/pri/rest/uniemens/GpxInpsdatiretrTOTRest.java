/*
 * REST resource at "inpsdatiretrTOT" that supplies a connector for the composite
 * GpxDTOInpsdatiretrTOT. All of its endpoints come from the collector base class, and the class
 * itself only builds the connector and caches it in a static field.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.rest.CdtDTOCollectorRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxInpsdatiretrTOTConnector;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrTOT;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import javax.ws.rs.Path;

@Path("inpsdatiretrTOT")
public class GpxInpsdatiretrTOTRest
        extends CdtDTOCollectorRest<
        GpxBLGUniemens,
        GpxDTOInpsdatiretrTOT,
        GpxDACInpsdatiretr,
        GpxInpsdatiretrTOTConnector
        > {
    /**
     * Static so that every request to this resource shares the connector once it is built.
     */
    private static GpxInpsdatiretrTOTConnector connector;
    @Override
    public GpxInpsdatiretrTOTConnector getConnector() throws WebException {
        // Needs no mapper class, unlike the CRUD resources, because the collector base class takes
        // only business-logic, DTO and DAC types.
        if (connector == null) {
            connector = new GpxInpsdatiretrTOTConnector(
                    GpxBLGUniemens.class,
                    GpxDTOInpsdatiretrTOT.class,
                    GpxDACInpsdatiretr.class
            );
        }
        return connector;
    }
}
