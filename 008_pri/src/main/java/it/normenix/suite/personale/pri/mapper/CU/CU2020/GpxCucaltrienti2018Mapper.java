package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucaltrienti2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucaltrienti2018;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCucaltrienti2018 and GpxDTOCucaltrienti2018.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCucaltrienti2018Mapper implements DacDtoMapper<GpxDACCucaltrienti2018, GpxDTOCucaltrienti2018> {

}
