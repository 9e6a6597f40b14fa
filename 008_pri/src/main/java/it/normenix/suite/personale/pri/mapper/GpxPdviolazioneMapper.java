package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPdviolazione;
import it.saga.pubblici.personale.dac.GpxDACPdviolazione;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPdviolazione and GpxDTOPdviolazione.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPdviolazioneMapper implements DacDtoMapper<GpxDACPdviolazione, GpxDTOPdviolazione>
{

}
