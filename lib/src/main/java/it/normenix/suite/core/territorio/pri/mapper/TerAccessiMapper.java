package it.normenix.suite.core.territorio.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.territorio.pri.dto.TerDTOAccessi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACAccessi;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TerDACAccessi and TerDTOAccessi.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TerAccessiMapper implements DacDtoMapper<TerDACAccessi, TerDTOAccessi>
{

}
