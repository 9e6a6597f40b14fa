package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubcodnotaComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubcodnota2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubcodnota2022 and GpxDTOCubcodnotaComplete.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubcodnotaCompleteMapper implements DacDtoMapper<GpxDACCubcodnota2022, GpxDTOCubcodnotaComplete> {

}
