package it.normenix.suite.statocivile.pri.mapper.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD3;
import it.saga.pubblici.statocivile.statistiche.StcDACStatD3;

import org.mapstruct.Mapper;

/**
 * Messages and common data types are mapped by the mappers listed in uses.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class StcStatD3Mapper implements DacDtoMapper<StcDACStatD3, StcDTOStatD3> {

}
