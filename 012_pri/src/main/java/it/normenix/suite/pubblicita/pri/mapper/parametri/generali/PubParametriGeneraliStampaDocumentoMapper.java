package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliStampaDocumento;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import org.mapstruct.Mapper;

/** Maps PubDACParametriGenerali to PubDTOParametriGeneraliStampaDocumento and back; PubParametriGeneraliStampaDocumentoMapperImpl implements it. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubParametriGeneraliStampaDocumentoMapper implements DacDtoMapper<PubDACParametriGenerali, PubDTOParametriGeneraliStampaDocumento> {
}
