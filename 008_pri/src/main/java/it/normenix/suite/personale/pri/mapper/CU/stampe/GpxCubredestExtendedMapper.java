package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubredestExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubredest2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubredest2022 and GpxDTOCubredestExtended.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubredestExtendedMapper implements DacDtoMapper<GpxDACCubredest2022, GpxDTOCubredestExtended> {

}
