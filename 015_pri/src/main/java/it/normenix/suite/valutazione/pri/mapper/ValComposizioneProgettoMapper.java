/*
 * Declares the DacDtoMapper contract between ValDACComposizioneProgetto and
 * ValDTOComposizioneProgetto, listing CdtMapper, ValProgettoMapper, ValSchedaProgettoMapper and
 * MsgMessagesMapper as helper mappers for its conversions.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

@Mapper(
	uses = {
		CdtMapper.class,
		ValProgettoMapper.class,
		ValSchedaProgettoMapper.class,
		MsgMessagesMapper.class
		}
)
public abstract class ValComposizioneProgettoMapper implements DacDtoMapper<
        it.saga.pubblici.valutazione.dac.ValDACComposizioneProgetto,
        it.normenix.suite.valutazione.pri.dto.ValDTOComposizioneProgetto
        > {
}
