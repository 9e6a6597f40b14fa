package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOIstituti;
import it.saga.pubblici.tributi.TriDACIstituti;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACIstituti and TriDTOIstituti.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriIstitutiMapper implements DacDtoMapper<TriDACIstituti, TriDTOIstituti>
{

}
