package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtfrdett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubtfrdett2020;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubtfrdett2020 and GpxDTOCubtfrdett2020.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubtfrdett2020Mapper implements DacDtoMapper<GpxDACCubtfrdett2020, GpxDTOCubtfrdett2020> {

}
