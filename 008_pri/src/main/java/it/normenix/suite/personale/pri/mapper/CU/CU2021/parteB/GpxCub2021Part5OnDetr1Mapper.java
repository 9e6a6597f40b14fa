package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part5OnDetr1;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubonedetr2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubredest2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCub2021 and GpxDTOCub2021Part5OnDetr1.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubonedetr2021Mapper.class, GpxCubredest2021Mapper.class})
public abstract class GpxCub2021Part5OnDetr1Mapper implements DacDtoMapper<GpxDACCub2021, GpxDTOCub2021Part5OnDetr1> {

}
