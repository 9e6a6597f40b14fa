package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfamdett2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfamdett2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubprevcfamdett2022 and GpxDTOCubprevcfamdett2022.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubprevcfamdett2022Mapper implements DacDtoMapper<GpxDACCubprevcfamdett2022, GpxDTOCubprevcfamdett2022> {

}
