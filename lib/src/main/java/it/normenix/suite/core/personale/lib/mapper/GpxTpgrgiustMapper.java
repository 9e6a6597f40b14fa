package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpgrgiust;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTpgrgiust and GpxDTOTpgrgiust.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTpgrgiustMapper implements DacDtoMapper<GpxDACTpgrgiust, GpxDTOTpgrgiust>
{

}
