package it.normenix.suite.core.territorio.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.territorio.pri.dto.TerDTOConsolati;
import it.saga.library.territorio.TerDACConsolati;

import org.mapstruct.Mapper;

/**
 * Messages and common data types are mapped by the mappers listed in uses.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class TerConsolatiMapper implements DacDtoMapper<TerDACConsolati, TerDTOConsolati> {

}
