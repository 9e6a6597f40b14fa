package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTplinealav and GpxDTOTplinealav.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTplinealavMapper implements DacDtoMapper<GpxDACTplinealav, GpxDTOTplinealav>
{

}
