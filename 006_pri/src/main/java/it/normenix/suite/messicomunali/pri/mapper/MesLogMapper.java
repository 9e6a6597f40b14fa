/*
 * Declares the mapping contract between MesDACLog and MesDTOLog through DacDtoMapper, with
 * MapStruct's @Mapper listing CdtMapper and MsgMessagesMapper as helpers.
 */
package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messicomunali.pri.dto.MesDTOLog;
import it.saga.pubblici.messiComunali.MesDACLog;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class MesLogMapper implements DacDtoMapper<MesDACLog, MesDTOLog> {

}
