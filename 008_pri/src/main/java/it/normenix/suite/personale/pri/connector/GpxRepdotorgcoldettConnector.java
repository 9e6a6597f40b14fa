/*
 * Detail-row connector that binds GpxBLGTabBase and the detail DTO, DAC and mapper to
 * CdtCrudConnector and adds no behaviour of its own; GpxRepdotorgcolConnector builds it to reach
 * its mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgcoldett;
import it.normenix.suite.personale.pri.mapper.GpxRepdotorgcoldettMapper;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgcoldett;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

public class GpxRepdotorgcoldettConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTORepdotorgcoldett, GpxDACRepdotorgcoldett, GpxRepdotorgcoldettMapper> {
	
	public GpxRepdotorgcoldettConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTORepdotorgcoldett> dtoClass, Class<GpxDACRepdotorgcoldett> dacClass,
									Class<GpxRepdotorgcoldettMapper> mapper) throws WebException {
		
		super(ejbClass, dtoClass, dacClass, mapper);
	}
}
