package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpersbp;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACPerevpersbp;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct mapper between GpxDACPerevpersbp and GpxDTOPerevpersbp (a period of an event of a forecast budget); the justification goes through GpxGiustifMapper, and as a reference (giustifLite) toward the DTO only.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxGiustifMapper.class
})
public abstract class GpxPerevpersbpMapper implements DacDtoMapper<GpxDACPerevpersbp, GpxDTOPerevpersbp>
{
	@Override
	@Mapping(source = "giustif", target = "giustifLite")
	public abstract GpxDTOPerevpersbp toDTO(GpxDACPerevpersbp dac) throws WebException;

	@Override
	@Mapping(target = "giustif", source = "giustif")
	public abstract GpxDACPerevpersbp toDAC(GpxDTOPerevpersbp dto) throws WebException;
}
