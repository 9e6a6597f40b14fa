package it.normenix.suite.statocivile.pri.mapper.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD4D5;
import it.saga.pubblici.statocivile.statistiche.StcDACStatD4D5;

import org.mapstruct.Mapper;

/**
 * Messages and common data types are mapped by the mappers listed in uses; the person by the single registry's mapper.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class StcStatD4D5Mapper implements DacDtoMapper<StcDACStatD4D5, StcDTOStatD4D5> {

}
