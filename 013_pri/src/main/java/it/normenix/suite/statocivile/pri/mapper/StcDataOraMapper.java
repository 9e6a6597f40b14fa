package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTODataOra;
import it.saga.pubblici.statocivile.StcDACAttiDateOre;

import org.mapstruct.Mapper;

/**
 * A date of an act with its time. Messages and common data types are mapped by the mappers listed in uses.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class StcDataOraMapper implements DacDtoMapper<StcDACAttiDateOre, StcDTODataOra> {

}
