package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfrefxcorso;
import it.saga.pubblici.personale.dac.GpxDACCfrefxcorso;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfrefxcorso and GpxDTOCfrefxcorso.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfrefxcorsoMapper implements DacDtoMapper<GpxDACCfrefxcorso, GpxDTOCfrefxcorso>
{

}
