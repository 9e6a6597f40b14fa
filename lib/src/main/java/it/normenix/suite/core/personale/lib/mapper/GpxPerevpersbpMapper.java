package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpersbp;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACPerevpersbp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPerevpersbp and GpxDTOPerevpersbp (a period of an event of a forecast budget); the justification goes through GpxGiustifMapper.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxGiustifMapper.class
})
public abstract class GpxPerevpersbpMapper implements DacDtoMapper<GpxDACPerevpersbp, GpxDTOPerevpersbp>
{
}
