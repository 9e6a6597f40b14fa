/*
 * Declares the MapStruct mapper that converts PubDACParametriGenerali to and from the
 * import-settings DTO through the DacDtoMapper contract, delegating shared conversions to
 * CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliImportazione;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import org.mapstruct.Mapper;

@Mapper(
        uses = {
                CdtMapper.class,
                MsgMessagesMapper.class
        }
)
public abstract class PubParametriGeneraliImportazioneMapper implements DacDtoMapper<PubDACParametriGenerali, PubDTOParametriGeneraliImportazione> {
}
