package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxtab;
import it.saga.pubblici.personale.dac.GpxDACVoxtab;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVoxtab and GpxDTOVoxtab.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVoxtabMapper implements DacDtoMapper<GpxDACVoxtab, GpxDTOVoxtab>
{

}
