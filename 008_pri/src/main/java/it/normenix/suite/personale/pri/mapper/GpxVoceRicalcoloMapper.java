package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoceRicalcolo;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVoce and GpxDTOVoceRicalcolo.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVoceRicalcoloMapper implements DacDtoMapper<GpxDACVoce, GpxDTOVoceRicalcolo>
{

}
