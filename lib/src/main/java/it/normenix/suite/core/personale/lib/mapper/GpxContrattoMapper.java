package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContratto;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACContratto;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACContratto and GpxDTOContratto.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxContrattoMapper implements DacDtoMapper<GpxDACContratto, GpxDTOContratto>
{

}
