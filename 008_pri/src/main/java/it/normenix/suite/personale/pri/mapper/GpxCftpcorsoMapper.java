package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCftpcorso;
import it.saga.pubblici.personale.dac.GpxDACCftpcorso;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCftpcorso and GpxDTOCftpcorso.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCftpcorsoMapper implements DacDtoMapper<GpxDACCftpcorso, GpxDTOCftpcorso>
{

}
