package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODetsocced;
import it.saga.pubblici.personale.dac.GpxDACDetsocced;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACDetsocced and GpxDTODetsocced.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxVoxcedMapper.class
})
public abstract class GpxDetsoccedMapper implements DacDtoMapper<GpxDACDetsocced, GpxDTODetsocced>
{

}
