package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCuau2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCuau2018;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCuau2018 and GpxDTOCuau2018.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCuau2018Mapper implements DacDtoMapper<GpxDACCuau2018, GpxDTOCuau2018> {

}
