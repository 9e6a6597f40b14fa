package it.normenix.suite.core.tributi.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.tributi.lib.dto.TriDTOValProprieta;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.tributi.TriDACValProprieta;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACValProprieta and TriDTOValProprieta.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriValProprietaMapper implements DacDtoMapper<TriDACValProprieta, TriDTOValProprieta>
{

}
