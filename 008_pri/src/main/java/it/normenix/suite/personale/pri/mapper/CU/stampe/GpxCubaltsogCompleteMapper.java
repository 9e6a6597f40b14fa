package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubaltsogComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubaltsog2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubaltsog2022 and GpxDTOCubaltsogComplete.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubaltsogCompleteMapper implements DacDtoMapper<GpxDACCubaltsog2022, GpxDTOCubaltsogComplete> {

}
