/*
 * Ties GpxBLGRegCalcCedo, GpxDTOCrossvox, GpxDACCrossvox and GpxCrossvoxMapper into the generic
 * CdtCrudConnector; it overrides nothing, so every CRUD behaviour comes from the base class and
 * the constructor only forwards the four classes.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOCrossvox;
import it.normenix.suite.personale.pri.mapper.GpxCrossvoxMapper;
import it.saga.pubblici.personale.dac.GpxDACCrossvox;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;

public class GpxCrossvoxConnector extends CdtCrudConnector<GpxBLGRegCalcCedo, GpxDTOCrossvox, GpxDACCrossvox, GpxCrossvoxMapper> {

    public GpxCrossvoxConnector(Class<GpxBLGRegCalcCedo> ejbClass, Class<GpxDTOCrossvox> dtoClass, Class<GpxDACCrossvox> dacClass, Class<GpxCrossvoxMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

}
