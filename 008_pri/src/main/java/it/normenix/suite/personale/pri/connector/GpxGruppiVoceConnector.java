package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOGruppiVoce;
import it.normenix.suite.personale.pri.mapper.GpxGruppiVoceMapper;
import it.saga.pubblici.personale.dac.GpxDACGruppiVoce;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

/**
 * Plain CRUD connector for GpxDTOGruppiVoce, built on GpxBLGPersonale; it adds no behaviour beyond
 * CdtCrudConnector.
 */
public class GpxGruppiVoceConnector extends CdtCrudConnector<GpxBLGPersonale, GpxDTOGruppiVoce, GpxDACGruppiVoce,  GpxGruppiVoceMapper> {

    public GpxGruppiVoceConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOGruppiVoce> dtoClass, Class<GpxDACGruppiVoce> dacClass, Class<GpxGruppiVoceMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }



}
