/*
 * Declares a MapStruct mapper between PubDACParametriGenerali and
 * PubDTOParametriGeneraliProtocollazione, so one entity also has a protocollazione view. Its
 * conversions come from DacDtoMapper, with CdtMapper and MsgMessagesMapper as helpers.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliProtocollazione;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import org.mapstruct.Mapper;

@Mapper(
    uses = {
        CdtMapper.class,
        MsgMessagesMapper.class
    }
)
public abstract class PubParametriGeneraliProtocollazioneMapper implements DacDtoMapper<PubDACParametriGenerali, PubDTOParametriGeneraliProtocollazione> {
}
