package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiUnioneCivile;
import it.saga.pubblici.statocivile.StcDACAttiUnioneCivile;

import org.mapstruct.Mapper;

/**
 * The civil union part of an act. Messages and common data types are mapped by the mappers listed in uses.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class StcAttiUnioneCivileMapper implements DacDtoMapper<StcDACAttiUnioneCivile, StcDTOAttiUnioneCivile> {

}
