package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccum;
import it.saga.pubblici.personale.dac.GpxDACVoccum;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * MapStruct mapper between GpxDACVoccum and GpxDTOVoccum. The cumulation's pay items go to the DTO
 * through GpxVoccumdetMapper; they are saved on their own, so toDAC leaves them out.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxVoccumdetMapper.class
})
public abstract class GpxVoccumMapper implements DacDtoMapper<GpxDACVoccum, GpxDTOVoccum>
{
	@Mappings({
		@Mapping(target = "lstVoccumdet", ignore = true)
	})
	@Override
	public abstract GpxDACVoccum toDAC(GpxDTOVoccum dto) throws WebException;
}
