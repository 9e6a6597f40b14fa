package it.normenix.suite.tributi.pri.mapper.f24;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24Vers;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersTest;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACImpF24VersTest and TriDTOImpF24Vers.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriImpF24VersMapper implements DacDtoMapper<TriDACImpF24VersTest, TriDTOImpF24Vers>
{

}
