package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACMetaval;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMetaval and GpxDTOMetaval.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMetavalMapper implements DacDtoMapper<GpxDACMetaval, GpxDTOMetaval>
{

}
