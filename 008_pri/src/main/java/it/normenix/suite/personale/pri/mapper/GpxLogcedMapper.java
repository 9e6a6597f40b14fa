package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLogced;
import it.saga.pubblici.personale.dac.GpxDACLogced;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACLogced and GpxDTOLogced.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxLogcedMapper implements DacDtoMapper<GpxDACLogced, GpxDTOLogced>
{

}
