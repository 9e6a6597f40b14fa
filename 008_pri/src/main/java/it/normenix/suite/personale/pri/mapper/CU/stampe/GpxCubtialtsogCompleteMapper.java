package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubtialtsogComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtialtsog2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubtialtsog2022 and GpxDTOCubtialtsogComplete.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubtialtsogCompleteMapper implements DacDtoMapper<GpxDACCubtialtsog2022, GpxDTOCubtialtsogComplete> {

}
