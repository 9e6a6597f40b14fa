/*
 * CRUD connector for Gertpmeta records, served by the accounting business bean; it adds nothing to
 * CdtCrudConnector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOGertpmeta;
import it.normenix.suite.personale.pri.mapper.GpxGertpmetaMapper;
import it.saga.pubblici.personale.dac.GpxDACGertpmeta;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

public class GpxGertpmetaConnector extends
		CdtCrudConnector<GpxBLGContabilizza, GpxDTOGertpmeta, GpxDACGertpmeta, GpxGertpmetaMapper>{

	/**
	 * Passes the four classes to CdtCrudConnector unchanged, so mapping and persistence come from
	 * the base class.
	 */
	public GpxGertpmetaConnector(Class<GpxBLGContabilizza> ejbClass, Class<GpxDTOGertpmeta> dtoClass,
			Class<GpxDACGertpmeta> dacClass, Class<GpxGertpmetaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
}
