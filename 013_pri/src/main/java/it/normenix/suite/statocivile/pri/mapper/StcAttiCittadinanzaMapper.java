package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiCittadinanza;
import it.saga.pubblici.statocivile.StcDACAttiCittadinanza;

import org.mapstruct.Mapper;

/**
 * The citizenship part of an act. Messages and common data types are mapped by the mappers listed in uses.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class StcAttiCittadinanzaMapper implements DacDtoMapper<StcDACAttiCittadinanza, StcDTOAttiCittadinanza> {

}
