package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOQualxcontr;
import it.saga.pubblici.personale.dac.GpxDACQualxcontr;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACQualxcontr and GpxDTOQualxcontr.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxQualxcontrMapper implements DacDtoMapper<GpxDACQualxcontr, GpxDTOQualxcontr>
{

}
