package it.normenix.suite.cop.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGeneraliF24;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParametriGenerali;
import org.mapstruct.Mapper;

/** MapStruct mapper between CopDACParametriGenerali and CopDTOParametriGeneraliF24; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class CopParametriGeneraliF24Mapper implements DacDtoMapper<CopDACParametriGenerali, CopDTOParametriGeneraliF24> {
}
