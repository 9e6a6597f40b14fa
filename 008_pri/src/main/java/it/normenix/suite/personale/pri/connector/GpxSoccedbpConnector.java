/*
 * Declares the CRUD connector for GpxDACSoccedbp entities, which are exposed as
 * GpxDTOSoccedbpCustom objects and converted by GpxSoccedbpMapper; all of its behaviour is
 * inherited from CdtCrudConnector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSoccedbpCustom;
import it.normenix.suite.personale.pri.mapper.GpxSoccedbpMapper;
import it.saga.pubblici.personale.dac.GpxDACSoccedbp;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

public class GpxSoccedbpConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOSoccedbpCustom, GpxDACSoccedbp, GpxSoccedbpMapper> {

	/**
	 * @param ejbClass class
	 * @param dtoClass class
	 * @param dacClass class
	 * @param gpxSoccedbpMapper class
	 * @throws WebException web exceptionù
	 */
	public GpxSoccedbpConnector(Class<GpxBLGTabBase> ejbClass,
			Class<GpxDTOSoccedbpCustom> dtoClass, Class<GpxDACSoccedbp> dacClass,
			Class<GpxSoccedbpMapper> gpxSoccedbpMapper) throws WebException {

		// Passes the four classes unchanged to the CdtCrudConnector constructor, which may throw
		// the declared WebException.
		super(ejbClass, dtoClass, dacClass, gpxSoccedbpMapper);
	}
}
