/*
 * Exposes the CRUD endpoints inherited from CdtCrudRest under the path "spesesostRest" for
 * GpxDTOMtSpesesost and adds no endpoints of its own. Its only member supplies the connector,
 * built around GpxBLGRegole730, GpxDACMtSpesesost and GpxMtSpesesostMapper.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxMtSpesesostConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpesesost;
import it.normenix.suite.personale.pri.mapper.GpxMtSpesesostMapper;
import it.saga.pubblici.personale.dac.GpxDACMtSpesesost;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import javax.ws.rs.Path;

/**
 * Fornisce i servizi REST per l'entita' {@link GpxDTOMtSpesesost}
 * 
 * @see CdtConnector
 * @see CdtCrudRest
 */
@Path(value = "spesesostRest")
public class GpxMtSpesesostRest extends CdtCrudRest<GpxBLGRegole730, GpxDTOMtSpesesost, GpxDACMtSpesesost, GpxMtSpesesostMapper,
        GpxMtSpesesostConnector> {
    /**
     * Static, so one connector serves every instance; it is null until getConnector first runs,
     * which creates it once and returns it afterwards.
     */
    private static GpxMtSpesesostConnector connector;

    @Override
    public GpxMtSpesesostConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxMtSpesesostConnector(GpxBLGRegole730.class, GpxDTOMtSpesesost.class, GpxDACMtSpesesost.class, GpxMtSpesesostMapper.class);
        }
        return connector;
    }

}
