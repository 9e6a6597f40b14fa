package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubprevcompl2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubprevcompl2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubprevcompl2021 and GpxDTOCubprevcompl2021.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubprevcompl2021Mapper implements DacDtoMapper<GpxDACCubprevcompl2021, GpxDTOCubprevcompl2021> {

}
