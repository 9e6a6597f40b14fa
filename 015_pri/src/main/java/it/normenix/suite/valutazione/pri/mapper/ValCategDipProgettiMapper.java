/*
 * Declares the mapper contract between ValDACCategDipProgetti and ValDTOCategDipProgetti through
 * DacDtoMapper, and lists CdtMapper, MsgMessagesMapper and ValCategoriaDipMapper as helpers for
 * the conversions it needs.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class,
		ValCategoriaDipMapper.class
		}
)
public abstract class ValCategDipProgettiMapper implements DacDtoMapper<
        it.saga.pubblici.valutazione.dac.ValDACCategDipProgetti,
        it.normenix.suite.valutazione.pri.dto.ValDTOCategDipProgetti
        > {
}
