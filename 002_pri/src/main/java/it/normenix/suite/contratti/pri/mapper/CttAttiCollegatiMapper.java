package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOAttiCollegati;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACAttiCollegati;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between CttDACAttiCollegati and CttDTOAttiCollegati; CttAttiCollegatiMapperImpl holds the conversions.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttAttiCollegatiMapper
        implements DacDtoMapper<CttDACAttiCollegati, CttDTOAttiCollegati> {
}
