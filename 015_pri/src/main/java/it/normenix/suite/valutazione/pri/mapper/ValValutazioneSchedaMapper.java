/*
 * Declares the MapStruct mapper contract between ValDACValutazioneScheda and
 * ValDTOValutazioneScheda, with CdtMapper and MsgMessagesMapper as helpers;
 * ValValutazioneSchedaMapperImpl supplies every method.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOValutazioneScheda;
import it.saga.pubblici.valutazione.dac.ValDACValutazioneScheda;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class ValValutazioneSchedaMapper implements DacDtoMapper<ValDACValutazioneScheda, ValDTOValutazioneScheda> {

}
