package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcom;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVoxcom and GpxDTOVoxcom; the relationship and the pay item go
 * through their own mappers.
 */
@Mapper(uses =
{
	CdtMapper.class,
	GpxRaplavMapper.class,
	GpxVoceMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVoxcomMapper implements DacDtoMapper<GpxDACVoxcom, GpxDTOVoxcom>
{

}
