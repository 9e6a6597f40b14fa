package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.territorio.pri.mapper.TerComuniMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiAtti;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiFormuleMapper;
import it.saga.pubblici.statocivile.StcDACAttiAtti;

import org.mapstruct.Mapper;

/**
 * Messages and common data types are mapped by the mappers listed in uses; the act's header, its formula and the municipality by their own mappers.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class, StcAttiTestataLocalMapper.class, StcAttiFormuleMapper.class, TerComuniMapper.class } )
public abstract class StcAttiAttiMapper implements DacDtoMapper<StcDACAttiAtti, StcDTOAttiAtti> {

}
