package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpscadfiltri;
import it.saga.pubblici.personale.dac.GpxDACTpscadfiltri;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTpscadfiltri and GpxDTOTpscadfiltri.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTpscadfiltriMapper implements DacDtoMapper<GpxDACTpscadfiltri, GpxDTOTpscadfiltri>
{

}
