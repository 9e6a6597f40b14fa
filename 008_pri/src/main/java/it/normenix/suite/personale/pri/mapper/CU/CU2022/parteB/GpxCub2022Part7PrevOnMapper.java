package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part7PrevOn;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubdett2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCuboneded2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubprevcfam2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubprevcfondi2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubprevcompl2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCub2022 and GpxDTOCub2022Part7PrevOn.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubdett2022Mapper.class, GpxCuboneded2022Mapper.class, GpxCubprevcfam2022Mapper.class, GpxCubprevcfondi2022Mapper.class, GpxCubprevcompl2022Mapper.class})
public abstract class GpxCub2022Part7PrevOnMapper implements DacDtoMapper<GpxDACCub2022, GpxDTOCub2022Part7PrevOn> {

}
