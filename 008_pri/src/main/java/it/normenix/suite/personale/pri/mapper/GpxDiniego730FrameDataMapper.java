/*
 * Declares the MapStruct mapper contract between the frame data DAC and DTO types. Its uses list
 * names CdtMapper and MsgMessagesMapper as helpers, and GpxDiniego730FrameDataMapperImpl supplies
 * the methods.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODiniego730FrameData;
import it.saga.pubblici.personale.dac.wrapper.GpxDACDiniego730FrameData;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDiniego730FrameDataMapper implements DacDtoMapper<GpxDACDiniego730FrameData, GpxDTODiniego730FrameData> {
}
