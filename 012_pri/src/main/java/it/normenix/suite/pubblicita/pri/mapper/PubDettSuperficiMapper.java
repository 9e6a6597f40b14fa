package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTODettSuperfici;
import it.saga.pubblici.pubblicita.PubDACDettSuperfici;

import org.mapstruct.Mapper;

/** MapStruct mapper between PubDACDettSuperfici and PubDTODettSuperfici. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubDettSuperficiMapper implements DacDtoMapper<PubDACDettSuperfici, PubDTODettSuperfici> {
}
