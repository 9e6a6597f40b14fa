package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.saga.pubblici.personale.dac.GpxDACInfo;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInfo and GpxDTOInfo.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInfoMapper implements DacDtoMapper<GpxDACInfo, GpxDTOInfo> {

}
