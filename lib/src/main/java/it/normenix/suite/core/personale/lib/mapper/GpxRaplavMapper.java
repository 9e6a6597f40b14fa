package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRaplav and GpxDTORaplav; the person goes through GpxPersonaMapper.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxPersonaMapper.class
})
public abstract class GpxRaplavMapper implements DacDtoMapper<GpxDACRaplav, GpxDTORaplav>
{

}
