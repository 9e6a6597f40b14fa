package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVocitfr;
import it.saga.pubblici.personale.dac.GpxDACVocitfr;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVocitfr and GpxDTOVocitfr.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVocitfrMapper implements DacDtoMapper<GpxDACVocitfr, GpxDTOVocitfr>
{

}
