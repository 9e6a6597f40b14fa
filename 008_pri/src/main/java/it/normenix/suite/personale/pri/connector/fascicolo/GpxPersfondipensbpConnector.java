/*
 * Binds GpxPersfondipensAbstractConnector to the bp DTO, DAC and mapper types. The inherited read
 * uses GpxDACPersonatfrbp and GpxPersfondipensbpMapper whenever the DAC instance it creates is a
 * GpxDACPersfondipensbp.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersfondipensbp;
import it.normenix.suite.personale.pri.mapper.GpxPersfondipensbpMapper;
import it.saga.pubblici.personale.dac.GpxDACPersfondipensbp;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

public class GpxPersfondipensbpConnector
        extends GpxPersfondipensAbstractConnector<GpxBLGDestTFR, GpxDTOPersfondipensbp, GpxDACPersfondipensbp, GpxPersfondipensbpMapper> {

    /**
     * The class objects go to the superclass unchanged.
     */
    public GpxPersfondipensbpConnector(Class<GpxBLGDestTFR> ejbClass, Class<GpxDTOPersfondipensbp> dtoClass,
            Class<GpxDACPersfondipensbp> dacClass, Class<GpxPersfondipensbpMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
}
