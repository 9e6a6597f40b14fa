package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOForme;
import it.saga.pubblici.pubblicita.PubDACForme;
import org.mapstruct.Mapper;

/** Maps PubDACForme to PubDTOForme and back; PubFormeMapperImpl implements it. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubFormeMapper implements DacDtoMapper<PubDACForme, PubDTOForme> {
}
