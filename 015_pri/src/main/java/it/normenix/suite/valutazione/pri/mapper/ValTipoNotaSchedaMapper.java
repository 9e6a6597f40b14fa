/*
 * Declares the MapStruct mapper contract that converts ValDACTipoNotaScheda to and from
 * ValDTOTipoNotaScheda through DacDtoMapper. ValSchedaProgettoMapperImpl uses it for each record's
 * note list.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOTipoNotaScheda;
import it.saga.pubblici.valutazione.dac.ValDACTipoNotaScheda;

import org.mapstruct.Mapper;

@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class ValTipoNotaSchedaMapper implements DacDtoMapper<ValDACTipoNotaScheda, ValDTOTipoNotaScheda>
{

}
