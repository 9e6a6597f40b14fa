/*
 * A MapStruct mapper between PaxDACParametriPagoPa and PaxDTOParametriPagoPa; MapStruct generates
 * the conversion methods inherited from DacDtoMapper.
 */
package it.normenix.suite.pagamenti.extra.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.extra.pri.dto.PaxDTOParametriPagoPa;
import it.saga.pubblici.pagamenti.extra.pagopa.PaxDACParametriPagoPa;

import org.mapstruct.Mapper;

/**
 * Generated code reuses CdtMapper and MsgMessagesMapper methods for nested values whose types
 * match.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PaxParametriPagoPaMapper implements DacDtoMapper<PaxDACParametriPagoPa, PaxDTOParametriPagoPa> {

}
