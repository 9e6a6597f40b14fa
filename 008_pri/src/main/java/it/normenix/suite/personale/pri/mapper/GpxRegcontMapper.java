package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORegcont;
import it.saga.pubblici.personale.dac.GpxDACRegcont;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRegcont and GpxDTORegcont; the kind of rule goes through GpxTpregcontrMapper.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxTpregcontrMapper.class
})
public abstract class GpxRegcontMapper implements DacDtoMapper<GpxDACRegcont, GpxDTORegcont>
{
}
