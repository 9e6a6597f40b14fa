package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpPagOccDett;
import it.saga.pubblici.personale.dac.GpxDACTpPagOccDett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTpPagOccDett and GpxDTOTpPagOccDett.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTpPagOccDettMapper implements DacDtoMapper<GpxDACTpPagOccDett, GpxDTOTpPagOccDett>
{

}
