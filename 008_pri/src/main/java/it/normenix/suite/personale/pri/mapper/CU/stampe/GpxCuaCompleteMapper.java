package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuaComplete;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCua2022 and GpxDTOCuaComplete.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCu770Mapper.class})
public abstract class GpxCuaCompleteMapper implements DacDtoMapper<GpxDACCua2022, GpxDTOCuaComplete> {

}
