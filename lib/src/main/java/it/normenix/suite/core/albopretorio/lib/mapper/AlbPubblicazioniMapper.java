package it.normenix.suite.core.albopretorio.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.albopretorio.lib.dto.AlbDTOPubblicazioni;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.alboPretorio.AlbDACAffissioni;

import org.mapstruct.Mapper;

/** Publications of the notice board between the backend and the client. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class AlbPubblicazioniMapper implements DacDtoMapper<AlbDACAffissioni, AlbDTOPubblicazioni> {
}
