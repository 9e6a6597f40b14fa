package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAn1TipiAttivita;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACAn1TipiAttivita;

import org.mapstruct.Mapper;

/** Maps An1DACAn1TipiAttivita to An1DTOAn1TipiAttivita and back; references to other objects go over as their pkid and text. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class An1An1TipiAttivitaMapper implements DacDtoMapper<An1DACAn1TipiAttivita, An1DTOAn1TipiAttivita> {
}
