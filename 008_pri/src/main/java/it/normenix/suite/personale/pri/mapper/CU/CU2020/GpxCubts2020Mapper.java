package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubts2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubts2020;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubts2020 and GpxDTOCubts2020.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubtsdett2020Mapper.class})
public abstract class GpxCubts2020Mapper implements DacDtoMapper<GpxDACCubts2020, GpxDTOCubts2020> {

}
