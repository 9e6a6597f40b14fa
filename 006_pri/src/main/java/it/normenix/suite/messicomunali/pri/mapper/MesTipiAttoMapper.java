package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messicomunali.pri.dto.MesDTOTipiAtto;
import it.saga.pubblici.messiComunali.MesDACTipiAtto;

import org.mapstruct.Mapper;

/** Types of act between the backend and the client. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class MesTipiAttoMapper implements DacDtoMapper<MesDACTipiAtto, MesDTOTipiAtto> {
}
