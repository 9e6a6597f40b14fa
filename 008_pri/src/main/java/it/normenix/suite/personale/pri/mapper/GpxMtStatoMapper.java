package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtStato;
import it.saga.pubblici.personale.dac.GpxDACMtStato;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtStato and GpxDTOMtStato.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMtStatoMapper implements DacDtoMapper<GpxDACMtStato, GpxDTOMtStato>
{

}
