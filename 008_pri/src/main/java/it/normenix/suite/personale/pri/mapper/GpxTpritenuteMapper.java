package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpritenute;
import it.saga.pubblici.personale.dac.GpxDACTpritenute;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTpritenute and GpxDTOTpritenute.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTpritenuteMapper implements DacDtoMapper<GpxDACTpritenute, GpxDTOTpritenute>
{

}
