package it.normenix.suite.core.tributi.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.tributi.lib.dto.TriDTOSpedizioni;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.tributi.TriDACSpedizioni;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACSpedizioni and TriDTOSpedizioni.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriSpedizioniMapper implements DacDtoMapper<TriDACSpedizioni, TriDTOSpedizioni>
{

}
