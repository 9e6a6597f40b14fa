package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubrimpExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimp2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubrimp2022 and GpxDTOCubrimpExtended.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubrimpExtendedMapper implements DacDtoMapper<GpxDACCubrimp2022, GpxDTOCubrimpExtended> {

}
