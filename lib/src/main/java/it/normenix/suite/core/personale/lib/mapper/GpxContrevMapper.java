package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContrev;
import it.saga.pubblici.personale.dac.GpxDACContrev;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACContrev and GpxDTOContrev.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxContrevMapper implements DacDtoMapper<GpxDACContrev, GpxDTOContrev>
{

}
