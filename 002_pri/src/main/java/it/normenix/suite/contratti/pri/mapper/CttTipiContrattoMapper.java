package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOTipiContratto;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between CttDACTipiContratto and CttDTOTipiContratto; CttTipiContrattoMapperImpl holds the conversions.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttTipiContrattoMapper
        implements DacDtoMapper<CttDACTipiContratto, CttDTOTipiContratto> {
}
