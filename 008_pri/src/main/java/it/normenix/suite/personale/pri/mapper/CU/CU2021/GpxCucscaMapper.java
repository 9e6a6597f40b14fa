package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucsca;
import it.saga.pubblici.personale.dac.cu.GpxDACCucsca;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCucsca and GpxDTOCucsca.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCucscaMapper implements DacDtoMapper<GpxDACCucsca, GpxDTOCucsca> {

}
