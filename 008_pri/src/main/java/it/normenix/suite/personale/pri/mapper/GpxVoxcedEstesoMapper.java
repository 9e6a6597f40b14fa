/*
 * Tells MapStruct how a pay item DAC becomes the extended DTO. Same-named fields are copied as
 * usual, four targets are computed from Java expressions, and the remaining conversions come from
 * DacDtoMapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcedEsteso;
import it.saga.pubblici.personale.dac.GpxDACVoxced;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct mapper between GpxDACVoxced and GpxDTOVoxcedEsteso: the pay item's year and month, and its amount in the column of its kind (competence, deduction, figurative).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVoxcedEstesoMapper implements DacDtoMapper<GpxDACVoxced, GpxDTOVoxcedEsteso>
{

	// Each expression reads the source dac. The amount lands in at most one of the three columns,
	// picked by an exact, case-sensitive match on codColonna, and annoEMese stays null when
	// qtaAnno is null.
	@Override
	@Mapping(target = "annoEMese", expression = "java(dac.getQtaAnno() == null ? null : dac.getQtaAnno() + \"/\" + dac.getQtaMese())")
	@Mapping(target = "impCompetenza", expression = "java(\"C\".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null)")
	@Mapping(target = "impTrattenuta", expression = "java(\"T\".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null)")
	@Mapping(target = "impFigurativa", expression = "java(\"F\".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null)")
	public abstract GpxDTOVoxcedEsteso toDTO(GpxDACVoxced dac) throws WebException;

}
