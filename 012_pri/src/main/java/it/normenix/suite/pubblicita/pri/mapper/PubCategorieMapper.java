package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCategorie;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import org.mapstruct.Mapper;

/** Maps PubDACCategorie to PubDTOCategorie and back; PubCategorieMapperImpl implements it. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubCategorieMapper implements DacDtoMapper<PubDACCategorie, PubDTOCategorie> {
}
