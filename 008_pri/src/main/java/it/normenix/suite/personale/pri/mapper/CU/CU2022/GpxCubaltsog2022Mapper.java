package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubaltsog2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubaltsog2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubaltsog2022 and GpxDTOCubaltsog2022.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubaltsog2022Mapper implements DacDtoMapper<GpxDACCubaltsog2022, GpxDTOCubaltsog2022> {

}
