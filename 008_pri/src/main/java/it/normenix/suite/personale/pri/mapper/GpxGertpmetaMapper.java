package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGertpmeta;
import it.saga.pubblici.personale.dac.GpxDACGertpmeta;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACGertpmeta and GpxDTOGertpmeta.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxGertpmetaMapper implements DacDtoMapper<GpxDACGertpmeta, GpxDTOGertpmeta>
{

}
