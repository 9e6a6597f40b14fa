package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOCampi;
import it.saga.pubblici.statocivile.StcDACCampi;

import org.mapstruct.Mapper;

/**
 * The fields of the printed forms; CdtMapper and MsgMessagesMapper supply the conversions for
 * nested fields.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class StcCampiMapper implements DacDtoMapper<StcDACCampi, StcDTOCampi> {

}
