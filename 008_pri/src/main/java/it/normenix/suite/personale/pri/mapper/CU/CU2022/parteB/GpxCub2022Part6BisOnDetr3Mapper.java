package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part6BisOnDetr3;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubtialtsog2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCub2022 and GpxDTOCub2022Part6BisOnDetr3.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubtialtsog2022Mapper.class})
public abstract class GpxCub2022Part6BisOnDetr3Mapper implements DacDtoMapper<GpxDACCub2022, GpxDTOCub2022Part6BisOnDetr3> {

}
