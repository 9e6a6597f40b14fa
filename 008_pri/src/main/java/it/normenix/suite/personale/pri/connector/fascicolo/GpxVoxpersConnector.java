/*
 * Fixes GpxVoxpersConnectorAbstract to the plain GpxBLGVoxCollPers, GpxDTOVoxpers, GpxDACVoxpers,
 * GpxVoxpersMapper and GpxDTOPersona types, adding no methods.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxpers;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxVoxpersMapper;
import it.saga.pubblici.personale.dac.GpxDACVoxpers;
import it.saga.pubblici.personale.impl.GpxBLGVoxCollPers;

public class GpxVoxpersConnector
        extends GpxVoxpersConnectorAbstract<GpxBLGVoxCollPers, GpxDTOVoxpers, GpxDACVoxpers, GpxVoxpersMapper, GpxDTOPersona> {

    /**
     * The four class objects go to the superclass unchanged. The persona type is fixed only by the
     * generic argument.
     */
    public GpxVoxpersConnector(Class<GpxBLGVoxCollPers> ejbClass, Class<GpxDTOVoxpers> dtoClass,
            Class<GpxDACVoxpers> dacClass, Class<GpxVoxpersMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
}
