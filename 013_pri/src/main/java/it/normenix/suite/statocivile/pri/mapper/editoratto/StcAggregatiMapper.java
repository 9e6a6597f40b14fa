package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAggregati;
import it.saga.pubblici.statocivile.StcDACAggregati;

import org.mapstruct.Mapper;

/**
 * CdtMapper and MsgMessagesMapper supply the conversions for nested fields; the formula is mapped
 * by its own mapper.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, StcFormuleMapper.class, StcCampiMapper.class })
public abstract class StcAggregatiMapper implements DacDtoMapper<StcDACAggregati, StcDTOAggregati> {

}
