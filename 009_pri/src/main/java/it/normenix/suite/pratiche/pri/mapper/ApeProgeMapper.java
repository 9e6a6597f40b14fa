/*
 * Declares the MapStruct mapper between ApeDACProge and ApeDTOProge. It adds no methods of its own
 * and uses CdtMapper and MsgMessagesMapper for nested conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class ApeProgeMapper implements DacDtoMapper<ApeDACProge, ApeDTOProge> {
}
