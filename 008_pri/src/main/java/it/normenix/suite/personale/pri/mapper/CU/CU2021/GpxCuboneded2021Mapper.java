package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCuboneded2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCuboneded2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCuboneded2021 and GpxDTOCuboneded2021.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCuboneded2021Mapper implements DacDtoMapper<GpxDACCuboneded2021, GpxDTOCuboneded2021> {

}
