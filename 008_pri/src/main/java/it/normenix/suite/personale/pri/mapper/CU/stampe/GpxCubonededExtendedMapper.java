package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubonededExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuboneded2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCuboneded2022 and GpxDTOCubonededExtended.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubonededExtendedMapper implements DacDtoMapper<GpxDACCuboneded2022, GpxDTOCubonededExtended> {

}
