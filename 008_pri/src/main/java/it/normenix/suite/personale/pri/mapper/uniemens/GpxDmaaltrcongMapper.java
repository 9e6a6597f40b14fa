package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmaaltrcong;
import it.saga.pubblici.personale.dac.GpxDACDmaaltrcong;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACDmaaltrcong and GpxDTODmaaltrcong.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDmaaltrcongMapper implements DacDtoMapper<GpxDACDmaaltrcong, GpxDTODmaaltrcong> {

}
