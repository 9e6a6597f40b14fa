package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOCausaliScadenze;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACCausaliScadenze;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between CttDACCausaliScadenze and CttDTOCausaliScadenze; CttCausaliScadenzeMapperImpl holds the conversions.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttCausaliScadenzeMapper
        implements DacDtoMapper<CttDACCausaliScadenze, CttDTOCausaliScadenze> {
}
