package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCARetrced;
import it.saga.pubblici.personale.dac.GpxDACWrapperCARetrced;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapperCARetrced and GpxDTOWrapperCARetrced.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxWrapperCAretrcedMapper implements DacDtoMapper<GpxDACWrapperCARetrced, GpxDTOWrapperCARetrced>
{

}
