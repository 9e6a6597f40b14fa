package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubpremi2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubpremi2020;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubpremi2020 and GpxDTOCubpremi2020.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubpremidett2020Mapper.class})
public abstract class GpxCubpremi2020Mapper implements DacDtoMapper<GpxDACCubpremi2020, GpxDTOCubpremi2020> {

}
