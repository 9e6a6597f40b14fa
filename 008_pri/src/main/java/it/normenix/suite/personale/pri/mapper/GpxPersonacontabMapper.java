package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPersonacontab;
import it.saga.pubblici.personale.dac.GpxDACPersonacontab;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPersonacontab and GpxDTOPersonacontab.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPersonacontabMapper implements DacDtoMapper<GpxDACPersonacontab, GpxDTOPersonacontab>
{

}
