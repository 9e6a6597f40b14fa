/*
 * Gives generic CRUD access to GpxDACVervoce records through CdtCrudConnector, bound to the
 * GpxBLGPersonale bean and GpxVervoceMapper. It adds no behaviour of its own beyond passing the
 * four classes to the superclass constructor.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOVervoce;
import it.normenix.suite.personale.pri.mapper.GpxVervoceMapper;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

public class GpxVervoceConnector extends CdtCrudConnector<GpxBLGPersonale, GpxDTOVervoce, GpxDACVervoce, GpxVervoceMapper> {

    public GpxVervoceConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOVervoce> dtoClass, Class<GpxDACVervoce> dacClass, Class<GpxVervoceMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

}
