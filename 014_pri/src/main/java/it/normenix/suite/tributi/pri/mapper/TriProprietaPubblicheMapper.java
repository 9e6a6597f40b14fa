package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOProprietaPubbliche;
import it.saga.pubblici.tributi.TriDACProprietaPubbliche;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACProprietaPubbliche and TriDTOProprietaPubbliche.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriProprietaPubblicheMapper implements DacDtoMapper<TriDACProprietaPubbliche, TriDTOProprietaPubbliche>
{

}
