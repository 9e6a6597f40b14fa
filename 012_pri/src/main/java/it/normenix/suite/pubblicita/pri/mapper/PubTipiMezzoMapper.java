package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOTipiMezzo;
import it.saga.pubblici.pubblicita.PubDACTipiMezzo;
import org.mapstruct.Mapper;

/** Maps PubDACTipiMezzo to PubDTOTipiMezzo and back; PubTipiMezzoMapperImpl implements it. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubTipiMezzoMapper implements DacDtoMapper<PubDACTipiMezzo, PubDTOTipiMezzo> {
}
