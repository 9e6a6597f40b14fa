package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOMotiviRettifica;
import it.saga.pubblici.tributi.TriDACMotiviRettifica;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACMotiviRettifica and TriDTOMotiviRettifica.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriMotiviRettificaMapper implements DacDtoMapper<TriDACMotiviRettifica, TriDTOMotiviRettifica>
{

}
