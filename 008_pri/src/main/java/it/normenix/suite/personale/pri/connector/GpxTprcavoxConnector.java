/*
 * Binds the generic CRUD connector to GpxDACTprcavox rows, their DTO and GpxTprcavoxMapper, adding
 * no behaviour; GpxTprcaConnector creates one on demand to convert those rows.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOTprcavox;
import it.normenix.suite.personale.pri.mapper.GpxTprcavoxMapper;
import it.saga.pubblici.personale.dac.GpxDACTprcavox;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

/**
 * Class type of  connector
 * 
 */
public class GpxTprcavoxConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOTprcavox,GpxDACTprcavox, GpxTprcavoxMapper > {	

	public GpxTprcavoxConnector(Class<GpxBLGTabBase> ejbClass,
			Class<GpxDTOTprcavox> dtoClass, Class<GpxDACTprcavox> dacClass,
			Class<GpxTprcavoxMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
}
