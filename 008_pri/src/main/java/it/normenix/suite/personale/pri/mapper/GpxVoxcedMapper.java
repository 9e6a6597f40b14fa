package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxced;
import it.saga.pubblici.personale.dac.GpxDACVoxced;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct mapper between GpxDACVoxced and GpxDTOVoxced: a pay item of a pay slip, with its amount in the column of
 * its kind (competence, deduction, figurative) and its text as shown.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVoxcedMapper implements DacDtoMapper<GpxDACVoxced, GpxDTOVoxced>
{

	@Override
	@Mapping(target = "impComp", expression = "java(\"C\".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null)")
	@Mapping(target = "impTratt", expression = "java(\"T\".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null)")
	@Mapping(target = "impFig", expression = "java(\"F\".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null)")
	@Mapping(source = "desVox", target = "desVoxTot")
	public abstract GpxDTOVoxced toDTO(GpxDACVoxced dac) throws WebException;

}
