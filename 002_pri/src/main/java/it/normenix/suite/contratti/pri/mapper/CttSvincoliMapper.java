package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOSvincoli;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACSvincoli;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between CttDACSvincoli and CttDTOSvincoli; CttSvincoliMapperImpl holds the conversions.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttSvincoliMapper
        implements DacDtoMapper<CttDACSvincoli, CttDTOSvincoli> {
}
