package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubdetfamComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubdetfam2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubdetfam2022 and GpxDTOCubdetfamComplete.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubdetfamCompleteMapper implements DacDtoMapper<GpxDACCubdetfam2022, GpxDTOCubdetfamComplete> {

}
