package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustombp;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACEventopersbp;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * MapStruct mapper between GpxDACEventopersbp and GpxDTOEventopersCustombp (an event of a forecast budget with its periods, through
 * GpxPerevpersbpMapper): the relationships it belongs to and counts on are the DTO's raplavlite and raplavlitecompute.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxPerevpersbpMapper.class
})
public abstract class GpxEventopersbpMapperCustom implements DacDtoMapper<GpxDACEventopersbp, GpxDTOEventopersCustombp>
{
	@Override
	@Mappings({
		@Mapping(source = "raplav", target = "raplavlite"),
		@Mapping(source = "raplavcompute", target = "raplavlitecompute")
	})
	public abstract GpxDTOEventopersCustombp toDTO(GpxDACEventopersbp dac) throws WebException;

	@Override
	@InheritInverseConfiguration
	public abstract GpxDACEventopersbp toDAC(GpxDTOEventopersCustombp dto) throws WebException;
}
