package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcfamdettExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfamdett2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubprevcfamdett2022 and GpxDTOCubprevcfamdettExtended.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubprevcfamCompleteMapper.class})
public abstract class GpxCubprevcfamdettExtendedMapper implements DacDtoMapper<GpxDACCubprevcfamdett2022, GpxDTOCubprevcfamdettExtended> {

}
