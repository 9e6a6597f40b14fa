package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubts2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubts2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubts2021 and GpxDTOCubts2021.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubtsdett2021Mapper.class})
public abstract class GpxCubts2021Mapper implements DacDtoMapper<GpxDACCubts2021, GpxDTOCubts2021> {

}
