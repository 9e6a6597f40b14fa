package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVocaltra;
import it.saga.pubblici.personale.dac.GpxDACVocaltra;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVocaltra and GpxDTOVocaltra.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVocaltraMapper implements DacDtoMapper<GpxDACVocaltra, GpxDTOVocaltra>
{

}
