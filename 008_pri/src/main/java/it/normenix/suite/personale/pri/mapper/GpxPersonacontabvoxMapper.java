package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPersonacontabvox;
import it.saga.pubblici.personale.dac.GpxDACPersonacontabvox;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPersonacontabvox and GpxDTOPersonacontabvox.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPersonacontabvoxMapper implements DacDtoMapper<GpxDACPersonacontabvox, GpxDTOPersonacontabvox>
{

}
