package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTrascodlight;
import it.saga.pubblici.personale.dac.GpxDACTrascodlight;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTrascodlight and GpxDTOTrascodlight.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTrascodlightMapper implements DacDtoMapper<GpxDACTrascodlight, GpxDTOTrascodlight>
{

}
