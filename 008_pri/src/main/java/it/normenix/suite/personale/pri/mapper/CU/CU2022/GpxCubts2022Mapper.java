package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubts2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubts2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubts2022 and GpxDTOCubts2022.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubtsdett2022Mapper.class})
public abstract class GpxCubts2022Mapper implements DacDtoMapper<GpxDACCubts2022, GpxDTOCubts2022> {

}
