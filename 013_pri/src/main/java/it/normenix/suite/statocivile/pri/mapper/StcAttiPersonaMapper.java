package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.anagrafe.lib.mapper.an1.An1AnagrafeUnicaMapper;
import it.normenix.suite.core.anagrafe.lib.mapper.an1.An1IdentitaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;
import it.saga.pubblici.statocivile.StcDACAttiPersone;

import org.mapstruct.Mapper;

/**
 * Messages and common data types are mapped by the mappers listed in uses; the registry person and its identity by their own mappers.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class, An1AnagrafeUnicaMapper.class, An1IdentitaMapper.class } )
public abstract class StcAttiPersonaMapper implements DacDtoMapper<StcDACAttiPersone, StcDTOAttiPersona> {

}
