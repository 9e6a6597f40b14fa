package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTpgrvox and GpxDTOTpgrvox; the values go through GpxValgrvoxMapper.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxValgrvoxMapper.class
})
public abstract class GpxTpgrvoxMapper implements DacDtoMapper<GpxDACTpgrvox, GpxDTOTpgrvox>
{
}
