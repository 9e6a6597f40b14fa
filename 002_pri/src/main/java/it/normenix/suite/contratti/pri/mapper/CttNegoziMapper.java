package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTONegozi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACNegozi;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between CttDACNegozi and CttDTONegozi; CttNegoziMapperImpl holds the conversions.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttNegoziMapper
        implements DacDtoMapper<CttDACNegozi, CttDTONegozi> {
}
