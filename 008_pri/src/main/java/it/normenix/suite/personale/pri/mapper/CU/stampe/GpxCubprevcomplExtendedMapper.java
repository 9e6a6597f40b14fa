package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcomplExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcompl2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubprevcompl2022 and GpxDTOCubprevcomplExtended.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubprevcomplExtendedMapper implements DacDtoMapper<GpxDACCubprevcompl2022, GpxDTOCubprevcomplExtended> {

}
