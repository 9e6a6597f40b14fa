package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubtfrCustom;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtfr2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubtfr2022 and GpxDTOCubtfrCustom.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubtfrCustomMapper implements DacDtoMapper<GpxDACCubtfr2022, GpxDTOCubtfrCustom> {

}
