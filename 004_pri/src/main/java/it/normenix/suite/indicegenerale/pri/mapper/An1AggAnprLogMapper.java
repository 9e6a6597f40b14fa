package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAggAnprLog;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAggAnprLog;

import org.mapstruct.Mapper;

/** Maps An1DACAggAnprLog to An1DTOAggAnprLog and back; references to other objects go over as their pkid and text. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class An1AggAnprLogMapper implements DacDtoMapper<An1DACAggAnprLog, An1DTOAggAnprLog> {
}
