package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messicomunali.pri.dto.MesDTOEsiti;
import it.saga.pubblici.messiComunali.MesDACEsiti;

import org.mapstruct.Mapper;

/** Esiti between the backend and the client; MesEsitiMapperImpl implements it. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class MesEsitiMapper implements DacDtoMapper<MesDACEsiti, MesDTOEsiti> {
}
