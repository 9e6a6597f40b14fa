package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubrimborsiExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimborsi2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubrimborsi2022 and GpxDTOCubrimborsiExtended.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubrimborsiExtendedMapper implements DacDtoMapper<GpxDACCubrimborsi2022, GpxDTOCubrimborsiExtended> {

}
