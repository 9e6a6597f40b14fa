package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOQualxpos;
import it.saga.pubblici.personale.dac.GpxDACQualxpos;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACQualxpos and GpxDTOQualxpos.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxQualSoggMapper.class
})
public abstract class GpxQualxposMapper implements DacDtoMapper<GpxDACQualxpos, GpxDTOQualxpos>
{

}
