package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.iva.pri.dto.IvaDTOComxmlDett;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.comxml.IvaDACComxmlDett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between IvaDACComxmlDett and IvaDTOComxmlDett; user logs and references go through CdtMapper, messages
 * through MsgMessagesMapper.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, IvaTrasmissioneTrimMapper.class })
public abstract class IvaTrasmissioneTrimDettMapper implements DacDtoMapper<IvaDACComxmlDett, IvaDTOComxmlDett> {
}
