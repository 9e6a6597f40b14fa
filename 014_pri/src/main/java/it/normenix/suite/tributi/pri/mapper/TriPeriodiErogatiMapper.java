package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOPeriodiErogati;
import it.saga.pubblici.tributi.TriDACPeriodiErogati;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACPeriodiErogati and TriDTOPeriodiErogati.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriPeriodiErogatiMapper implements DacDtoMapper<TriDACPeriodiErogati, TriDTOPeriodiErogati>
{

}
