/*
 * Exposes plain create, read, update and delete on GpxDACCapresenze rows as GpxDTOCapresenze
 * objects, converted by GpxCapresenzeMapper; it declares no methods of its own.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOCapresenze;
import it.normenix.suite.personale.pri.mapper.GpxCapresenzeMapper;
import it.saga.pubblici.personale.dac.GpxDACCapresenze;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

/**
 * Plain CRUD connector for GpxDACCapresenze: all behaviour comes from CdtCrudConnector, with
 * GpxBLGRegole730 as the bean type.
 */
public class GpxCapresenzeConnector  extends CdtCrudConnector<GpxBLGRegole730, GpxDTOCapresenze, GpxDACCapresenze, GpxCapresenzeMapper> {

	/**
	 * The four Class arguments fix the bean, DTO, entity and mapper types of the generic base, and
	 * they are passed on unchanged.
	 */
	public GpxCapresenzeConnector(Class<GpxBLGRegole730> ejbClass, Class<GpxDTOCapresenze> dtoClass,
			Class<GpxDACCapresenze> dacClass, Class<GpxCapresenzeMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
}
