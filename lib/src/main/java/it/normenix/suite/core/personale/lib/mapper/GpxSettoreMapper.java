package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSettore;
import it.saga.pubblici.personale.dac.GpxDACSettore;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACSettore and GpxDTOSettore.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxSettoreMapper implements DacDtoMapper<GpxDACSettore, GpxDTOSettore>
{

}
