package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCffiltri;
import it.saga.pubblici.personale.dac.GpxDACCffiltri;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCffiltri and GpxDTOCffiltri.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCffiltriMapper implements DacDtoMapper<GpxDACCffiltri, GpxDTOCffiltri>
{

}
