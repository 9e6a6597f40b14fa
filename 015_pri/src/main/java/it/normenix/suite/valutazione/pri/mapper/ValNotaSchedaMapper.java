/*
 * Declares the MapStruct contract between ValDACNotaScheda and ValDTONotaScheda through
 * DacDtoMapper, letting implementations call CdtMapper, MsgMessagesMapper and
 * ValValutazioneSchedaMapper for member conversions.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTONotaScheda;
import it.saga.pubblici.valutazione.dac.ValDACNotaScheda;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, ValValutazioneSchedaMapper.class})
public abstract class ValNotaSchedaMapper implements DacDtoMapper<ValDACNotaScheda, ValDTONotaScheda> {
}
