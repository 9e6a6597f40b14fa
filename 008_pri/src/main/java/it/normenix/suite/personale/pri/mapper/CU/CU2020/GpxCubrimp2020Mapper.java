package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimp2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubrimp2020;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubrimp2020 and GpxDTOCubrimp2020.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubrimpdett2020Mapper.class})
public abstract class GpxCubrimp2020Mapper implements DacDtoMapper<GpxDACCubrimp2020, GpxDTOCubrimp2020> {

}
