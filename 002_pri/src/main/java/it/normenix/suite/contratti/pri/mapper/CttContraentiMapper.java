package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOContraenti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACContraenti;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between CttDACContraenti and CttDTOContraenti; CttContraentiMapperImpl holds the conversions.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, CttEventiMapper.class })
public abstract class CttContraentiMapper
        implements DacDtoMapper<CttDACContraenti, CttDTOContraenti> {
}
