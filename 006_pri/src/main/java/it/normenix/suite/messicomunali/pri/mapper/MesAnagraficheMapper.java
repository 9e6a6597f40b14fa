package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messicomunali.pri.dto.MesDTOAnagrafiche;
import it.saga.pubblici.messiComunali.MesDACAnagrafiche;

import org.mapstruct.Mapper;

/** Messengers and institutions between the backend and the client. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class MesAnagraficheMapper implements DacDtoMapper<MesDACAnagrafiche, MesDTOAnagrafiche> {
}
