/*
 * Binds the generic CRUD connector to the grpelabxced records, the rows that
 * GpxGrpcedoloneConnector.loadCombo lists and salvaRiga attaches, through the cedolone business
 * bean. It adds only a constructor that passes its four classes to the base.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpelabxced;
import it.normenix.suite.personale.pri.mapper.GpxGrpelabxcedMapper;
import it.saga.pubblici.personale.dac.GpxDACGrpelabxced;
import it.saga.pubblici.personale.impl.GpxBLGCedolone;

public class GpxGrpelabxcedConnector
		extends CdtCrudConnector<GpxBLGCedolone, GpxDTOGrpelabxced, GpxDACGrpelabxced, GpxGrpelabxcedMapper> {

	public GpxGrpelabxcedConnector(Class<GpxBLGCedolone> ejbClass, Class<GpxDTOGrpelabxced> dtoClass, Class<GpxDACGrpelabxced> dacClass,
			Class<GpxGrpelabxcedMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
}
