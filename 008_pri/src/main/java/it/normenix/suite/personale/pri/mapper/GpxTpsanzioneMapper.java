package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpsanzione;
import it.saga.pubblici.personale.dac.GpxDACTpsanzione;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTpsanzione and GpxDTOTpsanzione.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTpsanzioneMapper implements DacDtoMapper<GpxDACTpsanzione, GpxDTOTpsanzione>
{

}
