package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpPagOccasio;
import it.saga.pubblici.personale.dac.GpxDACTpPagOccasio;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTpPagOccasio and GpxDTOTpPagOccasio.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTpPagOccasioMapper implements DacDtoMapper<GpxDACTpPagOccasio, GpxDTOTpPagOccasio>
{

}
