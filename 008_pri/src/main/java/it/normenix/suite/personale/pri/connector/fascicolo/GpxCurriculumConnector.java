/*
 * Concrete curriculum connector for the GpxDACCurriculum and GpxDTOCurriculum pair, with
 * GpxDTOPersona as persona type. Because its DAC class is not GpxDACCurriculumbp, the parent's
 * flag is false and records link to a GpxDACPersona. All reading and saving comes from the parent.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.personale.pri.dto.GpxDTOCurriculum;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxCurriculumMapper;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.impl.GpxBLGCurriculum;

public class GpxCurriculumConnector 
	extends GpxCurriculumAbstractConnector<GpxBLGCurriculum, GpxDTOCurriculum, GpxDACCurriculum, GpxCurriculumMapper, GpxDTOPersona> {

	/**
	 * costruttore
	 * 
	 * @param ejbClass
	 * @param dtoClass
	 * @param dacClass
	 * @param mapper
	 * @throws WebException
	 */
	public GpxCurriculumConnector(
		final Class<GpxBLGCurriculum> ejbClass,
		final Class<GpxDTOCurriculum> dtoClass,
		final Class<GpxDACCurriculum> dacClass,
		final Class<GpxCurriculumMapper> mapper)
	throws WebException
	{
		// Passing GpxDACCurriculum.class as dacClass is what makes the parent treat every record
		// as a GpxDACCurriculum.
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
}
