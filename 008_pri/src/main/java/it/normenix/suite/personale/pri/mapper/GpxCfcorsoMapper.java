package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfcorso;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfcorso and GpxDTOCfcorso.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxCffiltriMapper.class,
	GpxCfreqconMapper.class,
	GpxCfrefxcorsoMapper.class
})
public abstract class GpxCfcorsoMapper implements DacDtoMapper<GpxDACCfcorso, GpxDTOCfcorso>
{

}
