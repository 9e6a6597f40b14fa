package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcfam2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfam2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubprevcfam2022 and GpxDTOCubprevcfam2022.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubprevcfamdett2022Mapper.class})
public abstract class GpxCubprevcfam2022Mapper implements DacDtoMapper<GpxDACCubprevcfam2022, GpxDTOCubprevcfam2022> {

}
