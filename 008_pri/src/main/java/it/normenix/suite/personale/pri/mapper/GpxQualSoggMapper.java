package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOQualSogg;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACQualsogg and GpxDTOQualSogg.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxQualSoggMapper implements DacDtoMapper<GpxDACQualsogg, GpxDTOQualSogg>
{

}
