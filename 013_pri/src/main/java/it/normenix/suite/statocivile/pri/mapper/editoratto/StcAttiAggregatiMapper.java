package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiAggregati;
import it.saga.pubblici.statocivile.StcDACAttiAggregati;

import org.mapstruct.Mapper;

/**
 * The aggregates of an act; CdtMapper and MsgMessagesMapper supply the conversions for nested fields, the act's
 * formula and the form's field are mapped by their own mappers.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, StcAttiFormuleMapper.class, StcCampiMapper.class })
public abstract class StcAttiAggregatiMapper implements DacDtoMapper<StcDACAttiAggregati, StcDTOAttiAggregati> {

}
