/*
 * Declares the MapStruct mapper between GpxDACTracvoxcomdet and GpxDTOTracVoxComDetail, whose
 * conversions MapStruct generates from DacDtoMapper, using CdtMapper and MsgMessagesMapper for
 * nested values.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTracVoxComDetail;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcomdet;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class GpxTracVoxComDetailMapper implements DacDtoMapper<GpxDACTracvoxcomdet, GpxDTOTracVoxComDetail> {}
