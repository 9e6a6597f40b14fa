package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucinps2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucinps2018;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCucinps2018 and GpxDTOCucinps2018.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCucinps2018Mapper implements DacDtoMapper<GpxDACCucinps2018, GpxDTOCucinps2018> {

}
