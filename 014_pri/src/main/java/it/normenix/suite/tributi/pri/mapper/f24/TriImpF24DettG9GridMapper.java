package it.normenix.suite.tributi.pri.mapper.f24;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24DettG9Grid;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24DettG9;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACImpF24DettG9 and TriDTOImpF24DettG9Grid; the rows of the search grid.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriImpF24DettG9GridMapper implements DacDtoMapper<TriDACImpF24DettG9, TriDTOImpF24DettG9Grid>
{

}
