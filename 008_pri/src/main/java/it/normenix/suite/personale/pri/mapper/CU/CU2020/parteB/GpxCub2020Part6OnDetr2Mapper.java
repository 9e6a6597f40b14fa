package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part6OnDetr2;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubbonaltsog2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCub2020 and GpxDTOCub2020Part6OnDetr2.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubbonaltsog2020Mapper.class})
public abstract class GpxCub2020Part6OnDetr2Mapper implements DacDtoMapper<GpxDACCub2020, GpxDTOCub2020Part6OnDetr2> {

}
