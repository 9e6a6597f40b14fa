/*
 * Fixes the six type parameters of GpxRaplavAbstractConnector to the bp variants, GpxDTORaplavbp,
 * GpxDACRaplavbp, GpxRaplavbpMapper, GpxDTOPersonabp and GpxDTOSaveRaplavbp, together with
 * GpxBLGRapLav, adding no methods.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplavbp;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavbpMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSaveRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;

public class GpxRaplavbpConnector
        extends GpxRaplavAbstractConnector<GpxBLGRapLav, GpxDTORaplavbp, GpxDACRaplavbp, GpxRaplavbpMapper, GpxDTOPersonabp, GpxDTOSaveRaplavbp> {

    /**
     * The four class objects go to the superclass unchanged. The bp persona and save types are
     * fixed only through the generic arguments.
     */
    public GpxRaplavbpConnector(Class<GpxBLGRapLav> ejbClass, Class<GpxDTORaplavbp> dtoClass,
            Class<GpxDACRaplavbp> dacClass, Class<GpxRaplavbpMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
}
