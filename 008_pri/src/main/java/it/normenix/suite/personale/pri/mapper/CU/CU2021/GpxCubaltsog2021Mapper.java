package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubaltsog2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubaltsog2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubaltsog2021 and GpxDTOCubaltsog2021.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubaltsog2021Mapper implements DacDtoMapper<GpxDACCubaltsog2021, GpxDTOCubaltsog2021> {

}
