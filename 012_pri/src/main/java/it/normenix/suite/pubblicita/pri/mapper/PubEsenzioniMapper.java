package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOEsenzioni;
import it.saga.pubblici.pubblicita.PubDACEsenzioni;
import org.mapstruct.Mapper;

/** Maps PubDACEsenzioni to PubDTOEsenzioni and back; PubEsenzioniMapperImpl implements it. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubEsenzioniMapper implements DacDtoMapper<PubDACEsenzioni, PubDTOEsenzioni> {
}
