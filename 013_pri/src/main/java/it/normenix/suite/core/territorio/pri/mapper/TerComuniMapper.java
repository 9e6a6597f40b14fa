package it.normenix.suite.core.territorio.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import it.saga.library.territorio.TerDACComuni;

import org.mapstruct.Mapper;

/**
 * Messages and common data types are mapped by the mappers listed in uses.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class TerComuniMapper implements DacDtoMapper<TerDACComuni, TerDTOComuni> {

}
