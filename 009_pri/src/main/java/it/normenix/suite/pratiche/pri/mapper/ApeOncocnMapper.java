/*
 * Declares the MapStruct mapper between ApeDACOncocn and ApeDTOOncocn, whose generated
 * implementation can use CdtMapper and MsgMessagesMapper for shared conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOncocn;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOncocn;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class ApeOncocnMapper implements DacDtoMapper<ApeDACOncocn, ApeDTOOncocn> {}
