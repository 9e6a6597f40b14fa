package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimbaltsost2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimbaltsost2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubrimbaltsost2022 and GpxDTOCubrimbaltsost2022.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubrimbaltsost2022Mapper implements DacDtoMapper<GpxDACCubrimbaltsost2022, GpxDTOCubrimbaltsost2022> {

}
