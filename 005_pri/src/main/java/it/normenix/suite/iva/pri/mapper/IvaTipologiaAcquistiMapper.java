package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.iva.pri.dto.IvaDTOTipologiaAcquisti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACTipologiaAcquisti;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between IvaDACTipologiaAcquisti and IvaDTOTipologiaAcquisti; user logs and references go through CdtMapper, messages
 * through MsgMessagesMapper.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class IvaTipologiaAcquistiMapper implements DacDtoMapper<IvaDACTipologiaAcquisti, IvaDTOTipologiaAcquisti> {
}
