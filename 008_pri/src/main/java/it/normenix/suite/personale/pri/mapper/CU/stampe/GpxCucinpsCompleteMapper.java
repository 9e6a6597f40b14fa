package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucinpsComplete;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCua2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinps2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCucinps2022 and GpxDTOCucinpsComplete.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCua2022Mapper.class})
public abstract class GpxCucinpsCompleteMapper implements DacDtoMapper<GpxDACCucinps2022, GpxDTOCucinpsComplete> {

}
