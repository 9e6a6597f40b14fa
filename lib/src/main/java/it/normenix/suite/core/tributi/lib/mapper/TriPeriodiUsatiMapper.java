package it.normenix.suite.core.tributi.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.tributi.lib.dto.TriDTOPeriodiUsati;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.tributi.TriDACPeriodiUsati;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACPeriodiUsati and TriDTOPeriodiUsati.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriPeriodiUsatiMapper implements DacDtoMapper<TriDACPeriodiUsati, TriDTOPeriodiUsati>
{

}
