package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimp2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubrimp2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubrimp2021 and GpxDTOCubrimp2021.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubrimpdett2021Mapper.class})
public abstract class GpxCubrimp2021Mapper implements DacDtoMapper<GpxDACCubrimp2021, GpxDTOCubrimp2021> {

}
