/*
 * Declares the MapStruct mapper between ApeDACEaldoc and ApeDTOEaldoc; every conversion comes from
 * DacDtoMapper, with CdtMapper and MsgMessagesMapper available to the generated code.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOEaldoc;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACEaldoc;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraEaldocMapper implements DacDtoMapper<ApeDACEaldoc, ApeDTOEaldoc> {

}
