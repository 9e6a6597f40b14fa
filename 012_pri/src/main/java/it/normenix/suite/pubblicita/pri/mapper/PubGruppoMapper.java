package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGruppo;
import it.saga.pubblici.pubblicita.PubDACGruppo;
import org.mapstruct.Mapper;

/** Maps PubDACGruppo to PubDTOGruppo and back; PubGruppoMapperImpl implements it. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubGruppoMapper implements DacDtoMapper<PubDACGruppo, PubDTOGruppo> {
}
