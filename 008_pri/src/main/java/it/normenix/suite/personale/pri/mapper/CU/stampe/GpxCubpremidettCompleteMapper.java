package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubpremidettComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremidett2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubpremidett2022 and GpxDTOCubpremidettComplete.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubpremiExtendedMapper.class})
public abstract class GpxCubpremidettCompleteMapper implements DacDtoMapper<GpxDACCubpremidett2022, GpxDTOCubpremidettComplete> {

}
