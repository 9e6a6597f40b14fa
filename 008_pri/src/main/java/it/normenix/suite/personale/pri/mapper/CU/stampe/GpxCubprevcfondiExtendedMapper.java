package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcfondiExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfondi2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubprevcfondi2022 and GpxDTOCubprevcfondiExtended.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubprevcfondiExtendedMapper implements DacDtoMapper<GpxDACCubprevcfondi2022, GpxDTOCubprevcfondiExtended> {

}
