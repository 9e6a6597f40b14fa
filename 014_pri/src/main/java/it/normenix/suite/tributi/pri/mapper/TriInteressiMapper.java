package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOInteressi;
import it.saga.pubblici.tributi.TriDACInteressi;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACInteressi and TriDTOInteressi.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriInteressiMapper implements DacDtoMapper<TriDACInteressi, TriDTOInteressi>
{

}
