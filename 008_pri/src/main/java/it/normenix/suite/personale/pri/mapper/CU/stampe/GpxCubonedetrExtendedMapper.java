package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubonedetrExtented;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubonedetr2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubonedetr2022 and GpxDTOCubonedetrExtented.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubCompleteMapper.class})
public abstract class GpxCubonedetrExtendedMapper implements DacDtoMapper<GpxDACCubonedetr2022, GpxDTOCubonedetrExtented> {

}
