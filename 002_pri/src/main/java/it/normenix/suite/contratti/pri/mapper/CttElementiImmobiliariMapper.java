package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOElementiImmobiliari;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACElementiImmobiliari;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between CttDACElementiImmobiliari and CttDTOElementiImmobiliari; CttElementiImmobiliariMapperImpl holds the conversions.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttElementiImmobiliariMapper
        implements DacDtoMapper<CttDACElementiImmobiliari, CttDTOElementiImmobiliari> {
}
