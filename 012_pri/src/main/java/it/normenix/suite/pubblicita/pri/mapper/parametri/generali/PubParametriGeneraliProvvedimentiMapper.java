/*
 * Declares the MapStruct mapper between PubDACParametriGenerali and the provvedimenti DTO; it adds
 * no methods of its own, takes its operations from DacDtoMapper, and lets conversions use
 * CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliProvvedimenti;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import org.mapstruct.Mapper;

@Mapper( uses = {
    CdtMapper.class,
    MsgMessagesMapper.class
} )
public abstract class PubParametriGeneraliProvvedimentiMapper
    implements DacDtoMapper<PubDACParametriGenerali, PubDTOParametriGeneraliProvvedimenti> {

}
