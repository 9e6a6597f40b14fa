package it.normenix.suite.tributi.pri.mapper.f24;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersGrid;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersTest;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACImpF24VersTest and TriDTOImpF24VersGrid.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriImpF24VersGridMapper implements DacDtoMapper<TriDACImpF24VersTest, TriDTOImpF24VersGrid>
{

}
