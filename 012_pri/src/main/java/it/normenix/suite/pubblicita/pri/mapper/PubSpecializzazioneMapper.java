package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOSpecializzazione;
import it.saga.pubblici.pubblicita.PubDACSpecializzazione;
import org.mapstruct.Mapper;

/** Maps PubDACSpecializzazione to PubDTOSpecializzazione and back; PubSpecializzazioneMapperImpl implements it. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubSpecializzazioneMapper implements DacDtoMapper<PubDACSpecializzazione, PubDTOSpecializzazione> {
}
