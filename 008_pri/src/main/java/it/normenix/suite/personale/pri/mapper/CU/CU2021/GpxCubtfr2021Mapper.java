package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtfr2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubtfr2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubtfr2021 and GpxDTOCubtfr2021.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubtfr2021Mapper implements DacDtoMapper<GpxDACCubtfr2021, GpxDTOCubtfr2021> {

}
