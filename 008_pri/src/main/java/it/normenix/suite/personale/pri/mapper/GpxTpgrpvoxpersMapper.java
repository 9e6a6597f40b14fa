package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrpvoxpers;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTpgrpvoxpers and GpxDTOTpgrpvoxpers.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTpgrpvoxpersMapper implements DacDtoMapper<GpxDACTpgrpvoxpers, GpxDTOTpgrpvoxpers>
{

}
