package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.iva.pri.dto.IvaDTOIva;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACIva;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between IvaDACIva and IvaDTOIva; user logs and references go through CdtMapper, messages
 * through MsgMessagesMapper.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class IvaIvaMapper implements DacDtoMapper<IvaDACIva, IvaDTOIva> {
}
