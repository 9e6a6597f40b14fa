package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubparttipredComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubparttipred2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubparttipred2022 and GpxDTOCubparttipredComplete.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubparttipredCompleteMapper implements DacDtoMapper<GpxDACCubparttipred2022, GpxDTOCubparttipredComplete> {

}
