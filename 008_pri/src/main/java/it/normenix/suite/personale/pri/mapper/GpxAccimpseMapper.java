package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAccimpse;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACAccimpse and GpxDTOAccimpse.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxAccimpseMapper implements DacDtoMapper<GpxDACAccimpse, GpxDTOAccimpse>
{

}
