package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcfamComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfam2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubprevcfam2022 and GpxDTOCubprevcfamComplete.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubprevcfamCompleteMapper implements DacDtoMapper<GpxDACCubprevcfam2022, GpxDTOCubprevcfamComplete> {

}
