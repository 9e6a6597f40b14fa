package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfam2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubprevcfam2020;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubprevcfam2020 and GpxDTOCubprevcfam2020.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubprevcfamdett2020Mapper.class})
public abstract class GpxCubprevcfam2020Mapper implements DacDtoMapper<GpxDACCubprevcfam2020, GpxDTOCubprevcfam2020> {

}
