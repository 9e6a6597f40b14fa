package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part7PrevOn;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubdett2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCuboneded2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubprevcfam2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubprevcfondi2021Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubprevcompl2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCub2021 and GpxDTOCub2021Part7PrevOn.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubdett2021Mapper.class, GpxCuboneded2021Mapper.class, GpxCubprevcfam2021Mapper.class, GpxCubprevcfondi2021Mapper.class, GpxCubprevcompl2021Mapper.class})
public abstract class GpxCub2021Part7PrevOnMapper implements DacDtoMapper<GpxDACCub2021, GpxDTOCub2021Part7PrevOn> {

}
