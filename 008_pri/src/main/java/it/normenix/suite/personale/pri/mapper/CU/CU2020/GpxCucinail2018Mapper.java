package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucinail2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucinail2018;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCucinail2018 and GpxDTOCucinail2018.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCucinail2018Mapper implements DacDtoMapper<GpxDACCucinail2018, GpxDTOCucinail2018> {

}
