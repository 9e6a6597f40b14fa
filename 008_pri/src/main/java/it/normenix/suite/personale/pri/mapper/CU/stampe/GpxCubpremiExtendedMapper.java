package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubpremiExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremi2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubpremi2022 and GpxDTOCubpremiExtended.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubpremiExtendedMapper implements DacDtoMapper<GpxDACCubpremi2022, GpxDTOCubpremiExtended> {

}
