/*
 * Exposes a JAX-RS resource at the cubtfr2021 path that adds no endpoints of its own and relies on
 * the generic CdtCrudRest base. Its only member supplies the connector. The connector is built
 * from the same four classes given as the base's first four type arguments.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2021;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2021.GpxCubtfr2021Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtfr2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubtfr2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubtfr2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import javax.ws.rs.Path;

@Path("cubtfr2021")
public class GpxCubtfr2021Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCubtfr2021, GpxDACCubtfr2021, GpxCubtfr2021Mapper, GpxCubtfr2021Connector> {
    /**
     * Static, so one connector is shared by every instance of this resource class and is kept
     * across requests.
     */
    private static GpxCubtfr2021Connector connector;

    @Override
    public GpxCubtfr2021Connector getConnector() throws WebException {
        // The first call builds the connector and later calls return that same object.
        if(connector == null) {
            connector = new GpxCubtfr2021Connector(GpxBLGCU.class, GpxDTOCubtfr2021.class, GpxDACCubtfr2021.class, GpxCubtfr2021Mapper.class);
        }
        return connector;
    }
}
