package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuauComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuau2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCuau2022 and GpxDTOCuauComplete.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCuaCompleteMapper.class})
public abstract class GpxCuauCompleteMapper implements DacDtoMapper<GpxDACCuau2022, GpxDTOCuauComplete> {

}
