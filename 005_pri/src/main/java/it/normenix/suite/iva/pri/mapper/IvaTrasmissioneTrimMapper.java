package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.iva.pri.dto.IvaDTOComxml;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.comxml.IvaDACComxml;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between IvaDACComxml and IvaDTOComxml; user logs go through CdtMapper, messages
 * through MsgMessagesMapper.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class IvaTrasmissioneTrimMapper implements DacDtoMapper<IvaDACComxml, IvaDTOComxml> {
}
