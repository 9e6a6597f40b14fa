package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiNascita;
import it.saga.pubblici.statocivile.StcDACAttiNascita;

import org.mapstruct.Mapper;

/**
 * Messages and common data types are mapped by the mappers listed in uses; the hospital by its own mapper.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class StcAttiNascitaMapper implements DacDtoMapper<StcDACAttiNascita, StcDTOAttiNascita> {

}
