/*
 * Declares the MapStruct mapper contract between the distiller info DAC and DTO types, listing
 * CdtMapper and MsgMessagesMapper as helpers for its implementation.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODistillerInfo;
import it.saga.pubblici.personale.dac.eventLogger.GpxDACDistillerInfo;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDistillerInfoMapper implements DacDtoMapper<GpxDACDistillerInfo, GpxDTODistillerInfo> {
}
