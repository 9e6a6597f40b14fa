package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAddetti;
import it.saga.pubblici.personale.dac.GpxDACAddetti;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACAddetti and GpxDTOAddetti.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxPersonaMapper.class
})
public abstract class GpxAddettiMapper implements DacDtoMapper<GpxDACAddetti, GpxDTOAddetti>
{

}
