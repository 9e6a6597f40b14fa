package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMensagg;
import it.saga.pubblici.personale.dac.GpxDACMensagg;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMensagg and GpxDTOMensagg.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMensaggMapper implements DacDtoMapper<GpxDACMensagg, GpxDTOMensagg>
{

}
