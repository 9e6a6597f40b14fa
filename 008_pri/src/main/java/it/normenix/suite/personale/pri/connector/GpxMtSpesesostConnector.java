/*
 * Binds the generic CRUD connector to the GpxBLGRegole730 bean, the GpxDTOMtSpesesost DTO, the
 * GpxDACMtSpesesost entity and its mapper; it adds no methods, so every read and write comes from
 * CdtCrudConnector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpesesost;
import it.normenix.suite.personale.pri.mapper.GpxMtSpesesostMapper;
import it.saga.library.logging.Log;
import it.saga.pubblici.personale.dac.GpxDACMtSpesesost;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

public class GpxMtSpesesostConnector extends
		CdtCrudConnector<GpxBLGRegole730, GpxDTOMtSpesesost, GpxDACMtSpesesost, GpxMtSpesesostMapper>{
	
	private static Log log = Log.getLog(GpxMtSpesesostConnector.class);
	
	/**
	 * The four classes go straight to the base constructor, which may throw WebException.
	 */
	public GpxMtSpesesostConnector(Class<GpxBLGRegole730> ejbClass, Class<GpxDTOMtSpesesost> dtoClass,
			Class<GpxDACMtSpesesost> dacClass, Class<GpxMtSpesesostMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
