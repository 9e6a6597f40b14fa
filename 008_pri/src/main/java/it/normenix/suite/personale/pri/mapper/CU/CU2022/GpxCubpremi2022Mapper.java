package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubpremi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremi2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubpremi2022 and GpxDTOCubpremi2022.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubpremidett2022Mapper.class})
public abstract class GpxCubpremi2022Mapper implements DacDtoMapper<GpxDACCubpremi2022, GpxDTOCubpremi2022> {

}
