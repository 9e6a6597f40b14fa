package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part7PrevOn;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubdett2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCuboneded2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubprevcfam2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubprevcfondi2020Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubprevcompl2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCub2020 and GpxDTOCub2020Part7PrevOn.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubdett2020Mapper.class, GpxCuboneded2020Mapper.class, GpxCubprevcfam2020Mapper.class, GpxCubprevcfondi2020Mapper.class, GpxCubprevcompl2020Mapper.class})
public abstract class GpxCub2020Part7PrevOnMapper implements DacDtoMapper<GpxDACCub2020, GpxDTOCub2020Part7PrevOn> {

}
