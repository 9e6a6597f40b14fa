package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part9ReddImposta;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubrimp2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubts2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCub2022 and GpxDTOCub2022Part9ReddImposta.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubrimp2022Mapper.class, GpxCubts2022Mapper.class})
public abstract class GpxCub2022Part9ReddImpostaMapper implements DacDtoMapper<GpxDACCub2022, GpxDTOCub2022Part9ReddImposta> {

}
