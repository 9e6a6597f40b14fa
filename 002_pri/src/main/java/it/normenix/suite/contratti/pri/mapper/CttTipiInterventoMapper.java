package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOTipiIntervento;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACTipiIntervento;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between CttDACTipiIntervento and CttDTOTipiIntervento; CttTipiInterventoMapperImpl holds the conversions.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttTipiInterventoMapper
        implements DacDtoMapper<CttDACTipiIntervento, CttDTOTipiIntervento> {
}
