package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOModuli;
import it.saga.pubblici.statocivile.StcDACModuli;

import org.mapstruct.Mapper;

/**
 * The printed forms of the kinds of act; CdtMapper and MsgMessagesMapper supply the conversions
 * for nested fields.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class StcModuliMapper implements DacDtoMapper<StcDACModuli, StcDTOModuli> {

}
