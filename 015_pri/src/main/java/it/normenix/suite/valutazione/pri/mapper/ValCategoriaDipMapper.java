/*
 * Declares the DacDtoMapper contract between ValDACCategoriaDip and ValDTOCategoriaDip, with
 * CdtMapper and MsgMessagesMapper as its helper mappers.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class
		}
)
public abstract class ValCategoriaDipMapper implements DacDtoMapper<
        it.saga.pubblici.valutazione.dac.ValDACCategoriaDip,
        it.normenix.suite.valutazione.pri.dto.ValDTOCategoriaDip
        > {
}
