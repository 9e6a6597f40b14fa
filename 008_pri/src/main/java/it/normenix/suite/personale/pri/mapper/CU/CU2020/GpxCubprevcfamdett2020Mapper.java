package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfamdett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubprevcfamdett2020;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubprevcfamdett2020 and GpxDTOCubprevcfamdett2020.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubprevcfamdett2020Mapper implements DacDtoMapper<GpxDACCubprevcfamdett2020, GpxDTOCubprevcfamdett2020> {

}
