package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.iva.pri.dto.IvaDTOAttivita;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACAttivita;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between IvaDACAttivita and IvaDTOAttivita; user logs and references go through CdtMapper, messages
 * through MsgMessagesMapper.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, IvaProrataMapper.class })
public abstract class IvaAttivitaMapper implements DacDtoMapper<IvaDACAttivita, IvaDTOAttivita> {
}
