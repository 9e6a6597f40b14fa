/*
 * Declares the MapStruct mapper between ApeDACG6sosp and ApeDTOG6sosp, with no methods of its own,
 * drawing nested conversions from CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOG6sosp;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6sosp;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PraG6sospMapper implements DacDtoMapper<ApeDACG6sosp, ApeDTOG6sosp> {

}
