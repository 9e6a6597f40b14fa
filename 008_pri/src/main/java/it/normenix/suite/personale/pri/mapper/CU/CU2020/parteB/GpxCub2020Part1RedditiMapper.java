package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part1Redditi;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCub2020 and GpxDTOCub2020Part1Redditi.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCub2020Part1RedditiMapper implements DacDtoMapper<GpxDACCub2020, GpxDTOCub2020Part1Redditi> {

}
