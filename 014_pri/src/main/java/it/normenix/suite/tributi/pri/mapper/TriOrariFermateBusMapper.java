package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOOrariFermateBus;
import it.saga.pubblici.tributi.TriDACOrariFermateBus;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACOrariFermateBus and TriDTOOrariFermateBus.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriOrariFermateBusMapper implements DacDtoMapper<TriDACOrariFermateBus, TriDTOOrariFermateBus>
{

}
