/*
 * Declares the MapStruct mapper between ValDACProgetto and ValDTOProgetto; MapStruct generates its
 * implementation, delegating nested fields to the mappers listed in uses.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOProgetto;
import it.saga.pubblici.valutazione.dac.ValDACProgetto;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, ValCategDipProgettiMapper.class, ValComposizioneProgettoMapper.class } )
public abstract class ValProgettoMapper implements DacDtoMapper<ValDACProgetto, ValDTOProgetto> {


}
