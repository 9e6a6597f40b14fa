package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVoce and GpxDTOVoce.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVoceMapper implements DacDtoMapper<GpxDACVoce, GpxDTOVoce>
{

}
