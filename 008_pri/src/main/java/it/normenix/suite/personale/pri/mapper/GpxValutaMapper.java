package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOValuta;
import it.saga.pubblici.personale.dac.GpxDACValuta;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACValuta and GpxDTOValuta.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxValutaMapper implements DacDtoMapper<GpxDACValuta, GpxDTOValuta>
{

}
