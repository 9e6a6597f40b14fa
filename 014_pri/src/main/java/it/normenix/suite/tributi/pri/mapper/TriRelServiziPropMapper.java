package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTORelServiziProp;
import it.saga.pubblici.tributi.TriDACRelServiziProp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACRelServiziProp and TriDTORelServiziProp.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriRelServiziPropMapper implements DacDtoMapper<TriDACRelServiziProp, TriDTORelServiziProp>
{

}
