package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTORiduzioni;
import it.saga.pubblici.pubblicita.PubDACRiduzioni;
import org.mapstruct.Mapper;

/** Maps PubDACRiduzioni to PubDTORiduzioni and back; PubRiduzioniMapperImpl implements it. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubRiduzioniMapper implements DacDtoMapper<PubDACRiduzioni, PubDTORiduzioni> {
}
