package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubcodnota2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubcodnota2020;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubcodnota2020 and GpxDTOCubcodnota2020.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCub2020Mapper.class})
public abstract class GpxCubcodnota2020Mapper implements DacDtoMapper<GpxDACCubcodnota2020, GpxDTOCubcodnota2020> {

}
