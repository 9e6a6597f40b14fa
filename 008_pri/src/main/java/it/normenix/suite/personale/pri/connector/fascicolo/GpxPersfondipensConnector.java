/*
 * Binds GpxPersfondipensAbstractConnector to the plain GpxBLGDestTFR, GpxDTOPersfondipens,
 * GpxDACPersfondipens and GpxPersfondipensMapper types and adds no behavior of its own.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersfondipens;
import it.normenix.suite.personale.pri.mapper.GpxPersfondipensMapper;
import it.saga.pubblici.personale.dac.GpxDACPersfondipens;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

public class GpxPersfondipensConnector
        extends GpxPersfondipensAbstractConnector<GpxBLGDestTFR, GpxDTOPersfondipens, GpxDACPersfondipens, GpxPersfondipensMapper> {

    /**
     * The four class objects are handed to the superclass unchanged.
     */
    public GpxPersfondipensConnector(Class<GpxBLGDestTFR> ejbClass, Class<GpxDTOPersfondipens> dtoClass,
            Class<GpxDACPersfondipens> dacClass, Class<GpxPersfondipensMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
}
