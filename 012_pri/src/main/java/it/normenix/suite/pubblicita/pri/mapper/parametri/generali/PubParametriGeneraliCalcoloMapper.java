package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliCalcolo;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import org.mapstruct.Mapper;

/** Maps PubDACParametriGenerali to PubDTOParametriGeneraliCalcolo and back; PubParametriGeneraliCalcoloMapperImpl implements it. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubParametriGeneraliCalcoloMapper implements DacDtoMapper<PubDACParametriGenerali, PubDTOParametriGeneraliCalcolo> {
}
