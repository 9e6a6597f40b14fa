/*
 * Binds the generic CRUD connector to Caassenze DTOs and DACs, with GpxBLGRegole730 as the
 * business bean and GpxCaassenzeMapper for conversion. It adds nothing beyond the inherited
 * behavior.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOCaassenze;
import it.normenix.suite.personale.pri.mapper.GpxCaassenzeMapper;
import it.saga.pubblici.personale.dac.GpxDACCaassenze;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

public class GpxCaassenzeConnector  extends CdtCrudConnector<GpxBLGRegole730, GpxDTOCaassenze, GpxDACCaassenze, GpxCaassenzeMapper> {

	public GpxCaassenzeConnector(Class<GpxBLGRegole730> ejbClass, Class<GpxDTOCaassenze> dtoClass,
			Class<GpxDACCaassenze> dacClass, Class<GpxCaassenzeMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
}
