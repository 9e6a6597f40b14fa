package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiConsolati;
import it.saga.pubblici.statocivile.StcDACAttiConsolati;

import org.mapstruct.Mapper;

/**
 * A consulate that an act names. Messages and common data types are mapped by the mappers listed in uses.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class StcAttiConsolatoMapper implements DacDtoMapper<StcDACAttiConsolati, StcDTOAttiConsolati> {

}
