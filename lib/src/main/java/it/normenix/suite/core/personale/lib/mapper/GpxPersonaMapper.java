package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPersona and GpxDTOPersona.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPersonaMapper implements DacDtoMapper<GpxDACPersona, GpxDTOPersona>
{

}
