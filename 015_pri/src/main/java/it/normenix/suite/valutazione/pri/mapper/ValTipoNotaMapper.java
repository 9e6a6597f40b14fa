/*
 * Declares the MapStruct mapper contract that converts ValDACTipoNota to and from ValDTOTipoNota
 * through DacDtoMapper. CdtMapper and MsgMessagesMapper are available for audit users and
 * messages.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOTipoNota;
import it.saga.pubblici.valutazione.dac.ValDACTipoNota;

import org.mapstruct.Mapper;

@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class ValTipoNotaMapper implements DacDtoMapper<ValDACTipoNota, ValDTOTipoNota>
{

}
