package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubredest2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubredest2020;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubredest2020 and GpxDTOCubredest2020.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubredest2020Mapper implements DacDtoMapper<GpxDACCubredest2020, GpxDTOCubredest2020> {

}
