/*
 * Fixes the six type parameters of GpxRaplavAbstractConnector to the plain GpxBLGRapLav,
 * GpxDTORaplav, GpxDACRaplav, GpxRaplavMapper, GpxDTOPersona and GpxDTOSaveRaplav types, adding no
 * methods.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSaveRaplav;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;

public class GpxRaplavConnector
        extends GpxRaplavAbstractConnector<GpxBLGRapLav, GpxDTORaplav, GpxDACRaplav, GpxRaplavMapper, GpxDTOPersona, GpxDTOSaveRaplav> {

    /**
     * Only the bean, DTO, DAC and mapper classes are passed up. The persona and save types exist
     * only as generic arguments.
     */
    public GpxRaplavConnector(Class<GpxBLGRapLav> ejbClass, Class<GpxDTORaplav> dtoClass, Class<GpxDACRaplav> dacClass,
            Class<GpxRaplavMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
}
