package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpers;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPerevpers and GpxDTOPerevpers (a period of an event); the justification goes through GpxGiustifMapper.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxGiustifMapper.class
})
public abstract class GpxPerevpersMapper implements DacDtoMapper<GpxDACPerevpers, GpxDTOPerevpers>
{
}
