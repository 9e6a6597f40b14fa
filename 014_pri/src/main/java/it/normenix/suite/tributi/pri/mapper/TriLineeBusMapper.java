package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOLineeBus;
import it.saga.pubblici.tributi.TriDACLineeBus;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACLineeBus and TriDTOLineeBus.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	TriFermateBusMapper.class
})
public abstract class TriLineeBusMapper implements DacDtoMapper<TriDACLineeBus, TriDTOLineeBus>
{

}
