package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtsdett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubtsdett2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubtsdett2021 and GpxDTOCubtsdett2021.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubtsdett2021Mapper implements DacDtoMapper<GpxDACCubtsdett2021, GpxDTOCubtsdett2021> {

}
