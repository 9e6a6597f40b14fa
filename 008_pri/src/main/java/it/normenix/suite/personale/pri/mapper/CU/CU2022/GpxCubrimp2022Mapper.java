package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimp2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimp2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubrimp2022 and GpxDTOCubrimp2022.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubrimpdett2022Mapper.class})
public abstract class GpxCubrimp2022Mapper implements DacDtoMapper<GpxDACCubrimp2022, GpxDTOCubrimp2022> {

}
