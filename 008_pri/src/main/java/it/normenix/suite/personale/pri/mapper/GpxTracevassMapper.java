package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTracevass;
import it.saga.pubblici.personale.dac.GpxDACTracevass;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTracevass and GpxDTOTracevass.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTracevassMapper implements DacDtoMapper<GpxDACTracevass, GpxDTOTracevass>
{

}
