package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucinpdap2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucinpdap2018;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCucinpdap2018 and GpxDTOCucinpdap2018.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCucinpdap2018Mapper implements DacDtoMapper<GpxDACCucinpdap2018, GpxDTOCucinpdap2018> {

}
