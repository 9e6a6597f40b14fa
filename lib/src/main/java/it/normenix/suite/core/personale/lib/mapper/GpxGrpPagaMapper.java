package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOGrppaga;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACGrppaga and GpxDTOGrppaga.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxGrpPagaMapper implements DacDtoMapper<GpxDACGrppaga, GpxDTOGrppaga>
{

}
