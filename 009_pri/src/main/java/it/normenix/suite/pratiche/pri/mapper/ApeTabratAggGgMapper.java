/*
 * Declares the MapStruct mapper between ApeDACTabratAggGg and ApeDTOTabratAggGg, with conversion
 * methods inherited from DacDtoMapper and nested conversions handed to CdtMapper and
 * MsgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAggGg;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class ApeTabratAggGgMapper implements DacDtoMapper<ApeDACTabratAggGg, ApeDTOTabratAggGg> {}
