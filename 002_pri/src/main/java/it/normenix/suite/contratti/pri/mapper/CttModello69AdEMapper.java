package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOModello69AdE;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACModelli69AdE;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between CttDACModelli69AdE and CttDTOModello69AdE; CttModello69AdEMapperImpl holds the conversions.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttModello69AdEMapper
        implements DacDtoMapper<CttDACModelli69AdE, CttDTOModello69AdE> {
}
