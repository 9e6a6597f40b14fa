package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustom;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACEventopers;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * MapStruct mapper between GpxDACEventopers and GpxDTOEventopersCustom (an event with its periods, through
 * GpxPerevpersMapper): the relationships it belongs to and counts on are the DTO's raplavlite and raplavlitecompute.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxPerevpersMapper.class
})
public abstract class GpxEventopersMapperCustom implements DacDtoMapper<GpxDACEventopers, GpxDTOEventopersCustom>
{
	@Override
	@Mappings({
		@Mapping(source = "raplav", target = "raplavlite"),
		@Mapping(source = "raplavcompute", target = "raplavlitecompute")
	})
	public abstract GpxDTOEventopersCustom toDTO(GpxDACEventopers dac) throws WebException;

	@Override
	@InheritInverseConfiguration
	public abstract GpxDACEventopers toDAC(GpxDTOEventopersCustom dto) throws WebException;
}
