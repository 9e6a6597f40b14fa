package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContabvoxced;
import it.saga.pubblici.personale.dac.GpxDACContabvoxced;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACContabvoxced and GpxDTOContabvoxced.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxContabvoxcedMapper implements DacDtoMapper<GpxDACContabvoxced, GpxDTOContabvoxced>
{

}
