package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.territorio.pri.mapper.TerComuniMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import org.mapstruct.Mapper;

/**
 * Messages and common data types are mapped by the mappers listed in uses; the municipalities by their own mapper (the officer is read apart).
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class, TerComuniMapper.class } )
public abstract class StcAttiTestataLocalMapper implements DacDtoMapper<StcDACAttiTestata, StcDTOAttiTestata> {

}
