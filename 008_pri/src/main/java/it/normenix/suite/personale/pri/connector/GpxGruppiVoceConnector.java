/*
 * Exposes the Tpgrvox records to the web layer, using GpxBLGPersonale as the business bean and
 * GpxTpgrvoxMapper for the DAC/DTO conversion.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrvox;
import it.normenix.suite.personale.pri.mapper.GpxTpgrvoxMapper;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

/**
 * Plain CRUD connector for GpxDTOTpgrvox, built on GpxBLGPersonale; it adds no behaviour beyond
 * CdtCrudConnector.
 */
public class GpxGruppiVoceConnector extends CdtCrudConnector<GpxBLGPersonale, GpxDTOTpgrvox, GpxDACTpgrvox,  GpxTpgrvoxMapper> {

    /**
     * Forwards the four class tokens unchanged to the superclass constructor and does nothing
     * else.
     */
    public GpxGruppiVoceConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOTpgrvox> dtoClass, Class<GpxDACTpgrvox> dacClass, Class<GpxTpgrvoxMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }



}
