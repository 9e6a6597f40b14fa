/*
 * Declares a CRUD connector over the same GpxBLGMetaCurr bean and GpxDACTpmeta entity as
 * GpxTpmetaConnector, paired with the reduced GpxDTOTpmetaReduct DTO and its mapper, which
 * salvatpmeta uses to convert the reduced form and copy its fields.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOTpmetaReduct;
import it.normenix.suite.personale.pri.mapper.GpxTpmetaReductMapper;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;

public class GpxTpmetaReductConnector
		extends
		CdtCrudConnector<GpxBLGMetaCurr, GpxDTOTpmetaReduct, GpxDACTpmeta, GpxTpmetaReductMapper> {

	public GpxTpmetaReductConnector(Class<GpxBLGMetaCurr> ejbClass,
			Class<GpxDTOTpmetaReduct> dtoClass, Class<GpxDACTpmeta> daoClass,
			Class<GpxTpmetaReductMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, daoClass, mapper);
	}

}
