package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpers;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct mapper between GpxDACPerevpers and GpxDTOPerevpers (a period of an event); the justification goes through GpxGiustifMapper, and as a reference (giustifLite) toward the DTO only.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxGiustifMapper.class
})
public abstract class GpxPerevpersMapper implements DacDtoMapper<GpxDACPerevpers, GpxDTOPerevpers>
{
	@Override
	@Mapping(source = "giustif", target = "giustifLite")
	public abstract GpxDTOPerevpers toDTO(GpxDACPerevpers dac) throws WebException;

	@Override
	@Mapping(target = "giustif", source = "giustif")
	public abstract GpxDACPerevpers toDAC(GpxDTOPerevpers dto) throws WebException;
}
