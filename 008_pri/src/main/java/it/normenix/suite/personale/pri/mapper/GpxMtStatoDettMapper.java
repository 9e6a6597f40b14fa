/*
 * Declares mapping between GpxDACMtStatoDett and GpxDTOMtStatoDett with no hand-written methods.
 * MapStruct implements the DacDtoMapper methods, drawing on CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtStatoDett;
import it.saga.pubblici.personale.dac.GpxDACMtStatoDett;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class GpxMtStatoDettMapper implements DacDtoMapper<GpxDACMtStatoDett, GpxDTOMtStatoDett> {}
