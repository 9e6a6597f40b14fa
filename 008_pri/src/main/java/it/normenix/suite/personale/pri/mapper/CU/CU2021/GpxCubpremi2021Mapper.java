package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubpremi2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubpremi2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubpremi2021 and GpxDTOCubpremi2021.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubpremidett2021Mapper.class})
public abstract class GpxCubpremi2021Mapper implements DacDtoMapper<GpxDACCubpremi2021, GpxDTOCubpremi2021> {

}
