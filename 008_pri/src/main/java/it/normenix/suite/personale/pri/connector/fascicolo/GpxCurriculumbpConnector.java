/*
 * Concrete curriculum connector for the GpxDACCurriculumbp and GpxDTOCurriculumbp pair, with
 * GpxDTOPersonabp as persona type. Since dacClass equals GpxDACCurriculumbp.class, the parent's
 * flag is true and every record links to a GpxDACPersonabp. Reading and saving are inherited
 * unchanged.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOCurriculumbp;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxCurriculumbpMapper;
import it.saga.pubblici.personale.dac.GpxDACCurriculumbp;
import it.saga.pubblici.personale.impl.GpxBLGCurriculum;

public class GpxCurriculumbpConnector 
	extends GpxCurriculumAbstractConnector<GpxBLGCurriculum, GpxDTOCurriculumbp, GpxDACCurriculumbp, GpxCurriculumbpMapper, GpxDTOPersonabp> {

	/**
	 * costruttore
	 * 
	 * @param ejbClass
	 * @param dtoClass
	 * @param dacClass
	 * @param mapper
	 * @throws WebException
	 */
	public GpxCurriculumbpConnector(
			final Class<GpxBLGCurriculum> ejbClass,
			final Class<GpxDTOCurriculumbp> dtoClass,
			final Class<GpxDACCurriculumbp> dacClass,
			final Class<GpxCurriculumbpMapper> mapper)
		throws WebException
		{
			// The dacClass argument must be exactly GpxDACCurriculumbp.class for the parent's
			// casts to succeed.
			super(ejbClass, dtoClass, dacClass, mapper);
		}

}
