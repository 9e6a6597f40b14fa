package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtialtsog;
import it.saga.pubblici.personale.dac.cu.GpxDACCubtialtsog;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubtialtsog and GpxDTOCubtialtsog.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubtialtsogMapper implements DacDtoMapper<GpxDACCubtialtsog, GpxDTOCubtialtsog> {

}
