package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOAccontiPrelevamenti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACAccontiPrelevamenti;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between CttDACAccontiPrelevamenti and CttDTOAccontiPrelevamenti; CttAccontiPrelevamentiMapperImpl holds the conversions.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttAccontiPrelevamentiMapper
        implements DacDtoMapper<CttDACAccontiPrelevamenti, CttDTOAccontiPrelevamenti> {
}
