package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOEventi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACEventi;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between CttDACEventi and CttDTOEventi; CttEventiMapperImpl holds the conversions.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttEventiMapper
        implements DacDtoMapper<CttDACEventi, CttDTOEventi> {
}
