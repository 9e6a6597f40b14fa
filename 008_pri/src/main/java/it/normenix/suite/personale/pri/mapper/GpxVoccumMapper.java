package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccum;
import it.saga.pubblici.personale.dac.GpxDACVoccum;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVoccum and GpxDTOVoccum. The cumulation's pay items go both ways
 * through GpxVoccumdetMapper; the save stores them with the cumulation.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxVoccumdetMapper.class
})
public abstract class GpxVoccumMapper implements DacDtoMapper<GpxDACVoccum, GpxDTOVoccum>
{
}
