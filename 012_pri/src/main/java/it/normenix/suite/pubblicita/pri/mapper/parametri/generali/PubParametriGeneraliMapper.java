/*
 * Declares a MapStruct mapper between PubDACParametriGenerali and PubDTOParametriGenerali with no
 * methods of its own. Its conversions come from the DacDtoMapper contract, with CdtMapper and
 * MsgMessagesMapper available to the implementation.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import org.mapstruct.Mapper;

@Mapper(
    uses = {
        CdtMapper.class,
        MsgMessagesMapper.class
    }
)
public abstract class PubParametriGeneraliMapper implements DacDtoMapper<PubDACParametriGenerali, PubDTOParametriGenerali> {
}
