package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplavbp;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRaplavbp and GpxDTORaplavbp (a forecast budget's relationship); the person goes through GpxPersonabpMapper.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxPersonabpMapper.class
})
public abstract class GpxRaplavbpMapper implements DacDtoMapper<GpxDACRaplavbp, GpxDTORaplavbp>
{

}
