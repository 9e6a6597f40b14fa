package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubparttipred2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubparttipred2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubparttipred2021 and GpxDTOCubparttipred2021.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubparttipred2021Mapper implements DacDtoMapper<GpxDACCubparttipred2021, GpxDTOCubparttipred2021> {

}
