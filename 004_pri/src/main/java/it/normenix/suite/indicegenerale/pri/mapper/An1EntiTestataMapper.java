package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEntiTestata;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACEntiTestata;

import org.mapstruct.Mapper;

/** Maps An1DACEntiTestata to An1DTOEntiTestata and back; references to other objects go over as their pkid and text. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class An1EntiTestataMapper implements DacDtoMapper<An1DACEntiTestata, An1DTOEntiTestata> {
}
