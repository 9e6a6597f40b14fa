package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCua2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCua2018 and GpxDTOCua2018.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCua2018Mapper implements DacDtoMapper<GpxDACCua2018, GpxDTOCua2018> {

}
