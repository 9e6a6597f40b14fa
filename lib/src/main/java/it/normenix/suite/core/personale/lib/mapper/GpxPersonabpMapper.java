package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPersonabp and GpxDTOPersonabp (a person of a forecast budget).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPersonabpMapper implements DacDtoMapper<GpxDACPersonabp, GpxDTOPersonabp>
{

}
