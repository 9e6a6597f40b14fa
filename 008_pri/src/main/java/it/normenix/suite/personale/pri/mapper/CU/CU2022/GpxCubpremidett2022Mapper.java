package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubpremidett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremidett2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubpremidett2022 and GpxDTOCubpremidett2022.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubpremidett2022Mapper implements DacDtoMapper<GpxDACCubpremidett2022, GpxDTOCubpremidett2022> {

}
