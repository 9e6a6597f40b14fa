/*
 * Declares the MapStruct mapper contract that converts ValDACSchedaProgetto to and from
 * ValDTOSchedaProgetto through the inherited DacDtoMapper methods. CdtMapper, MsgMessagesMapper
 * and ValTipoNotaSchedaMapper are available for the nested fields.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOSchedaProgetto;
import it.saga.pubblici.valutazione.dac.ValDACSchedaProgetto;

import org.mapstruct.Mapper;

@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	ValTipoNotaSchedaMapper.class
})
public abstract class ValSchedaProgettoMapper implements DacDtoMapper<ValDACSchedaProgetto, ValDTOSchedaProgetto>
{
	
}
