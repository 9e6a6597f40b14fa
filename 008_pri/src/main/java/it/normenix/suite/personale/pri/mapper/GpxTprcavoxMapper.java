package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTprcavox;
import it.saga.pubblici.personale.dac.GpxDACTprcavox;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTprcavox and GpxDTOTprcavox.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTprcavoxMapper implements DacDtoMapper<GpxDACTprcavox, GpxDTOTprcavox>
{

}
