package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOnurbn;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOnurbn;

import org.mapstruct.Mapper;

/**
 * MapStruct automatically generates a concrete Mapper that abides this definition
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class ApeOnurbnMapper implements DacDtoMapper<ApeDACOnurbn, ApeDTOOnurbn> {
}
