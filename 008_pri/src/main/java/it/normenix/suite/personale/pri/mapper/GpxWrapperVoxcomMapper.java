/*
 * Declares the MapStruct contract between GpxDACWrapperVoxcom and GpxDTOWrapperVoxcom, making
 * CdtMapper and MsgMessagesMapper available for converting nested values.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperVoxcom;
import it.saga.pubblici.personale.dac.GpxDACWrapperVoxcom;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class GpxWrapperVoxcomMapper implements DacDtoMapper<GpxDACWrapperVoxcom, GpxDTOWrapperVoxcom> {}
