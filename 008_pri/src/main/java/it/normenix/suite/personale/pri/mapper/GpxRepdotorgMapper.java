package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorg;
import it.saga.pubblici.personale.dac.GpxDACRepdotorg;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRepdotorg and GpxDTORepdotorg.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxRepdotorgMapper implements DacDtoMapper<GpxDACRepdotorg, GpxDTORepdotorg>
{

}
