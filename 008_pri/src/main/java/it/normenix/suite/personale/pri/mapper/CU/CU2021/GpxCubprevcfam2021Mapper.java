package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcfam2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubprevcfam2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubprevcfam2021 and GpxDTOCubprevcfam2021.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubprevcfamdett2021Mapper.class})
public abstract class GpxCubprevcfam2021Mapper implements DacDtoMapper<GpxDACCubprevcfam2021, GpxDTOCubprevcfam2021> {

}
