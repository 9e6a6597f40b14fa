/*
 * Declares the MapStruct mapper between ApeDACTecstr and ApeDTOTecstr; the body is empty, so its
 * DacDtoMapper methods are implemented by MapStruct, which may call CdtMapper and
 * MsgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTecstr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTecstr;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class ApeTecstrMapper implements DacDtoMapper<ApeDACTecstr, ApeDTOTecstr> {

}
