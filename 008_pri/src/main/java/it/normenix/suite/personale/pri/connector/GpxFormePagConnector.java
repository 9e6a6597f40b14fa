/*
 * CRUD connector for forms of payment; it adds nothing to CdtCrudConnector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOFormePag;
import it.normenix.suite.personale.pri.mapper.GpxFormePagMapper;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;

public class GpxFormePagConnector extends
		CdtCrudConnector<GpxBLGFormePag, GpxDTOFormePag, GpxDACFormePag, GpxFormePagMapper>{

	/**
	 * Passes the bean, DTO, DAC and mapper classes to the base class unchanged, and all behaviour
	 * comes from there.
	 */
	public GpxFormePagConnector(Class<GpxBLGFormePag> ejbClass, Class<GpxDTOFormePag> dtoClass,
			Class<GpxDACFormePag> dacClass, Class<GpxFormePagMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
