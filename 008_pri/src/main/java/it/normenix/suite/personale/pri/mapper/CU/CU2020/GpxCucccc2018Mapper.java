package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucccc2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucccc2018;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCucccc2018 and GpxDTOCucccc2018.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCua2018Mapper.class})
public abstract class GpxCucccc2018Mapper implements DacDtoMapper<GpxDACCucccc2018, GpxDTOCucccc2018> {

}
