package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubcodnota2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubcodnota2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubcodnota2021 and GpxDTOCubcodnota2021.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubcodnota2021Mapper implements DacDtoMapper<GpxDACCubcodnota2021, GpxDTOCubcodnota2021> {

}
