package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiComboStringhe;
import it.saga.pubblici.statocivile.StcDACAttiComboStringhe;

import org.mapstruct.Mapper;

/**
 * A string of an act chosen from a list. Messages and common data types are mapped by the mappers listed in uses.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class StcAttiComboStringheMapper implements DacDtoMapper<StcDACAttiComboStringhe, StcDTOAttiComboStringhe> {

}
