package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEnti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACEnti;

import org.mapstruct.Mapper;

/** Maps An1DACEnti to An1DTOEnti and back; references to other objects go over as their pkid and text. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class An1EntiMapper implements DacDtoMapper<An1DACEnti, An1DTOEnti> {
}
